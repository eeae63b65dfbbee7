/*
 * Models the JSON body that pairs an asset name with consent data and a device identifier. The
 * `create` function suspends until IdentifierManager's async fetch finishes.
 */
package io.bravovia.consent.models

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.bravovia.identifier.IdentifierManager

@JsonClass(generateAdapter = true)
internal data class ConsentRequest(
    @Json(name = "asset") val asset: String,
    @Json(name = "consent") val consent: ConsentData,
    @Json(name = "uid") val uid: String
) {
    companion object {
        suspend fun create(context: Context, asset: String, consent: ConsentData): ConsentRequest {
            // `requireNotNull` throws IllegalArgumentException when the fetch yields null or a
            // null id, so a request is never built without a uid.
            val identifier = requireNotNull(IdentifierManager.fetchAsync(context).await()?.id)
            return ConsentRequest(asset, consent, identifier)
        }
    }
}
