/*
 * Adds no fields or parcelling of its own, so reading and writing a parcel rely entirely on the
 * save path and storage mode handled by CommonBaseConfig.
 */
package field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.cameraonly;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.common.CommonBaseConfig;

public class CameraOnlyConfig extends CommonBaseConfig {
  public static final Parcelable.Creator<CameraOnlyConfig> CREATOR = new ParcelCreator(8);
  public CameraOnlyConfig(Parcel parcel) {
    super(parcel);
  }

  @Override
  public final int describeContents() {
        return 0;
    }
}
