/*
 * Contract for starting one adapter: given a context and that adapter's config, it returns a flow
 * of the adapter's statuses.
 */
package com.soltebex.initialization

import android.content.Context
import com.soltebex.config.AdapterInitConfig
import com.soltebex.models.BlueStackAdapterStatus
import kotlinx.coroutines.flow.Flow

internal fun interface AdapterInitializer {
    fun initialize(context: Context, adapterInitConfig: AdapterInitConfig): Flow<BlueStackAdapterStatus>
}
