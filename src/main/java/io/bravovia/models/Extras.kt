package io.bravovia.models

import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.fromMap
import kotlin.reflect.KClass

/**
 * An adapter's extras: the JSON object given with it in the configuration.
 */
class Extras(internal val map: Map<String, Any?>) {

    fun getString(key: String): String? = map[key] as? String

    /**
     * Parses the object under key into clazz; null when the key is absent or not an object.
     */
    fun <T : Any> getObject(key: String, clazz: KClass<T>): T? =
        (map[key] as? Map<*, *>)?.let { MOSHI.fromMap(it, clazz) }
}
