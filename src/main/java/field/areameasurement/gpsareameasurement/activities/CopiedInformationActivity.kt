/*
 * Displays one location taken from a MapLatLongModel passed as a serializable intent extra, and
 * lets each shown value be copied. The values are the address, decimal and DMS coordinates, and
 * the UTM, MGRS, geohash and OLC strings. Each copy icon gets a CopyTextClickListener built from
 * this activity, the binding and an index from 0 to 6. copyToClipboard is the public helper that
 * writes plain text to the system clipboard and confirms it with a toast.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import com.bumptech.glide.d_2.X
import base.ActivityContextWrapper
import bindings.CopiedInformationBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.MapLatLongModel

class CopiedInformationActivity : ActivityContextWrapper() {
    val binding by lazy { CopiedInformationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.adBg)
        setContentView(binding.root)
        X(this)
        val mapLatLongModel =
            intent.getSerializableExtra("mapLatLongModel") as? MapLatLongModel

        if (mapLatLongModel != null) {
            binding.txtNumAddressFrom.text = mapLatLongModel.address
            binding.txtNumLatLongValue.text = mapLatLongModel.latLong
            binding.txtNumLatLongDMSValue.text = mapLatLongModel.latLongDMS
            binding.txtNumUTMValue.text = mapLatLongModel.utm
            binding.txtNumMGRSValue.text = mapLatLongModel.mgrsResult
            binding.txtNumGeoHashValue.text = mapLatLongModel.geoHash
            binding.txtNumOLCValue.text = mapLatLongModel.olcCode
        }

        // Same ActivityClickListener class as the history screen's delete button, here with index
        // 1.
        binding.backBtn2.setOnClickListener(ActivityClickListener(this, 1))

        binding.imgCopyNumAddressFrom.setOnClickListener(
            CopyTextClickListener(
                this,
                binding,
                0
            )
        )

        binding.imgCopyNumLatLongValue.setOnClickListener(
            CopyTextClickListener(
                this,
                binding,
                1
            )
        )
        binding.imgCopyNumLatLongDMSValue.setOnClickListener(
            CopyTextClickListener(
                this,
                binding,
                2
            )
        )

        binding.imgNumCopyUTMValue.setOnClickListener(
            CopyTextClickListener(
                this,
                binding,
                3
            )
        )
        binding.imgNumCopyMGRSValue.setOnClickListener(
            CopyTextClickListener(
                this,
                binding,
                4
            )
        )
        // Index 5 goes to the OLC icon and 6 to the geohash icon, the reverse of the order in
        // which those text views are filled above.
        binding.imgCopyNumOLCValue.setOnClickListener(
            CopyTextClickListener(
                this,
                binding,
                5
            )
        )
        binding.imgCopyNumGeoHashValue.setOnClickListener(
            CopyTextClickListener(
                this,
                binding,
                6
            )
        )
    }

    /**
     * Replaces the clipboard's primary clip with a plain-text clip labelled "Copied Text". The
     * toast repeats the copied text, and an empty string is still copied and shown.
     */
    fun copyToClipboard(text: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clipData)

        Toast.makeText(this, "Copied to clipboard: $text", Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
