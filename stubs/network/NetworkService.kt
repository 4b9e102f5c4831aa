// Stand-in for the service that the merged factory in app.colorpicker.ColorAddAction hands out;
// see provider/ServiceProvider.kt.
package network

import provider.ServiceLogger

class NetworkService(val logger: ServiceLogger)
