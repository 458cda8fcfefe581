/*
 * Mediation configuration that also carries the NativeAdPreference and passes both Bundles to
 * MediationConfiguration unchanged.
 */
package com.soltebex.mediation

import android.os.Bundle

import com.soltebex.nativead.NativeAdPreference

class NativeAdMediationConfiguration(
    serverParameters: Bundle = Bundle(),
    mediationExtras: Bundle = Bundle(),
    val nativeAdPreference: NativeAdPreference
) : MediationConfiguration(serverParameters,mediationExtras)
