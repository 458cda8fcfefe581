/*
 * Starts every configured adapter and turns their separate status streams into cumulative
 * snapshots. initializeAsFlow merges one flow per config and records each incoming status in a
 * per-instance map before it sends a snapshot of all recorded statuses downstream. initialize
 * collects that flow on a main-thread scope and passes each snapshot to an optional listener.
 * getInstance builds a new object on every call, so only flows from the same instance share a map.
 */
package com.soltebex.initialization

import android.content.Context
import android.util.Log
import com.soltebex.config.AdapterInitConfig
import com.soltebex.listener.SolteBexSDKFactoryListener
import com.soltebex.models.BlueStackAdapterStatus
import com.soltebex.models.BlueStackInitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal class AdaptersInitializer {

    companion object {
        @JvmStatic
        fun getInstance(): AdaptersInitializer {
            return AdaptersInitializer()
        }
    }

    /**
     * Keyed by provider, so a later status replaces an earlier one in place; insertion order is
     * kept. For example, A, then B, then A again yields the snapshot [A', B].
     */
    private val adapterStatuses: MutableMap<String, BlueStackAdapterStatus> = mutableMapOf()

    fun initializeAsFlow(
        context: Context,
        adapterInitConfigs: List<AdapterInitConfig>,
    ): Flow<BlueStackInitializationStatus> {
        val flows = adapterInitConfigs.map { adapterInitConfig ->
            val adapterInitializer = AdapterInitializerFactory.getInitializer(adapterInitConfig.name)
            adapterInitializer.initialize(context, adapterInitConfig)
        }.toTypedArray()
        return StatusFlow(merge(*flows))
    }

    fun initialize(
        context: Context,
        adapterInitConfigs: List<AdapterInitConfig>,
        listener: SolteBexSDKFactoryListener?
    ) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            try {
                initializeAsFlow(context, adapterInitConfigs).collect(ListenerCollector(listener))
            } finally {
                // Cancels the scope once collection ends or fails, so no work remains attached to
                // it. With an empty config list the merged flow completes at once and the listener
                // is never called.
                scope.cancel()
            }
        }
    }

    private inner class StatusFlow(private val flow: Flow<BlueStackAdapterStatus>) :
        Flow<BlueStackInitializationStatus> {
        override suspend fun collect(collector: FlowCollector<BlueStackInitializationStatus>) {
            flow.collect(StatusCollector(collector))
        }
    }

    private inner class StatusCollector(private val collector: FlowCollector<BlueStackInitializationStatus>) :
        FlowCollector<BlueStackAdapterStatus> {
        override suspend fun emit(value: BlueStackAdapterStatus) {
            adapterStatuses[value.provider] = value
            Log.d("AdaptersInitializer", value.provider)
            val status = BlueStackInitializationStatus(adapterStatuses.values.toMutableList())
            collector.emit(status)
        }
    }

    private class ListenerCollector(private val listener: SolteBexSDKFactoryListener?) :
        FlowCollector<BlueStackInitializationStatus> {
        override suspend fun emit(value: BlueStackInitializationStatus) {
            // With a null listener collection still runs, and the snapshots are simply dropped.
            listener?.onSolteBexSDKFactoryAdapterInitializationStatus(value)
        }
    }
}
