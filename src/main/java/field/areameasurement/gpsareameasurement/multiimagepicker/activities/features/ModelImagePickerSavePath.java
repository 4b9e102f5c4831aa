/*
 * Holds a target path and whether it should be created when missing, parcelled as one string
 * followed by one flag byte.
 */
package field.areameasurement.gpsareameasurement.multiimagepicker.activities.features;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelImagePickerSavePath implements Parcelable {

    public static final Parcelable.Creator<ModelImagePickerSavePath> CREATOR = new ParcelCreator(7);

    public final String path;
    public final boolean createIfMissing;

    public ModelImagePickerSavePath(Parcel parcel) {
        path = parcel.readString();
        // Any non-zero byte reads back as true; the read order here must match the write order in
        // writeToParcel.
        createIfMissing = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeByte((byte) (createIfMissing ? 1 : 0));
    }

}
