/*
 * About screen. postInit, run once a layout with these ids is in place, shows the app version
 * beside the version string from AATKitManager and loads about.html from assets into a transparent
 * WebView. Bracketed names in the page are swapped for the localized strings of the same name
 * before loading. Link taps are intercepted: one pseudo-link opens the store listing for rating,
 * another composes a feedback email filled with device and version details, and any other link
 * opens in an external app.
 */
package games.lite.uicomponents;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.AATKitManager;
import games.lite.sudoku.R;
import games.lite.utils.Utils;

import java.io.InputStream;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuAboutBaseView extends FrameLayout {

	@BindView(R.id.text_version)TextView textVersion;
	@BindView(R.id.webview)WebView webView;

	public MenuAboutBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void postInit() {
		ButterKnife.bind(this);

		// display app version
		String version = "unknown";
		// A missing package entry leaves "unknown" on screen instead of failing.
		try {
			PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		textVersion.setText(version + " AATKit: " + AATKitManager.getInstance().getAATKitVersion());

		// transparent background for the about page
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
			{
				// The rating pseudo-link opens the store app through a market URI; if no app
				// handles it, the ActivityNotFoundException falls back to the store's web page in
				// a browser.
				if(request.getUrl().toString().equals("html://rateThisGame")) {
					// redirect to play store for rating
					Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					// NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with
					// MULTIPLE_TASK opens it as a separate task.
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
					try {
						getContext().startActivity(intent);
					} catch (android.content.ActivityNotFoundException e) {
						Intent activateBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
						getContext().startActivity(activateBrowser);
					}
					// Returning true stops the WebView from trying to load the pseudo-link itself.
					return true;
				}
                else if(request.getUrl().toString().equals("html://feedback")) {
					// The feedback pseudo-link builds the mail body from the feedbackMail string;
					// String.replace swaps every occurrence of each bracketed placeholder, and a
					// placeholder absent from the text is simply left out.
					String version = "unknown";
                    try {
                    	PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    	version = pInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                    	e.printStackTrace();
                    }
                    
                    // The view's context is cast to Activity to read the display size, which is
                    // reported as width x height in pixels, e.g. "1080 x 1920".
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    String feedbackBody = getResources().getString(R.string.feedbackMail);
                    feedbackBody = feedbackBody.replace("[title]", getResources().getString(R.string.titleSudoku));
                    feedbackBody = feedbackBody.replace("[version]", version);
                    feedbackBody = feedbackBody.replace("[type]", "puzzle");
                    feedbackBody = feedbackBody.replace("[aatkit]", AATKitManager.getInstance().getAATKitVersion());
                    feedbackBody = feedbackBody.replace("[device]", Build.MANUFACTURER + " " + Build.MODEL);
                    feedbackBody = feedbackBody.replace("[os]", Build.VERSION.RELEASE);
                    feedbackBody = feedbackBody.replace("[device_language]", Locale.getDefault().getDisplayLanguage());
                    feedbackBody = feedbackBody.replace("[game_language]", Locale.getDefault().getDisplayLanguage());
                    feedbackBody = feedbackBody.replace("[screen]", String.format("%d x %d", displayMetrics.widthPixels, displayMetrics.heightPixels));

                    String mailAddress = "feedback@mail.example";
                    String mailSubject = "Sudoku feedback";

                    // Subject and body are URI-encoded so that spaces, newlines and & survive
                    // inside the mailto query.
                    String url = "mailto:" + mailAddress + "?subject=" + Uri.encode(mailSubject) + "&body=" + Uri.encode(feedbackBody);

                    // ACTION_SENDTO with a mailto URI targets mail apps; if none is installed, the
                    // exception is swallowed and the tap does nothing.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(url));

                    try {
                    	getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    	// no email client installed
                    }
                    return true;
                }
				else
                {
                    // Any other link is handed to whatever app handles it, so the WebView never
                    // navigates away from the about page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    getContext().startActivity(intent);
                    return true;
                }
			}
		});

		AssetManager am = getContext().getAssets();
		try {
			// ACCESS_BUFFER asks for the asset to be loaded into memory; the stream is read into a
			// string and closed before the placeholders are processed.
			InputStream ims = am.open("about.html", AssetManager.ACCESS_BUFFER);
			String aboutPageContent = Utils.StreamToString(ims);
			ims.close();
			// replace [stringResourceName] placeholders with localized strings
			Pattern pattern = Pattern.compile("\\[.*?\\]");
			Matcher matcher = pattern.matcher(aboutPageContent);
			while(matcher.find()) {
				String idString = matcher.group(0);
				idString = idString.replace("[", "");
				idString = idString.replace("]", "");
				int resId = Utils.getStringResourceIdentifier(getContext(), idString);
				// Replacing the text the matcher scans does not reset it, and it keeps scanning
				// the original text; an unknown name raises an exception, so the page stays
				// unloaded and the exception is printed.
				aboutPageContent = aboutPageContent.replace(matcher.group(0), getContext().getResources().getString(resId));
			}
			// The finished page is passed as a string together with its MIME type and encoding.
			webView.loadData(aboutPageContent, "text/html", "UTF-8");
		} catch  (Exception e) {
			e.printStackTrace();
		}

	}
}
