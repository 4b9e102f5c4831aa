/*
 * Describes an image by timestamp, title and file path; two images count as equal when their paths
 * match ignoring case, and hashCode folds case the same way so equal images hash alike.
 */
package field.areameasurement.gpsareameasurement.multiimagepicker.activities.models;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelImage implements Parcelable {
  public static final Parcelable.Creator<ModelImage> CREATOR = new ParcelCreator(10);
  public long timestamp;
  public String filePath;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ModelImage modelImage = (ModelImage)o;
    return (!modelImage.filePath.equalsIgnoreCase(filePath)) ? false : true;
  }

  @Override
  public final int hashCode() {
    if (filePath == null) {
      return 0;
    }
    int h = 0;
    for (int i = 0; i < filePath.length(); i++) {
      // Uses the same 31-multiplier scheme as String.hashCode but on upper-then-lower-cased chars,
      // matching equalsIgnoreCase, so "A.JPG" and "a.jpg" hash equally.
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(filePath.charAt(i)));
    }
    return h;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(timestamp);
    parcel.writeString(title);
    parcel.writeString(filePath);
  }
  public String title;
}
