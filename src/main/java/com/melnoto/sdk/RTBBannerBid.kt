/*
 * Pairs a bid response with its requested banner size; the base gets price and id, a null id
 * becoming "".
 */
package com.melnoto.sdk

import com.melnoto.sdk.m.BidResponse

class RTBBannerBid(response: BidResponse, bannerSize: RTBBannerSize) : RTBBidInfo(
    response.price, response.id ?: ""
) {
    internal val response: BidResponse
    internal val bannerSize: RTBBannerSize

    init {
        this.response = response
        this.bannerSize = bannerSize
    }
}
