package io.bravovia.identifier

import android.content.Context
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.util.UUID

/**
 * The install's identifier: a random UUID made once and kept in the SDK's preferences.
 */
object IdentifierManager {
    private const val PREFERENCES = "io.bravovia.identifier"
    private const val KEY_ID = "id"

    @OptIn(DelicateCoroutinesApi::class)
    fun fetchAsync(context: Context): Deferred<Identifier?> {
        val appContext = context.applicationContext
        return GlobalScope.async(Dispatchers.IO) { Identifier(fetchId(appContext)) }
    }

    @Synchronized
    private fun fetchId(context: Context): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_ID, it).apply()
        }
    }
}
