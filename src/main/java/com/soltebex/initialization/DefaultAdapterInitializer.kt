/*
 * Fallback initializer whose flow completes without emitting, so an adapter it handles never
 * appears in the merged initialization snapshots.
 */
package com.soltebex.initialization

import android.content.Context
import com.soltebex.config.AdapterInitConfig
import com.soltebex.models.BlueStackAdapterStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultAdapterInitializer() : AdapterInitializer {
    override fun initialize(context: Context, adapterInitConfig: AdapterInitConfig): Flow<BlueStackAdapterStatus> {
        // do nothing
        return flow<BlueStackAdapterStatus> {
        }
    }
}
