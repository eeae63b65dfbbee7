package io.bravovia.networks

import android.content.Context
import io.bravovia.consent.models.ConsentData
import io.bravovia.networks.iab.TcfConfig

/**
 * An adapter that may run only with the user's consent and the TCF purposes it needs.
 */
abstract class ConsentNetworkAdapter(id: String, name: String, version: String? = null) :
    NetworkAdapter(id, name, version) {

    abstract val tcfConfig: TcfConfig

    /**
     * True while the last consent told was granted and, when it was told, tcfConfig allowed it.
     */
    var isReady: Boolean = false
        private set

    /**
     * A consent that ends readiness stops the adapter.
     */
    override fun notifyConsentChange(context: Context, consent: ConsentData) {
        val wasReady = isReady
        isReady = consent.granted && tcfConfig.isAllowed(context)
        if (wasReady && !isReady) {
            stop(context)
        }
    }
}
