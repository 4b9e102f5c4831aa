/*
 * Builds the file-backed store from the registry's executors and path provider, and runs the
 * store's I/O on the executors' ioExecutor.
 */
package com.vungle.ads

import storage.FileBackedStore

class L0_2(private val serviceRegistry: N0_2) : y0_2(serviceRegistry) {
    override fun create(): FileBackedStore {
        val executors = serviceRegistry.getOrBuild(com.vungle.ads.internal.executor.a_2::class.java) as com.vungle.ads.internal.executor.f_2
        val pathProvider = serviceRegistry.getOrBuild(com.vungle.ads.internal.util.y_2::class.java) as com.vungle.ads.internal.util.y_2
        return FileBackedStore.Companion.get(executors.ioExecutor, pathProvider)
    }
}
