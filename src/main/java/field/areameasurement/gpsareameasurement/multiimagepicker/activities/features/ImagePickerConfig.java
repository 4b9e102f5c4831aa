/*
 * Carries the image picker's settings through an Android Parcel. writeToParcel first lets the base
 * class write the save path and storage mode. It then appends the two image lists, the title and
 * subtitle, the count, grid, sort, theme and selection-mode ints, and three boolean flags.
 */
package field.areameasurement.gpsareameasurement.multiimagepicker.activities.features;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.common.CommonBaseConfig;

import java.util.ArrayList;

public class ImagePickerConfig extends CommonBaseConfig implements Parcelable {
    public ImagePickerConfig(Parcel in) {
        super(in);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(preselectedImages);
        // A presence byte of 1 is written before selectedImages only when the list is non-null, so
        // a reader can tell a missing list from an empty one; with 0, no list follows.
        dest.writeByte((byte) (selectedImages != null ? 0x01 : 0x00));
        if (selectedImages != null) dest.writeList(selectedImages);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeInt(maxCount);
        dest.writeInt(gridColumns);
        dest.writeInt(sortOrder);
        dest.writeInt(theme);
        // Booleans go out as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte)(showCamera ? 1 : 0));
        dest.writeByte((byte)(multiSelect ? 1 : 0));
        dest.writeByte((byte)(returnAfterCapture ? 1 : 0));
        dest.writeInt(selectionMode);
        dest.writeSerializable(null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImagePickerConfig> CREATOR = new ParcelCreator(6);

    public ArrayList selectedImages;
    public  ArrayList preselectedImages;
    public int maxCount;
    public boolean multiSelect;
    public String title;
    public String subtitle;
    public boolean showCamera;
    public boolean returnAfterCapture;
    public int sortOrder;
    public int theme;
    public int gridColumns;
    /** 2 and 4 return the selection as soon as it changes while images stay picked. */
    public int selectionMode;

}
