package io.bravovia.consent

import android.content.Context
import com.squareup.moshi.JsonDataException
import io.bravovia.consent.models.ConsentData
import io.bravovia.consent.models.ConsentRequest
import io.bravovia.consent.models.ConsentSource
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.fromJson
import io.bravovia.extensions.toJson
import io.bravovia.identifier.IdentifierManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun keepsConsentAndAnswersCanCollect() {
        assertNull(ConsentManager.getConsent(ctx))
        assertFalse(ConsentManager.canCollectPersonalData(ctx))

        val consent = ConsentData(Date(1_600_000_000_123), true, "CPabc", ConsentSource.CMP)
        ConsentManager.setConsent(ctx, consent)
        assertEquals(consent, ConsentManager.getConsent(ctx))
        assertTrue(ConsentManager.canCollectPersonalData(ctx))

        ConsentManager.setConsent(ctx, ConsentData(granted = false))
        assertFalse(ConsentManager.canCollectPersonalData(ctx))
    }

    @Test
    fun consentDataJson() {
        val before = Date()
        val parsed = MOSHI.fromJson<ConsentData>("""{"granted":true,"other":1,"iabString":null}""")!!
        assertTrue(parsed.granted && !parsed.date.before(before))
        assertNull(parsed.iabString)
        assertNull(parsed.source)

        val full = """{"date":"2020-09-13T12:26:40.123Z","granted":false,"iabString":"CPabc","source":"APP"}"""
        val data = MOSHI.fromJson<ConsentData>(full)!!
        assertEquals(ConsentData(Date(1_600_000_000_123), false, "CPabc", ConsentSource.APP), data)
        assertEquals(full, MOSHI.toJson(data))
        assertNull(MOSHI.fromJson<ConsentData>("""{"granted":true,"source":"LATER"}""")!!.source)

        assertThrows(JsonDataException::class.java) { MOSHI.fromJson<ConsentData>("""{"date":"2020-09-13T12:26:40Z"}""") }
        assertThrows(JsonDataException::class.java) { MOSHI.fromJson<ConsentData>("""{"granted":null}""") }
        assertThrows(JsonDataException::class.java) { MOSHI.fromJson<ConsentData>("""{"granted":true,"date":null}""") }
    }

    @Test
    fun consentRequestCarriesStoredIdentifier() = runBlocking {
        val consent = ConsentData(granted = true)
        val request = ConsentRequest.create(ctx, "asset", consent)
        val uid = IdentifierManager.fetchAsync(ctx).await()!!.id
        assertEquals(uid, UUID.fromString(uid).toString())
        assertEquals(ConsentRequest("asset", consent, uid), request)
        assertEquals(uid, ConsentRequest.create(ctx, "other", consent).uid)
        assertEquals(request, MOSHI.fromJson<ConsentRequest>(MOSHI.toJson(request)))
    }
}
