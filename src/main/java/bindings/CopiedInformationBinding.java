/*
 * Holds the copied information screen's coordinate texts and their copy buttons, all set once by
 * the constructor. The binding builds itself through ViewBindingFactory case 6. Each coordinate
 * text can be reached by two names, a descriptive one and an ordinal one, and both lead to the
 * same TextView.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ActivityContextWrapper;

import field.areameasurement.gpsareameasurement.activities.ViewBindingFactory;

/**
 * View binding of the copied information layout (CopiedInformationActivity): each
 * coordinate form with its copy button. CopyTextClickListener reads the texts by copy index
 * (first to seventh: address, lat/long, lat/long DMS, UTM, MGRS, OLC, GeoHash).
 */
public final class CopiedInformationBinding {

    public final ConstraintLayout root;
    public final ImageView backBtn2;
    public final TextView txtNumAddressFrom;
    public final ImageView imgCopyNumAddressFrom;
    public final TextView txtNumGeoHashValue;
    public final ImageView imgCopyNumGeoHashValue;
    public final TextView txtNumLatLongValue;
    public final ImageView imgCopyNumLatLongValue;
    public final TextView txtNumLatLongDMSValue;
    public final ImageView imgCopyNumLatLongDMSValue;
    public final TextView txtNumMGRSValue;
    public final ImageView imgNumCopyMGRSValue;
    public final TextView txtNumOLCValue;
    public final ImageView imgCopyNumOLCValue;
    public final TextView txtNumUTMValue;
    public final ImageView imgNumCopyUTMValue;
    /**
     * The ordinal fields do not follow the declaration order above. For example, fourthInfoText is
     * the UTM text and seventhInfoText is the GeoHash text, so reading the fifth entry returns the
     * same object as txtNumMGRSValue.
     */
    public final TextView firstInfoText;
    public final TextView secondInfoText;
    public final TextView thirdInfoText;
    public final TextView fourthInfoText;
    public final TextView fifthInfoText;
    public final TextView sixthInfoText;
    public final TextView seventhInfoText;

    /**
     * Parameters come in pairs, copy button first and then its text, mostly in alphabetical order
     * of the form. The back button sits between the DMS and MGRS pairs, and the eight divider
     * lines come before UTM. Those lines are accepted but kept in no field. All parameters are
     * TextView or ImageView, so a caller passing views in layout order instead would swap texts
     * without a compile error.
     */
    public CopiedInformationBinding(ConstraintLayout root, ImageView addressCopy, TextView address, ImageView geoHashCopy, TextView geoHash, ImageView latLongCopy, TextView latLong, ImageView latLongDmsCopy, TextView latLongDms, ImageView backView, ImageView mgrsCopy, TextView mgrs, ImageView olcCopy, TextView olc, View line1, View line2, View line3, View line4, View line5, View line6, View line7, View line8, ImageView utmCopy, TextView utm) {
        this.root = root;
        this.backBtn2 = backView;
        this.txtNumAddressFrom = address;
        this.imgCopyNumAddressFrom = addressCopy;
        this.txtNumGeoHashValue = geoHash;
        this.imgCopyNumGeoHashValue = geoHashCopy;
        this.txtNumLatLongValue = latLong;
        this.imgCopyNumLatLongValue = latLongCopy;
        this.txtNumLatLongDMSValue = latLongDms;
        this.imgCopyNumLatLongDMSValue = latLongDmsCopy;
        this.txtNumMGRSValue = mgrs;
        this.imgNumCopyMGRSValue = mgrsCopy;
        this.txtNumOLCValue = olc;
        this.imgCopyNumOLCValue = olcCopy;
        this.txtNumUTMValue = utm;
        this.imgNumCopyUTMValue = utmCopy;
        this.firstInfoText = address;
        this.secondInfoText = latLong;
        this.thirdInfoText = latLongDms;
        this.fourthInfoText = utm;
        this.fifthInfoText = mgrs;
        this.sixthInfoText = olc;
        this.seventhInfoText = geoHash;
    }

    /**
     * Inflates the copied information layout for the activity that owns the inflater, through the same
     * ViewBindingFactory branch (case 6) that builds this binding.
     */
    public static CopiedInformationBinding inflate(LayoutInflater inflater) {
        // The inflater's context is cast to ActivityContextWrapper, so an inflater built on any
        // other context throws ClassCastException. The factory's result is cast back to this type,
        // which holds only while case 6 builds a CopiedInformationBinding.
        return (CopiedInformationBinding) new ViewBindingFactory((ActivityContextWrapper) inflater.getContext(), 6).invoke();
    }
}
