// Stand-in for the com.zendelia.visx SDK (not available here): one remote configuration parameter.
package com.zendelia.visx.sdk.remote_config.model

data class ParametersItem(val target: String?, val type: String?, val value: String?)
