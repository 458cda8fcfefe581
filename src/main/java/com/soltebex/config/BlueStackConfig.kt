/*
 * Decodes the "init" array into adapter settings; if the key is absent, the default empty list
 * applies.
 */
package com.soltebex.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BlueStackConfig(
    @SerialName("init")
    val adapterInitConfigs: List<AdapterInitConfig> = emptyList()
)
