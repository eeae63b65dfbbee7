package io.bravovia.lake.models

import com.squareup.moshi.JsonDataException
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.fromJson
import io.bravovia.models.Extras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    private fun extras(json: String) = MOSHI.fromJson<Extras>("""{"config": $json}""")!!

    @Test
    fun parsesWithDefaultsForAbsentKeys() {
        val config = extras(
            """{"collect": {"wifiScan": true}, "jobs": {"data": {"enabled": true}, "apps": {}},
               "kinesis": {"region": "eu-west-1"}, "unknown": 1}"""
        ).getObject("config", Config::class)!!
        assertTrue(config.collect.wifiScan)
        assertFalse(config.collect.locationAddress)
        assertNull(config.enableBackgroundLocation)
        assertEquals(true, config.jobs.getValue("data").enabled)
        assertNull(config.jobs.getValue("apps").enabled)
        assertEquals("eu-west-1", config.kinesis.region)
        assertNull(config.kinesis.endpoint)

        val empty = extras("{}").getObject("config", Config::class)!!
        assertTrue(empty.jobs.isEmpty())
        assertFalse(empty.collect.wifiScan)
        assertNull(empty.kinesis.identityId)
    }

    @Test
    fun nullRequiredValueIsAnError() {
        val paths = mapOf(
            """{"collect": null}""" to "\$.collect",
            """{"collect": {"wifiScan": null}}""" to "\$.collect.wifiScan",
            """{"jobs": null}""" to "\$.jobs"
        )
        for ((json, path) in paths) {
            val error = assertThrows(JsonDataException::class.java) { MOSHI.fromJson<Config>(json) }
            assertTrue(error.message, error.message!!.endsWith("null at $path") || error.message!!.endsWith("NULL at path $path"))
        }
    }
}
