/*
 * Drives HISourceKit recording from the adapter lifecycle. Initialization requires a non-empty
 * platform release string and stores the required API key from the extras. Start begins recording
 * with that key and the application context. Stop ends recording.
 */
package io.bravovia.adapters

import android.content.Context
import android.os.Build
import io.huq.sourcekit.HISourceKit
import io.bravovia.models.Extras
import io.bravovia.networks.ConsentNetworkAdapter
import io.bravovia.networks.iab.TcfConfig

class HuqAdapter : ConsentNetworkAdapter(id = "", name = "") {

    companion object {
        private const val KEY_API = "apiKey"
    }

    /**
     * The shared HISourceKit instance is fetched on first use by onStart or onStop.
     */
    private val instance by lazy { HISourceKit.getInstance() }
    private var apiKey: String? = null

    private val canInitialize get() = Build.VERSION.RELEASE != ""

    override val tcfConfig: TcfConfig = HuqTcfConfig

    override suspend fun onInitialize(context: Context, extras: Extras) {
        require(canInitialize)
        apiKey = requireNotNull(extras.getString(KEY_API))
    }

    override suspend fun onStart(context: Context) {
        // Throws IllegalArgumentException if onInitialize has not stored a key.
        instance.recordWithAPIKey(requireNotNull(apiKey), context.applicationContext)
    }

    override suspend fun onStop(context: Context) {
        instance.stopRecording()
    }
}
