/*
 * Handles clicks on the gallery screen, with kind choosing the action. 0 hides the folder list, 1
 * closes the screen, 2 closes it with a success result, and any other value tries to launch the
 * camera. Each branch disables the clicked view while it runs and enables it again before
 * returning.
 */
package gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

public final class GalleryClickListener implements View.OnClickListener {
    public final CGalleryActivity activity;
    public final int kind;

    public GalleryClickListener(final CGalleryActivity galleryActivity, final int kind) {
        this.kind = kind;
        this.activity = galleryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                view.setEnabled(false);
                activity.hideFolderList();
                view.setEnabled(true);
                break;
            }
            case 1: {
                view.setEnabled(false);
                activity.finish();
                view.setEnabled(true);
                break;
            }
            case 2: {
                view.setEnabled(false);
                // -1 is Activity.RESULT_OK, so the caller sees success although no data intent is
                // attached.
                activity.setResult(-1);
                activity.finish();
                view.setEnabled(true);
                break;
            }
            default: {
                view.setEnabled(false);
                final CGalleryActivity galleryActivity = this.activity;

                // Without the camera permission the click only requests it under request code 1
                // and no camera is launched; with it, an image capture intent starts under the
                // activity's cameraRequestCode.
                if (ContextCompat.checkSelfPermission(galleryActivity.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    galleryActivity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    galleryActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), galleryActivity.cameraRequestCode);
                }
                view.setEnabled(true);
                break;
            }
        }
    }
}
