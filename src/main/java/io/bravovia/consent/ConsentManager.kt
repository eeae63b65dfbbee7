package io.bravovia.consent

import android.content.Context
import android.content.SharedPreferences
import io.bravovia.consent.models.ConsentData
import io.bravovia.extensions.MOSHI
import io.bravovia.extensions.fromJson
import io.bravovia.extensions.toJson

/**
 * Keeps the user's last consent, as JSON in the SDK's preferences.
 */
object ConsentManager {
    private const val PREFERENCES = "io.bravovia.consent"
    private const val KEY_CONSENT = "consent"

    @JvmStatic
    fun setConsent(context: Context, consent: ConsentData) {
        preferences(context).edit().putString(KEY_CONSENT, MOSHI.toJson(consent)).apply()
    }

    @JvmStatic
    fun getConsent(context: Context): ConsentData? =
        preferences(context).getString(KEY_CONSENT, null)?.let { MOSHI.fromJson<ConsentData>(it) }

    @JvmStatic
    fun canCollectPersonalData(context: Context): Boolean = getConsent(context)?.granted == true

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
