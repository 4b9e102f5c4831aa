// Stand-in for uCrop's com.yalantis.ucrop.model.AspectRatio (uCrop is not on Maven Central), whose
// parcel creator the shrinker merged into ParcelCreator kind 3: the parcel constructor it calls.
package com.yalantis.ucrop.model;

import android.os.Parcel;

public class AspectRatio {
    public final String aspectRatioTitle;
    public final float aspectRatioX;
    public final float aspectRatioY;

    public AspectRatio(Parcel in) {
        aspectRatioTitle = in.readString();
        aspectRatioX = in.readFloat();
        aspectRatioY = in.readFloat();
    }
}
