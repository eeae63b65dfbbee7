package io.bravovia.adapters

import io.bravovia.networks.iab.TcfConfig

// Purposes (TCF v2): 1 store/access information on a device, 7 measure ad performance,
// 9 market research, 10 develop and improve products.

/** The Lake keeps device, network and location data for research and product work. */
val BravoviaTcfConfig = TcfConfig(listOf(1, 9, 10))

/** Visit data also measures how ads perform. */
val HuqTcfConfig = TcfConfig(listOf(1, 7, 9, 10))

/** Network quality measurement improves the carrier's products. */
val NetPerformTcfConfig = TcfConfig(listOf(1, 10))
