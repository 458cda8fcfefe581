/*
 * Binds the dialog_subscriptions layout, whose root is a LinearLayout, to a holder with four
 * required children. These are the iap_privacy_policy and iap_text_sample text views, the
 * iap_subscription_list LinearLayout and a TextView with the id textView. inflate turns the layout
 * into views and passes the root to bind. bind looks the children up one at a time and throws at
 * the first one missing, so a returned holder has all five views set.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class DialogSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iapPrivacyPolicy;

  @NonNull
  public final LinearLayout iapSubscriptionList;

  @NonNull
  public final TextView iapTextSample;

  @NonNull
  public final TextView textView;

  private DialogSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iapPrivacyPolicy, @NonNull LinearLayout iapSubscriptionList,
      @NonNull TextView iapTextSample, @NonNull TextView textView) {
    this.rootView = rootView;
    this.iapPrivacyPolicy = iapPrivacyPolicy;
    this.iapSubscriptionList = iapSubscriptionList;
    this.iapTextSample = iapTextSample;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching is left to
    // the branch below.
    View root = inflater.inflate(R.layout.dialog_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    // Lookups run in the order privacy policy, subscription list, text sample, textView. The first
    // absent child ends the search and is the one named in the exception.
    missingId: {
      id = R.id.iap_privacy_policy;
      TextView iapPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iapPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iap_subscription_list;
      LinearLayout iapSubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (iapSubscriptionList == null) {
        break missingId;
      }

      id = R.id.iap_text_sample;
      TextView iapTextSample = ViewBindings.findChildViewById(rootView, id);
      if (iapTextSample == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the other three children were found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails the cast.
      return new DialogSubscriptionsBinding((LinearLayout) rootView, iapPrivacyPolicy,
          iapSubscriptionList, iapTextSample, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
