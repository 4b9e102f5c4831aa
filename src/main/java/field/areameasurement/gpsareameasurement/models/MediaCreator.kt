/*
 * Rebuilds Media from a Parcel by reading fields in the order writeToParcel wrote them. The Uri
 * class loader is passed so the nested Uri can be unparcelled.
 */
package field.areameasurement.gpsareameasurement.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class MediaCreator : Parcelable.Creator<Media> {
    override fun createFromParcel(parcel: Parcel): Media {
        return Media(
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<Media?> {
        return arrayOfNulls(size)
    }
}
