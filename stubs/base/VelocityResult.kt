// Stand-in for the component of the merged factory in app.colorpicker.ColorAddAction: built from
// the logger, its provider gives the service; see provider/ServiceProvider.kt.
package base

import network.NetworkService
import provider.ServiceLogger
import provider.ServiceProvider

class VelocityResult(val logger: ServiceLogger) {
    val provider: Any = ServiceProvider(NetworkService(logger))
}
