/*
 * Describes one adapter to start up, decoded from JSON; the "adapter" key fills name, and params
 * stays an undecoded JSON object.
 */
package com.soltebex.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AdapterInitConfig(
    @SerialName("adapter")
    val name: String,
    val params: JsonObject
)
