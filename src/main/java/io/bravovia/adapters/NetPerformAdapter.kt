package io.bravovia.adapters

import android.content.Context
import io.bravovia.models.Extras
import io.bravovia.networks.ConsentNetworkAdapter
import io.bravovia.networks.iab.TcfConfig
import sdk.core.runtime.Core

class NetPerformAdapter : ConsentNetworkAdapter(id = "netperform", name = "NetPerform") {

    override val tcfConfig: TcfConfig = NetPerformTcfConfig

    // Nothing to prepare: the runtime takes no settings and is created on start.
    override suspend fun onInitialize(context: Context, extras: Extras) = Unit

    override suspend fun onStart(context: Context) {
        Core.start(context, NetPerformAdapterStateListener())
    }

    override suspend fun onStop(context: Context) {
        Core.stop()
    }
}
