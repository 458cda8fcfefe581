// Stand-in for the com.zendelia.visx SDK (not available here): reads a typed remote configuration value.
package com.zendelia.visx.sdk.remote_config.validator

import com.zendelia.visx.sdk.remote_config.model.ParametersItem

object ConfigValidatorUtil {
    fun getParameterValue(parameters: List<ParametersItem>, type: String, target: String): Any? {
        val item = parameters.firstOrNull { it.target == target && it.type == type } ?: return null
        return if (type == "Boolean") item.value?.toBoolean() else item.value
    }
}
