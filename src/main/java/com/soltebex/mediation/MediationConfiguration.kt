/*
 * Base holder that pairs the server parameter and mediation extras Bundles, both empty by default.
 */
package com.soltebex.mediation

import android.os.Bundle

open class MediationConfiguration(
    val serverParameters: Bundle = Bundle(),
    val mediationExtras: Bundle = Bundle()
)
