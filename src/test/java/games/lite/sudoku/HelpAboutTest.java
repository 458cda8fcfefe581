/*
 * Tests the Help pages and the About and More games buttons. Help is paged with arrow buttons, and
 * the right arrow on page 4 returns to the main menu. About shows the version and loads an HTML
 * page whose bracketed placeholders must all be replaced. The page's links start store and mail
 * intents. More games uses the store scheme when an app handles it, else an https page.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import games.lite.viewControllers.MenuViewControllerBase;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {

    private static boolean shows(View view) {
        // Visible and fully opaque. A view faded out but left VISIBLE counts as hidden.
        return view.getVisibility() == View.VISIBLE && view.getAlpha() == 1f;
    }

    /**
     * Checks the label, one view that must show and one that must not, so a page that failed to
     * switch is caught.
     */
    private static void assertPage(GameScreen screen, int page, int shownView, int hiddenView) {
        assertEquals("Help " + page + "/4", ((TextView) screen.view(R.id.label_page)).getText().toString());
        assertTrue(shows(screen.view(shownView)));
        assertFalse(shows(screen.view(hiddenView)));
    }

    @Test
    public void helpPagesPageThroughAndFinishBackToTheMenu() {
        GameScreen screen = new GameScreen();
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        screen.click(R.id.button_help);
        assertEquals(MenuViewControllerBase.Menu.MENU_HELP, menu.getMenu());
        assertPage(screen, 1, R.id.popup_rules, R.id.popup_hint);

        screen.click(R.id.button_arrow_right);
        assertPage(screen, 2, R.id.popup_hint, R.id.popup_rules);
        screen.click(R.id.button_arrow_right);
        assertPage(screen, 3, R.id.popup_note, R.id.popup_hint);
        screen.click(R.id.button_arrow_left);
        // Back on page 2, popup_tile shows and page 3's popup_note is gone.
        assertPage(screen, 2, R.id.popup_tile, R.id.popup_note);
        screen.click(R.id.button_arrow_right);
        // Two steps right from page 2 reach the last page, 4.
        screen.click(R.id.button_arrow_right);
        assertPage(screen, 4, R.id.popup_error, R.id.popup_note);

        // Right on the last page leaves Help for the main menu and hides the help view.
        screen.click(R.id.button_arrow_right);
        assertEquals(MenuViewControllerBase.Menu.MENU_MAIN, menu.getMenu());
        assertFalse(shows(screen.view(R.id.menu_help)));
    }

    @Test
    public void aboutShowsTheVersionThePageWithItsPlaceholdersFilledAndItsLinks() {
        GameScreen screen = new GameScreen();
        screen.click(R.id.button_about);
        // The app's version, then "AATKit: " and the SDK version the manager reports.
        assertEquals("1.0.61 AATKit: " + AATKitManager.getInstance().getAATKitVersion(),
                ((TextView) screen.view(R.id.text_version)).getText().toString());
        // The HTML that was last handed to loadData.
        String page = shadowOf((WebView) screen.view(R.id.webview)).getLastLoadData().data;
        assertTrue(page, page.contains("<h1>" + screen.activity.getString(R.string.titleSudoku) + "</h1>"));
        assertTrue(page, page.contains(">" + screen.activity.getString(R.string.aboutRateThisGame) + "</a>"));
        // (?s) lets the dot match newlines, so word characters in square brackets anywhere in the
        // page fail the test.
        assertFalse(page, page.matches("(?s).*\\[\\w+\\].*"));

        // the page's links: rate in the store, feedback by mail with the details filled in
        WebView webView = screen.view(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, request("html://rateThisGame")));
        assertEquals("market://details?id=games.lite.sudoku", shadowOf(screen.activity).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, request("html://feedback")));
        Intent mail = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String url = mail.getDataString();
        assertTrue(url, url.startsWith("mailto:"));
        // Takes the text after "&body=" (6 characters are skipped) and decodes it, so the lines
        // compare with real newlines.
        String body = Uri.decode(url.substring(url.indexOf("&body=") + 6));
        assertTrue(body, body.contains("Game: " + screen.activity.getString(R.string.titleSudoku) + "\nVersion: 1.0.61\n"));
        assertFalse(body, body.matches("(?s).*\\[\\w+\\].*"));
    }

    /**
     * Only the URL carries information; the rest describes a plain main-frame GET with no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** Installs an app whose activity views links of the scheme. */
    private static void installViewerOf(String scheme) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName viewer = new ComponentName(scheme + ".viewer", scheme + ".viewer.Main");
        // The activity alone is not enough: it needs a VIEW filter with the DEFAULT category and
        // the scheme before an intent resolves to it.
        packages.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void moreGamesSendsTheStoreIntentElseTheWebPage() {
        GameScreen screen = new GameScreen();
        // From here, starting an activity that no app can handle throws, so each intent sent below
        // must have a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installViewerOf("https");

        // No store app here: the web page of the developer's games opens instead.
        screen.click(R.id.button_more_games);
        Intent sent = shadowOf(screen.activity).getNextStartedActivity();
        // With only an https viewer installed, the developer page opens on the web.
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", sent.getDataString());

        // Once something handles market links, the same developer id goes through the store scheme
        // instead.
        installViewerOf("market");
        screen.click(R.id.button_more_games);
        sent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals("market://dev?id=1234567890123456789", sent.getDataString());
    }
}
