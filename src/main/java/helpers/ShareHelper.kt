package helpers

import field.areameasurement.gpsareameasurement.R

/** The text the legacy home's drawer shares: the app's store page, by its package name. */
object ShareHelper {
    @JvmStatic
    fun getShareText(): String =
        "https://play.google.com/store/apps/details?id=" + R::class.java.`package`!!.name
}
