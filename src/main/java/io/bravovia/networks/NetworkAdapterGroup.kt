package io.bravovia.networks

import android.content.Context
import io.bravovia.BravoviaLog
import io.bravovia.config.models.ConfigRequest
import io.bravovia.models.Extras

/**
 * The configured adapters that the app holds and that initialised with their extras.
 */
class NetworkAdapterGroup(adapters: List<ConfigRequest.Adapter>, context: Context) {

    val allAdapters: List<NetworkAdapter> = adapters.mapNotNull { create(it, context) }

    val consentAdapters: List<ConsentNetworkAdapter>
        get() = allAdapters.filterIsInstance<ConsentNetworkAdapter>()

    /**
     * Adapters that need no consent are always ready.
     */
    val readyAdapters: List<NetworkAdapter>
        get() = allAdapters.filter { it !is ConsentNetworkAdapter || it.isReady }

    private fun create(adapter: ConfigRequest.Adapter, context: Context): NetworkAdapter? {
        val network = Network.get(adapter.id)
        if (network == null) {
            BravoviaLog.w("[${adapter.id}] Unknown network, skipped")
            return null
        }
        val instance = try {
            Class.forName(network.className).getDeclaredConstructor().newInstance() as NetworkAdapter
        } catch (e: ReflectiveOperationException) {
            BravoviaLog.w("[${adapter.id}] Adapter not in the app, skipped", e)
            return null
        }
        return instance.takeIf { it.initialize(context, adapter.extras ?: Extras(emptyMap())) }
    }
}
