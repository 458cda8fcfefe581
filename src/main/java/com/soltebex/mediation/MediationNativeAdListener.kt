/*
 * Mediation ad listener that also receives native ad failures as exceptions.
 */
package com.soltebex.mediation

interface MediationNativeAdListener : MediationAdListener {
    fun onNativeAdError(exception: Exception)
}
