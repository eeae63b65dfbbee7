package io.bravovia.adapters

import android.app.Application
import android.util.Log
import com.ixvoza.netperform.runtime.NetPerformJobService
import com.ixvoza.netperform.runtime.NetPerformService
import io.bravovia.models.Extras
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import sdk.core.runtime.Core

@RunWith(RobolectricTestRunner::class)
class NetPerformAdapterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Core.stop()
        NetPerformJobService.listeners.clear()
    }

    @Test
    fun startRunsCoreWhoseErrorsReachTheStateListener() {
        val adapter = NetPerformAdapter()
        assertTrue(adapter.initialize(app, Extras(emptyMap())))
        adapter.start(app)
        val core = Core.instance
        assertEquals(listOf(core), NetPerformJobService.listeners)
        assertEquals(NetPerformService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        Core.handleException(IllegalStateException("boom"))
        assertTrue(ShadowLog.getLogsForTag("Bravovia").any {
            it.type == Log.ERROR && it.msg.endsWith("UNEXPECTED_EXCEPTION")
        })

        adapter.stop(app)
        assertNull(Core.instance)
        assertTrue(NetPerformJobService.listeners.isEmpty())
        assertEquals(NetPerformService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
