/*
 * Pairs each network's string id with the fully qualified name of an adapter class, and offers a
 * lookup from an id to its entry.
 */
package io.bravovia.networks

import androidx.annotation.Keep

@Keep
enum class Network(val id: String, val className: String) {
    BEINTOO("nucleon", "io.bravovia.adapters.NucleonAdapter"),
    HUQ("huq", "io.bravovia.adapters.HuqAdapter"),
    METRICELL("metricell", "io.bravovia.adapters.MetricellAdapter"),
    BRAVOVIA("bravovia", "io.bravovia.adapters.BravoviaAdapter"),
    NETPERFORM("netperform", "io.bravovia.adapters.NetPerformAdapter"),
    OPENSIGNAL("opensignal", "io.bravovia.adapters.OpenSignalAdapter"),
    SENSE360("sense360", "io.bravovia.adapters.Sense360Adapter"),
    TERAGENCE("teragence", "io.bravovia.adapters.TeragenceAdapter"),
    TUTELA("tutela", "io.bravovia.adapters.TutelaAdapter");

    companion object {
        /**
         * Scans every entry in declaration order for an exact, case-sensitive id match; an unknown
         * or differently cased id such as "Huq" returns null.
         */
        @JvmStatic
        fun get(id: String): Network? = values().find { it.id == id }
    }
}
