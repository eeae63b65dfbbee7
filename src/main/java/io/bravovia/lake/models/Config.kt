package io.bravovia.lake.models

import com.squareup.moshi.JsonClass

/**
 * The lake's configuration, read from the adapter's "config" extra.
 */
@JsonClass(generateAdapter = true)
class Config(
    val collect: Collect = Collect(),
    val enableBackgroundLocation: Boolean? = null,
    val jobs: Map<String, Job> = emptyMap(),
    val kinesis: Kinesis = Kinesis()
) {

    /**
     * Optional data the collectors gather.
     */
    @JsonClass(generateAdapter = true)
    class Collect(
        val locationAddress: Boolean = false,
        val wifiScan: Boolean = false
    )

    /**
     * Where the reports are sent.
     */
    @JsonClass(generateAdapter = true)
    class Kinesis(
        val endpoint: String? = null,
        val identityId: String? = null,
        val region: String? = null
    )

    /**
     * A job, keyed by its name in [jobs].
     */
    @JsonClass(generateAdapter = true)
    class Job(val enabled: Boolean?)
}
