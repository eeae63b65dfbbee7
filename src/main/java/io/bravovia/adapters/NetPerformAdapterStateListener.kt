package io.bravovia.adapters

import io.bravovia.BravoviaLog
import k.m.a.d

class NetPerformAdapterStateListener : d {

    override fun onStarted() {
    }

    override fun onStopped() {
    }

    override fun onError(error: d.a) {
        BravoviaLog.e("NetPerform SDK notified an error: ${error.name}")
    }

    override fun onPersonalizationUpdated() {
    }

    override fun onPersonalizedStarted() {
    }

    override fun onPersonalizedStopped() {
    }
}
