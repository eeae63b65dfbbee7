package io.bravovia.consent.models

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ConsentData(
    val date: Date = Date(),
    val granted: Boolean,
    val iabString: String? = null,
    val source: ConsentSource? = null
)
