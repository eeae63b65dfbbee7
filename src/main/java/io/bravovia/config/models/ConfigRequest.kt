package io.bravovia.config.models

import com.squareup.moshi.JsonClass
import io.bravovia.models.Extras

class ConfigRequest {

    /**
     * One network adapter to run: its network id and the extras it is initialised with.
     */
    @JsonClass(generateAdapter = true)
    class Adapter(val extras: Extras?, val id: String, val version: String?)
}
