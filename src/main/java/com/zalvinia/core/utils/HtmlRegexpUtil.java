package com.zalvinia.core.utils;

import java.util.regex.Pattern;

/**
 * Turns HTML into plain text for previews.
 */
public class HtmlRegexpUtil {

    private static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");

    /**
     * Removes every tag, e.g. "&lt;p&gt;Hi &lt;b&gt;all&lt;/b&gt;&lt;/p&gt;" gives "Hi all".
     */
    public static String filterHtml(String str) {
        if (str == null) {
            return "";
        }
        return HTML_TAG.matcher(str).replaceAll("");
    }
}
