package com.example.remotead

/**
 * What one ad placement shows: its type and position names, ad unit id, call-to-action colour
 * and margin. A placement that isn't visible loads nothing.
 */
class NativeAdsModel {
    var adId: String = ""
    var adType: String = ""
    var adPosition: String = ""
    var ctaBackground: String = ""
    var adMargin: Int = 0
    var visible: Boolean = true
}
