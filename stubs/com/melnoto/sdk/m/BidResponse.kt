// Stand-in for the com.melnoto RTB banner SDK (not available here): a bid server's answer.
package com.melnoto.sdk.m

class BidResponse(val price: Double, val id: String?)
