// Stand-in for the com.soltebex ad SDK (not available here): the statuses of all adapters so far.
package com.soltebex.models

data class BlueStackInitializationStatus(val adapterStatuses: List<BlueStackAdapterStatus>)
