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

/**
 * One creator serves several parcelable types. kind selects the type for both createFromParcel and
 * newArray, so the two when blocks must stay aligned. Any kind outside 0..9 falls through to
 * ModelImage.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
  override fun createFromParcel(source: android.os.Parcel): Any {
    return when (kind) {
      0 -> {
        // Defaults are applied before the stored values are read.
        val state = BadgeState.State(0)
        state.k = 255
        state.m = -2
        state.n = -2
        state.o = -2
        state.v = true
        // Values are read in exactly the order they were written. Adding, removing or reordering a
        // read shifts every later value and breaks the casts.
        state.b = source.readInt()
        // readSerializable returns null for an entry written as null, so these nullable casts keep
        // absent values absent.
        state.c = source.readSerializable() as Int?
        state.d = source.readSerializable() as Int?
        state.f = source.readSerializable() as Int?
        state.g = source.readSerializable() as Int?
        state.h = source.readSerializable() as Int?
        state.i = source.readSerializable() as Int?
        state.j = source.readSerializable() as Int?
        state.k = source.readInt()
        state.l = source.readString()
        state.m = source.readInt()
        state.n = source.readInt()
        state.o = source.readInt()
        state.q = source.readString()
        state.r = source.readString()
        state.s = source.readInt()
        state.u = source.readSerializable() as Int?
        state.w = source.readSerializable() as Int?
        state.x = source.readSerializable() as Int?
        state.y = source.readSerializable() as Int?
        state.z = source.readSerializable() as Int?
        state.A = source.readSerializable() as Int?
        state.B = source.readSerializable() as Int?
        state.E = source.readSerializable() as Int?
        state.C = source.readSerializable() as Int?
        state.D = source.readSerializable() as Int?
        state.v = source.readSerializable() as Boolean?
        state.p = source.readSerializable() as Locale?
        state.F = source.readSerializable() as Boolean?
        state
      }
      1 -> ParcelImpl(source)
      2 -> {
  // The returned value is the end position of this object, and the loop reads field headers until
  // the data position reaches it.
  val validationHeader = SafeParcelReader.validateObjectHeader(source)
  var bundle: Bundle? = null
  while (source.dataPosition() < validationHeader) {
    val header = SafeParcelReader.readHeader(source)
    when (SafeParcelReader.getFieldId(header)) {
      // Only field id 2 holds the bundle. Other ids are skipped rather than rejected. If id 2
      // never appears, RemoteMessage receives a null bundle.
      2 -> bundle = SafeParcelReader.createBundle(source, header)
      else -> SafeParcelReader.skipUnknownField(source, header)
    }
  }
  // Throws unless reading stopped exactly at the object's end position.
  SafeParcelReader.ensureAtEnd(source, validationHeader)
  RemoteMessage(bundle)
}
      3 -> com.yalantis.ucrop.model.AspectRatio(source)
      4 -> {
        val resultCode = source.readInt()
        // An int flag comes before the intent: 0 means null, and any other value means an Intent
        // follows.
        val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
        ActivityResult(resultCode, data)
      }
      5 -> {
        // The sender is required, and `!!` throws if it was written as null.
        val parcelable = source.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!!
        val sender = parcelable as IntentSender
        val fillInIntent = source.readParcelable<Parcelable>(Intent::class.java.classLoader) as Intent?
        val flagsMask = source.readInt()
        val flagsValues = source.readInt()
        IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues)
      }
      6 -> {
        val config = ImagePickerConfig(source)
        // The stored limit read below replaces this value.
        config.limit = -1
        config.selectedImages = source.createTypedArrayList(ModelImage.CREATOR)
        // A nonzero byte means a File list follows. When the byte is zero, imageFiles is not
        // assigned here.
        if (source.readByte().toInt() != 0) {
          val files = ArrayList<File>()
          config.imageFiles = files
          source.readList(files, File::class.java.classLoader)
        }
        config.folderTitle = source.readString()
        config.imageTitle = source.readString()
        config.limit = source.readInt()
        config.mode = source.readInt()
        config.theme = source.readInt()
        config.arrowColor = source.readInt()
        // Booleans take one byte each, and any nonzero value reads as true.
        config.folderMode = source.readByte().toInt() != 0
        config.showCamera = source.readByte().toInt() != 0
        config.includeVideo = source.readByte().toInt() != 0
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
        // ModelImage is stored as id, name, path, in that order.
        val image = ModelImage()
        image.id = source.readLong()
        image.name = source.readString()
        image.path = source.readString()
        image
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> {
    return when (kind) {
      // Each array matches the element type that createFromParcel returns for the same kind.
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
    } as Array<Any?>
  }
}
