package com.yalantis.ucrop;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;

/** Stand-in for uCrop's crop screen (not served here; shrunk field names) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the rotate wheel). */
public class UCropActivity extends AppCompatActivity {
    public GestureCropImageView o;
    public TextView x;
}
