/*
 * Supplies one shared Moshi instance with adapters for consent sources, RFC 3339 dates and extras,
 * plus helpers that convert between JSON strings, maps and Kotlin classes.
 */
package io.bravovia.extensions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import io.bravovia.adapters.ExtrasAdapter
import io.bravovia.adapters.consent.ConsentSourceAdapter
import io.bravovia.consent.models.ConsentSource
import io.bravovia.models.Extras
import java.util.Date
import kotlin.reflect.KClass

/**
 * Built on first access; Kotlin's default `lazy` is synchronized, so every caller gets the same
 * instance.
 */
internal val MOSHI: Moshi by lazy {
    Moshi.Builder()
        .add(ConsentSource::class, ConsentSourceAdapter.create())
        .add(Date::class, Rfc3339DateJsonAdapter())
        .add(Extras::class, ExtrasAdapter())
        .build()
}

private fun <T : Any> Moshi.Builder.add(clazz: KClass<T>, adapter: JsonAdapter<T>): Moshi.Builder =
    add(clazz.java, adapter)

internal inline fun <reified T : Any> Moshi.fromJson(json: String): T? = fromJson(json, T::class)

internal fun <T : Any> Moshi.fromJson(json: String, clazz: KClass<T>): T? =
    adapter(clazz.java).fromJson(json)

/**
 * Round-trips the map through a JSON string, so a map the Map adapter cannot serialize fails
 * before parsing.
 */
internal fun <T : Any> Moshi.fromMap(map: Map<*, *>, clazz: KClass<out T>): T? =
    fromJson(toJson(map, Map::class), clazz)

/**
 * `clazz` defaults to the runtime class of `value`, not its static type T.
 */
internal fun <T: Any> Moshi.toJson(value: T, clazz: KClass<out T> = value::class): String =
    adapter<T>(clazz.java).toJson(value)
