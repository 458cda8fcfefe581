/*
 * Maps an adapter name to an initializer. One name builds a class by reflection through its
 * no-argument constructor when that class is found, and another gets a direct instance. Every
 * other name, and a class that is not found, falls back to an initializer whose flow emits
 * nothing.
 */
package com.soltebex.initialization

import com.soltebex.initialization.criteo.CriteoInitializer
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGUtils

internal object AdapterInitializerFactory {

    private fun createInitializer(className: String): AdapterInitializer {
        if (MNGUtils.isClass(className)) {
            return Class.forName(className).getConstructor().newInstance() as AdapterInitializer
        } else {
            MNGDebugLog.e("AdapterInitializerFactory", "$className not found")
            return DefaultAdapterInitializer()
        }
    }

    fun getInitializer(adapterName: String): AdapterInitializer {
        when (adapterName) {
            "adMob" -> return createInitializer("com.azerion.bluestack.mediation.AdMobAdapterInitializer")
            "criteo" -> return CriteoInitializer()
        }
        return DefaultAdapterInitializer()
    }
}
