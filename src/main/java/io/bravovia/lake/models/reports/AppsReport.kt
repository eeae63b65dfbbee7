package io.bravovia.lake.models.reports

import com.squareup.moshi.JsonClass
import io.bravovia.consent.models.ConsentData
import io.bravovia.lake.models.bases.JsonReport
import io.bravovia.lake.models.submodels.Application
import io.bravovia.lake.models.submodels.Battery
import io.bravovia.lake.models.submodels.ClientInfo
import io.bravovia.lake.models.submodels.DeviceInfo
import io.bravovia.lake.models.submodels.Network
import io.bravovia.lake.models.submodels.Telephony
import io.bravovia.lake.models.submodels.UserLocation

@JsonClass(generateAdapter = true)
class AppsReport(
    val apps: List<Application>,
    val battery: Battery,
    val client: ClientInfo,
    val consent: ConsentData? = null,
    val device: DeviceInfo,
    override val key: String,
    val location: UserLocation? = null,
    val network: Network? = null,
    val telephony: Telephony? = null,
    val uid: String
) : JsonReport()
