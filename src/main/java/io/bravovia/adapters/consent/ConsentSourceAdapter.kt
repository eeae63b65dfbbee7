package io.bravovia.adapters.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import io.bravovia.consent.models.ConsentSource

object ConsentSourceAdapter {

    /**
     * A source this version doesn't know reads as null; a JSON null is null.
     */
    fun create(): JsonAdapter<ConsentSource> =
        EnumJsonAdapter.create(ConsentSource::class.java).withUnknownFallback(null).nullSafe()
}
