// Stand-in for the com.zendelia.visx SDK (not available here): remote configuration; no config server can be had, so there is none.
package com.zendelia.visx.sdk.remote_config

import com.zendelia.visx.sdk.remote_config.model.ParametersItem

class RemoteConfigHandler {
    fun getParameters(adUnitId: String, scope: String): List<ParametersItem> = emptyList()

    companion object {
        val instance: RemoteConfigHandler? = null
    }
}
