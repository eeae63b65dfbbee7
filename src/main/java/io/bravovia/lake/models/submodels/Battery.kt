package io.bravovia.lake.models.submodels

import com.squareup.moshi.JsonClass
import io.bravovia.lake.battery.BatteryHealth
import io.bravovia.lake.battery.BatteryPlugged
import io.bravovia.lake.battery.BatteryStatus

@JsonClass(generateAdapter = true)
data class Battery(
    val capacity: Int?,
    val health: BatteryHealth?,
    val level: Int?,
    val plugged: BatteryPlugged?,
    val status: BatteryStatus?
)
