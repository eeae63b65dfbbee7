package io.bravovia.networks

import android.content.Context
import io.bravovia.BravoviaLog
import io.bravovia.consent.models.ConsentData
import io.bravovia.models.Extras
import kotlinx.coroutines.runBlocking

/**
 * A network SDK run by the group. Each call blocks until its suspending callback completes.
 */
abstract class NetworkAdapter(val id: String, val name: String, val version: String? = null) {

    /**
     * Set once onInitialize completed; only an initialised adapter starts.
     */
    private var isInitialized: Boolean = false

    private val tag: String get() = javaClass.simpleName

    /**
     * Returns false, logging why, when onInitialize fails.
     */
    fun initialize(context: Context, extras: Extras): Boolean {
        isInitialized = try {
            runBlocking { onInitialize(context, extras) }
            true
        } catch (e: Throwable) {
            BravoviaLog.e("[$tag] Failed to initialize", e)
            false
        }
        return isInitialized
    }

    fun start(context: Context) {
        if (!isInitialized) {
            BravoviaLog.w("[$tag] Not initialized, not starting")
            return
        }
        runBlocking { onStart(context) }
    }

    fun stop(context: Context) {
        runBlocking { onStop(context) }
    }

    open fun notifyConsentChange(context: Context, consent: ConsentData) {
    }

    abstract suspend fun onInitialize(context: Context, extras: Extras)

    abstract suspend fun onStart(context: Context)

    abstract suspend fun onStop(context: Context)
}
