// Stand-in for the com.melnoto RTB banner SDK (not available here): the answer to a bid request.
package com.melnoto.sdk.k

import com.melnoto.sdk.m.BidResponse

interface RequestListener {
    fun requestDidSuccess(response: BidResponse)

    fun requestDidFail(errorMessage: String)
}
