/*
 * Connects the consent adapter lifecycle to BravoviaLake. Initialization reads a Config from the
 * extras under the "config" key, applies its background-location flag when one is present, and
 * then initializes the lake. Start and stop are passed straight through.
 */
package io.bravovia.adapters

import android.content.Context
import io.bravovia.lake.BravoviaLake
import io.bravovia.lake.models.Config
import io.bravovia.models.Extras
import io.bravovia.networks.ConsentNetworkAdapter
import io.bravovia.networks.iab.TcfConfig

class BravoviaAdapter : ConsentNetworkAdapter(id = "bravovia", name = "Bravovia Lake", version = "1.1.4") {

    companion object {
        private const val KEY_CONFIG = "config"
    }

    override val tcfConfig: TcfConfig = BravoviaTcfConfig

    override suspend fun onInitialize(context: Context, extras: Extras) {
        val config = extras.getObject(KEY_CONFIG, Config::class)
        config?.enableBackgroundLocation?.let { value ->
            BravoviaLake.setEnableBackgroundLocation(value)
        }
        // Throws IllegalArgumentException when the extras hold no config, after the
        // background-location step has already been skipped.
        BravoviaLake.initialize(context, requireNotNull(config))
    }

    override suspend fun onStart(context: Context) {
        BravoviaLake.start(context)
    }

    override suspend fun onStop(context: Context) {
        BravoviaLake.stop(context)
    }
}
