/*
 * Starts the Criteo mediation adapter and reports its readiness as a cold Flow of
 * BlueStackAdapterStatus, so nothing runs until a collector subscribes, and each collection
 * repeats the work. It reads the publisher id and ad unit list from the adapter's JSON params. It
 * then checks through MNGUtils.isClass for the Criteo SDK class and the BluestackCriteoInit bridge
 * class, and builds the bridge by reflection with the id, context and ad units. Each branch emits
 * one status: NOT_READY with a reason when an input or class is missing or an exception occurs,
 * and UNKNOWN once the bridge is constructed, because this code gets no result back from it.
 */
package com.soltebex.initialization.criteo

import android.content.Context

import com.soltebex.config.AdapterInitConfig
import com.soltebex.enumeration.BlueStackAdapterInitializationState
import com.soltebex.initialization.AdapterInitializer
import com.soltebex.models.BlueStackAdapterStatus
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGUtils
import com.soltebex.util.getConstructorOf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

import org.json.JSONArray
import org.json.JSONObject

class CriteoInitializer: AdapterInitializer {

    companion object CriteoCompanion

    override fun initialize(context: Context, adapterInitConfig: AdapterInitConfig): Flow<BlueStackAdapterStatus> {
        return flow {
            try {
                val publisherIdCriteo: String
                val adunits: JSONArray?
                Json.Default.encodeToString(JsonObject.serializer(), adapterInitConfig.params).apply {
                    JSONObject(this).apply {
                        publisherIdCriteo = optString("publisherId")
                        adunits = optJSONArray("adunits")
                    }
                }
                // A missing or empty publisherId stops the flow here, before any class lookup.
                if (publisherIdCriteo.isEmpty()) {
                    emit(
                        BlueStackAdapterStatus(
                            BlueStackAdapterInitializationState.NOT_READY,
                            adapterInitConfig.name,
                            "Criteo publisher id can not be empty"
                        )
                    )
                    return@flow
                }

                if (!MNGUtils.isClass("com.criteo.publisher.Criteo")) {
                    emit(
                        BlueStackAdapterStatus(
                            BlueStackAdapterInitializationState.NOT_READY,
                            adapterInitConfig.name,
                            "Criteo class not found"
                        )
                    )
                    return@flow
                }

                // Constructing the bridge is the whole initialization step, and the created
                // instance is not kept. A constructor or reflection failure falls into the catch
                // below and is reported as NOT_READY.
                if (MNGUtils.isClass("com.azerion.bluestack.mediation.criteo.BluestackCriteoInit")) {
                    Class.forName("com.azerion.bluestack.mediation.criteo.BluestackCriteoInit").let { bluestackClass ->
                        bluestackClass.getConstructorOf(String::class.java, Context::class.java, JSONArray::class.java)
                            .newInstance(publisherIdCriteo, context, adunits)
                        emit(
                            BlueStackAdapterStatus(
                                BlueStackAdapterInitializationState.UNKNOWN,
                                adapterInitConfig.name,
                                "Adapter Criteo has init state UNKNOWN"
                            )
                        )
                    }
                } else {
                    emit(
                        BlueStackAdapterStatus(
                            BlueStackAdapterInitializationState.NOT_READY,
                            adapterInitConfig.name,
                            "BluestackCriteoInit class not found"
                        )
                    )
                }
            } catch (e: Exception) {
                // e.message may be null, and then the emitted status carries no reason text.
                MNGDebugLog.d(logTag, "Criteo Exception $e")
                emit(
                    BlueStackAdapterStatus(
                        BlueStackAdapterInitializationState.NOT_READY,
                        adapterInitConfig.name, e.message
                    )
                )
            }
        }
    }

    private val logTag: String = "CriteoAdapterInitializer"

}
