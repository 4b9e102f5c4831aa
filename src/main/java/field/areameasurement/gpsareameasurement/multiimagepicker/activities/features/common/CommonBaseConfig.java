/*
 * Parcels the save path and storage mode shared by the picker configs: the path as a nested
 * Parcelable, then the mode as one int, with the constructor reading both back in that same order.
 */
package field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.common;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.ModelImagePickerSavePath;

import support.StringConcat;

public class CommonBaseConfig implements Parcelable {
  public static final Parcelable.Creator<CommonBaseConfig> CREATOR = new ParcelCreator(9);
  public final ModelImagePickerSavePath savePath;
  public final int storageMode;

  public CommonBaseConfig(Parcel parcel) {
    savePath = parcel.readParcelable(ModelImagePickerSavePath.class.getClassLoader());
    int readInt = parcel.readInt();
    // -1 marks an unset mode; other values are ordinals
    if (readInt == -1) {
      storageMode = 0;
    } else {
      storageMode = StringConcat.enumValues(4)[readInt];
    }
  }

  @Override
  public int describeContents() {
        return 0;
    }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(savePath, flags);
    int mode = storageMode;
    // Mode 0 is written as -1 so the constructor restores 0 without an array lookup; any other
    // mode goes through ordinalOf, which the constructor reverses by indexing enumValues(4).
    parcel.writeInt((mode == 0) ? -1 : StringConcat.ordinalOf(mode));
  }

}
