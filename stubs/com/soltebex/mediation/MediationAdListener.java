// Stand-in for the com.soltebex ad SDK (not available here): the common mediated-ad listener.
package com.soltebex.mediation;

public interface MediationAdListener {
}
