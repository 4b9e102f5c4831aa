package ads

/** The app-open ad holder under the name AdManager uses. */
typealias AppOpenHolder = AppOpenAdManager
