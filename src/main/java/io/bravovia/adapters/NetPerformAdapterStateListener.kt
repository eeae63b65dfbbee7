/*
 * Receives NetPerform runtime state callbacks and ignores all of them except errors, which are
 * logged with the error type's name.
 */
package io.bravovia.adapters

import io.bravovia.BravoviaLog
import sdk.core.runtime.RuntimeStateListener

class NetPerformAdapterStateListener : RuntimeStateListener {

    /**
     * Lifecycle and personalization events need no handling here.
     */
    override fun onStarted() {
    }

    override fun onStopped() {
    }

    override fun onError(error: RuntimeStateListener.ErrorType) {
        BravoviaLog.e("NetPerform SDK notified an error: ${error.name}")
    }

    override fun onPersonalizationUpdated() {
    }

    override fun onPersonalizedStarted() {
    }

    override fun onPersonalizedStopped() {
    }
}
