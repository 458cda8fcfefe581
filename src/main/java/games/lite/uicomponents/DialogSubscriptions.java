/*
 * Dialog that lists subscription products and shows a privacy-policy link. onCreate must run
 * first: it inflates the layout and binds the fields through ButterKnife. setSkuDetailsList then
 * sorts the products by price and posts a task that adds one clickable row per product to the
 * bound list. Each row carries its SkuDetails as the view tag, so the shared click listener can
 * tell which product was tapped.
 */
package games.lite.uicomponents;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;

import games.lite.sudoku.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DialogSubscriptions extends Dialog {
    @BindView(R.id.iap_privacy_policy) TextView privacyPolicy;
    @BindView(R.id.iap_subscription_list) LinearLayout subscriptionsList;
    @BindView(R.id.iap_text_sample) TextView textViewSample;

    private List<SkuDetails> skuDetailsList;

    public DialogSubscriptions(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subscriptions);
        ButterKnife.bind(this);

        // Set link
        privacyPolicy.setText(Html.fromHtml(getContext().getString(R.string.iap_select_subscription_link)));
        Linkify.addLinks(privacyPolicy, Linkify.WEB_URLS);
    }

    public void setSkuDetailsList(List<SkuDetails> skuDetailsList, View.OnClickListener clickListener){
        // The list is kept by reference, and the sort below reorders the caller's list in place.
        this.skuDetailsList = skuDetailsList;

        // Sort SKUs
        Collections.sort(skuDetailsList, new Comparator<SkuDetails>() {
            @Override
            public int compare(SkuDetails o1, SkuDetails o2) {
                // Sorts cheapest first by price in micros. Long.compare avoids the overflow that
                // subtracting two longs could cause.
                return Long.compare(o1.getOriginalPriceAmountMicros(), o2.getOriginalPriceAmountMicros());
            }
        });

        // Add items to the list
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                for (SkuDetails skuDetails : skuDetailsList){
                    TextView textView = new TextView(getContext());
                    textView.setPadding(0, 12, 0, 12);
                    textView.setTag(skuDetails);
                    textView.setTextSize(16);
                    // Rows alternate in colour: index 0 is transparent, index 1 is light grey,
                    // index 2 is transparent again, and so on.
                    textView.setBackgroundColor((i++ % 2 > 0) ? 0xffdddddd : Color.TRANSPARENT);
                    textView.setText(skuDetails.getTitle() + " - " + skuDetails.getPrice());
                    textView.setOnClickListener(clickListener);
                    subscriptionsList.addView(textView);
                }
            }
        });
    }
}
