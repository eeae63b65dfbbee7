package io.bravovia.adapters

import android.app.Application
import io.bravovia.models.Extras
import io.huq.sourcekit.HISourceKit
import io.huq.sourcekit.service.HIIdService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HuqAdapterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val kit = HISourceKit.getInstance()

    @After
    fun tearDown() = kit.stopRecording()

    @Test
    fun startRecordsWithTheKeyAndStopEnds() {
        val adapter = HuqAdapter()
        assertTrue(adapter.initialize(app, Extras(mapOf("apiKey" to "k"))))
        adapter.start(app)
        assertEquals("k", kit.apiKey)
        assertTrue(kit.isRecording)
        assertEquals(HIIdService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        adapter.stop(app)
        assertFalse(kit.isRecording)
    }

    @Test
    fun withoutKeyInitialisationFailsAndNothingStarts() {
        val adapter = HuqAdapter()
        assertFalse(adapter.initialize(app, Extras(mapOf("other" to "k"))))
        adapter.start(app)
        assertFalse(kit.isRecording)
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
