package io.bravovia.lake.network

import android.net.NetworkCapabilities

/**
 * The transport a network runs over (NetworkCapabilities.TRANSPORT_*); a VPN is reported apart.
 */
enum class NetworkType(val transport: Int) {
    CELLULAR(NetworkCapabilities.TRANSPORT_CELLULAR),
    WIFI(NetworkCapabilities.TRANSPORT_WIFI),
    BLUETOOTH(NetworkCapabilities.TRANSPORT_BLUETOOTH),
    ETHERNET(NetworkCapabilities.TRANSPORT_ETHERNET);

    companion object {
        /** The first type whose transport the capabilities have, else null. */
        fun from(capabilities: NetworkCapabilities): NetworkType? =
            entries.firstOrNull { capabilities.hasTransport(it.transport) }
    }
}
