@file:Suppress("DEPRECATION")

package io.bravovia.networks.iab

import android.content.Context
import android.preference.PreferenceManager

/**
 * The IAB TCF purposes an adapter needs, read from what the CMP stored in the default
 * preferences.
 */
class TcfConfig(val purposes: List<Int>) {

    private companion object {
        const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    }

    /**
     * Allowed when GDPR doesn't apply; otherwise each purpose n needs '1' at position n - 1.
     */
    fun isAllowed(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (preferences.getInt(KEY_GDPR_APPLIES, 0) != 1) {
            return true
        }
        val consents = preferences.getString(KEY_PURPOSE_CONSENTS, null).orEmpty()
        return purposes.all { consents.getOrNull(it - 1) == '1' }
    }
}
