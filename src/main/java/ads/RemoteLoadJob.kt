package ads

import config.Listener

/**
 * Loads the remote ad settings for manager: it gets a remote-config helper, which fetches the
 * values and stores them for the ad keys.
 */
suspend fun RemoteLoadJob(manager: AdManager) {
    val helper = Listener(manager.context, manager)
    manager.nativeAdsHelper = helper
    helper.fetch(false) { }
}
