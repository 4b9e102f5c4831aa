/*
 * Builds several unrelated Parcelable types through one Parcelable.Creator, choosing the type by
 * kind. Each branch either hands off to the type's own creator or constructor, or reads fields in
 * the exact order the matching writer wrote them. newArray uses the same kind-to-type mapping to
 * size arrays. The result is cast unchecked to T, so a creator built with a kind that doesn't
 * match T fails only when the value is used.
 */
package parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.badge.BadgeState
import com.google.firebase.messaging.RemoteMessage
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.ImagePickerConfig
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.ModelImagePickerSavePath
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.cameraonly.CameraOnlyConfig
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.common.CommonBaseConfig
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.models.ModelImage
import java.io.File
import java.util.Locale

class ParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
  override fun createFromParcel(source: android.os.Parcel): T {
    return when (kind) {
      0 -> {
        BadgeState.State.CREATOR.createFromParcel(source)
      }
      1 -> ParcelImpl.CREATOR.createFromParcel(source)
      2 -> {
  // validateObjectHeader returns the end position of this object's data. The loop reads one field
  // header at a time until that position is reached.
  val validationHeader = SafeParcelReader.validateObjectHeader(source)
  var bundle: Bundle? = null
  while (source.dataPosition() < validationHeader) {
    val header = SafeParcelReader.readHeader(source)
    when (SafeParcelReader.getFieldId(header)) {
      // Only field id 2 is read, as the bundle. Any other field is skipped, and if id 2 is absent,
      // RemoteMessage gets a null bundle.
      2 -> bundle = SafeParcelReader.createBundle(source, header)
      else -> SafeParcelReader.skipUnknownField(source, header)
    }
  }
  // This checks that reading stopped exactly at the end the header declared.
  SafeParcelReader.ensureAtEnd(source, validationHeader)
  RemoteMessage(bundle)
}
      3 -> com.yalantis.ucrop.model.AspectRatio(source)
      4 -> {
        val resultCode = source.readInt()
        // A leading int of 0 marks a missing Intent. Any other value means an Intent follows.
        val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
        ActivityResult(resultCode, data)
      }
      5 -> {
        // A null IntentSender here throws from the !! before any later field is read.
        val parcelable = source.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!!
        val sender = parcelable as IntentSender
        val fillInIntent = source.readParcelable<Parcelable>(Intent::class.java.classLoader) as Intent?
        val flagsMask = source.readInt()
        val flagsValues = source.readInt()
        // The mask was written before the values, but setFlags takes the values first, hence the
        // swapped argument order.
        IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
      }
      6 -> {
        val config = ImagePickerConfig(source)
        config.maxCount = -1
        // The preselected list is read before the optional File list, so the writer must use the
        // same order.
        config.preselectedImages = source.createTypedArrayList(ModelImage.CREATOR)
        // A nonzero byte means a File list follows. When the byte is zero, selectedImages is not
        // assigned here.
        if (source.readByte().toInt() != 0) {
          val files = ArrayList<File>()
          config.selectedImages = files
          source.readList(files, File::class.java.classLoader)
        }
        // Each of the following reads depends on the one before it. Changing the writer's field
        // order shifts every later value.
        config.title = source.readString()
        config.subtitle = source.readString()
        config.maxCount = source.readInt()
        config.gridColumns = source.readInt()
        config.sortOrder = source.readInt()
        config.theme = source.readInt()
        // Each boolean is one byte, and any nonzero byte reads as true.
        config.showCamera = source.readByte().toInt() != 0
        config.multiSelect = source.readByte().toInt() != 0
        config.returnAfterCapture = source.readByte().toInt() != 0
        config.selectionMode = source.readInt()
        // A stored value here can never be of the expected type.
        if (source.readSerializable() != null) {
          throw ClassCastException()
        }
        config
      }
      7 -> ModelImagePickerSavePath(source)
      8 -> CameraOnlyConfig(source)
      9 -> CommonBaseConfig(source)
      else -> {
        // Any kind not listed above, such as 10 or a negative number, falls through to ModelImage,
        // which reads a long and two strings in that order.
        val image = ModelImage()
        image.timestamp = source.readLong()
        image.title = source.readString()
        image.filePath = source.readString()
        image
      }
    } as T
  }

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T?> {
    return when (kind) {
      // The kind numbers here must match createFromParcel, so an array sized for kind n holds the
      // type that kind n creates.
      0 -> arrayOfNulls<BadgeState.State>(size)
      1 -> arrayOfNulls<ParcelImpl>(size)
      2 -> arrayOfNulls<RemoteMessage>(size)
      3 -> arrayOfNulls<com.yalantis.ucrop.model.AspectRatio>(size)
      4 -> arrayOfNulls<ActivityResult>(size)
      5 -> arrayOfNulls<IntentSenderRequest>(size)
      6 -> arrayOfNulls<ImagePickerConfig>(size)
      7 -> arrayOfNulls<ModelImagePickerSavePath>(size)
      8 -> arrayOfNulls<CameraOnlyConfig>(size)
      9 -> arrayOfNulls<CommonBaseConfig>(size)
      else -> arrayOfNulls<ModelImage>(size)
    } as Array<T?>
  }
}
