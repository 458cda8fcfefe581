// Stand-in for an Open Measurement SDK build (not available here): a measurement session.
package com.iab.omid.library.yoc.adsession;

public abstract class AdSession {
}
