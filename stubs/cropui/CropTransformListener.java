package cropui;

import com.yalantis.ucrop.UCropActivity;

/** Stand-in for uCrop's transform listener (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the rotate wheel). */
public class CropTransformListener {
    public UCropActivity activity;
}
