/*
 * Describes a media item and parcels it by hand. writeToParcel writes uri, name, size and mimeType
 * in that order, and MediaCreator must read them back in the same order.
 */
package field.areameasurement.gpsareameasurement.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Media(val uri: Uri?, val name: String?, val size: Long, val mimeType: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(uri, flags)
            writeString(name)
            writeLong(size)
            writeString(mimeType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: MediaCreator = MediaCreator()
    }
}
