// Stand-in for Play Billing's product details (no store here): one entry of the stand-in store's products.json.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String title;
    private final String price;
    private final long priceAmountMicros;

    SkuDetails(JSONObject product) throws JSONException {
        title = product.getString("title");
        price = product.getString("price");
        priceAmountMicros = product.getLong("priceAmountMicros");
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public long getOriginalPriceAmountMicros() {
        return priceAmountMicros;
    }
}
