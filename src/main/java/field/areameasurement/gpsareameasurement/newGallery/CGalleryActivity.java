/*
 * Shows a gallery screen with an item grid and a toggleable folder list, starts a ThumbnailLoader
 * on a background thread, and wires its buttons to GalleryClickListener actions. When the camera
 * permission result comes back granted, the capture intent is launched. onActivityResult saves the
 * returned bitmap as a JPEG in app storage, publishes its path in RewardedPrefs.labelValue and
 * finishes with RESULT_OK. Back presses close an open folder list before leaving the screen.
 */
package field.areameasurement.gpsareameasurement.newGallery;

import static android.Manifest.permission.CAMERA;

import tasks.ThumbnailLoader;

import gallery.GalleryClickListener;
import gallery.ItemsCallback;
import gallery.ClickHandler;
import gallery.DialogActionListener;

import app.delegate.MultiRoleDelegate;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs;

import base.ActivityContextWrapper;

import network.NetworkUtil;

import permissions.PermissionHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

public class CGalleryActivity extends ActivityContextWrapper {
  public static final int defaultFlag = 0;
  public List images;
  public CGalleryActivity activity;
  public TextView titleView;
  public RecyclerView recyclerView;
  public RecyclerView folderList;
  public View dismissView;
  public List selectedItems;
  public FrameLayout frameContainer;
  /**
   * Shared by startActivityForResult in onRequestPermissionsResult and the check in
   * onActivityResult, so both must use the same value.
   */
  public final int cameraRequestCode = 45;
  private ItemsCallback itemsCallback;

  {
    // Runs during construction because AndroidX only accepts result registrations made before the
    // activity reaches STARTED.
    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiRoleDelegate(this, 2));
  }
  public LinearLayout container;
  /**
   * Closes the folder list and its dismiss overlay and turns the toggle arrow back to 0 degrees;
   * onBackPressed calls it while the list is visible.
   */
  public final void hideFolderList() {
    folderList.setVisibility(View.GONE);
    dismissView.setVisibility(View.GONE);
    ((ImageView) findViewById(R.id.btnTogggleFolderList)).setRotation(0f);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == cameraRequestCode && resultCode == RESULT_OK){
      // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the "data"
      // extra.
      Bitmap bitmap = (Bitmap) data.getExtras().get("data");
      // Every capture overwrites the same pic.jpg in the app's internal files directory.
      File file = new File(getFilesDir()+"/pic.jpg");
      try {
        OutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,stream);
        stream.close();
      } catch (IOException e){

      }
      // Only when the file exists is its path published and the activity closed with RESULT_OK;
      // otherwise the activity stays open.
      if (file.exists()){
        RewardedPrefs.labelValue = file.getAbsolutePath();
        setResult(RESULT_OK);
        finish();
      }
    }
  }

  @Override
  public final void onBackPressed() {
    if (folderList.getVisibility()==View.VISIBLE) {
      hideFolderList();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    setContentView(R.layout.activity_cgallery_main);
    d_2.X(this);


    recyclerView = (RecyclerView) findViewById(R.id.recyclerview_items);
    titleView = findViewById(R.id.titleText);
    folderList = (RecyclerView) findViewById(R.id.folderList);
    dismissView = (findViewById(R.id.dismiss));
    dismissView.setOnClickListener(new GalleryClickListener(this, 0));
    findViewById(R.id.back).setOnClickListener(new GalleryClickListener(this, 1));
    itemsCallback = new ItemsCallback(this, 1);
    // The loader thread gets the callback only through a weak reference; the itemsCallback field
    // is what keeps it reachable while this activity lives.
    WeakReference<ItemsCallback> weakReference = new WeakReference<>(itemsCallback);
    Thread thread = new Thread(new ThumbnailLoader(2, activity, weakReference));
    thread.start();
    findViewById(R.id.view_0703).setOnClickListener(new GalleryClickListener(this, 2));
    findViewById(R.id.camera).setOnClickListener(new GalleryClickListener(this,3));
    // With the "camera" extra set to true, a programmatic click on the camera button starts the
    // capture flow as soon as the screen opens.
    if (getIntent().getBooleanExtra("camera", false))
      findViewById(R.id.camera).performClick();
    frameContainer = findViewById(R.id.ad_view_frame);

    NetworkUtil.init(this);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 1 is handled; results for any other code are ignored.
    switch (requestCode) {
      case 1:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          // Launching with cameraRequestCode routes the result to onActivityResult above.
          startActivityForResult(intent, cameraRequestCode);
        } else if (PermissionHelper.shouldShowRationale(activity, CAMERA)) {
          Toast.makeText(activity, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
        } else{
          // Otherwise a custom dialog asks for camera access, with a Grant button handled by
          // DialogActionListener and a Discard button handled by ClickHandler.
          Dialog dialog = new Dialog(this);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          int dialogLayoutId = R.layout.permission_dialog;
          dialog.setContentView(dialogLayoutId);
          ((TextView) dialog.findViewById(R.id.dialogContent)).setText("You must allow camera permission to take photos");
          ((TextView) dialog.findViewById(R.id.text_0767)).setText("Permission Required");
          TextView btnAction = dialog.findViewById(R.id.btnAction);
          btnAction.setText("Grant");
          TextView btnCancel = dialog.findViewById(R.id.btnCancel);
          btnCancel.setText("Discard");
          btnAction.setOnClickListener(new DialogActionListener(0,this,dialog));
          btnCancel.setOnClickListener(new ClickHandler(dialog,1));
          dialog.show();
          // Layout and background are set after show() so the dialog spans the screen width, fits
          // its content height and lets the layout's own background show through.
          dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }
  }


}
