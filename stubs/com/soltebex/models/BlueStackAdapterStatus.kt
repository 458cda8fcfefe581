// Stand-in for the com.soltebex ad SDK (not available here): one adapter's initialization status.
package com.soltebex.models

import com.soltebex.enumeration.BlueStackAdapterInitializationState

data class BlueStackAdapterStatus(
    val state: BlueStackAdapterInitializationState,
    val provider: String,
    val message: String?
)
