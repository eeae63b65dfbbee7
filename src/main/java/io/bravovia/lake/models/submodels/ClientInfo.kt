package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ClientInfo(
    val appId: String,
    val category: AppCategory?,
    val features: ClientFeatures,
    val firstInstall: Date?,
    val lastUpdate: Date?,
    val minimumSdk: Int?,
    val name: String?,
    val permissions: List<String>,
    val targetSdk: Int,
    val version: Long?,
    val versionName: String?
)
