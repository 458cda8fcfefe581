// Stand-in for the com.melnoto RTB banner SDK (not available here): price and id of a bid.
package com.melnoto.sdk

open class RTBBidInfo(val price: Double, val id: String)
