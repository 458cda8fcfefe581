// Stand-in for the Open Measurement SDK (partner build, not available here): puts the OM script into an ad's HTML.
package com.iab.omid.library.madvertise;

public final class ScriptInjector {

    /**
     * Adds the script as an inline tag right after the opening head tag, or at the start when
     * there is none.
     */
    public static String injectScriptContentIntoHtml(String script, String html) {
        String tag = "<script type=\"text/javascript\">" + script + "</script>";
        int head = html.indexOf("<head>");
        if (head < 0) {
            return tag + html;
        }
        int at = head + "<head>".length();
        return html.substring(0, at) + tag + html.substring(at);
    }
}
