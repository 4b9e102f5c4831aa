package ads

/**
 * Kind of an ad placement, also the category a log line is filed under. Its name is what
 * AdPresenter stores in the ad model and matches on ("Native", "Banner", "Collapsable").
 */
enum class AdType {
    Master,
    RemoteConfig,
    Native,
    Banner,
    Collapsable,
    Interstitial,
}

/** The same enum under the name the logging callers use. */
typealias AdType2 = AdType
