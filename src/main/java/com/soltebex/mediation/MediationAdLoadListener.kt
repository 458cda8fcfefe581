/*
 * Callback for a mediated ad load, where success returns that ad's listener.
 */
package com.soltebex.mediation

interface MediationAdLoadListener<MediationAd, MediationAdListener> {
    fun onSuccess(mediationAd: MediationAd) : MediationAdListener
    fun onError(exception: Exception)
}
