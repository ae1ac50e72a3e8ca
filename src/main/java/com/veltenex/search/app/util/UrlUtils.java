/*
 * Both isUrl and formatUrl trim their input and check it against UrlPrefixes through hasPrefix.
 * isUrl decides whether typed text is treated as an address, and formatUrl then makes sure it
 * starts with a prefix. formatQuery only trims.
 */
package com.veltenex.search.app.util;

import android.text.TextUtils;
import android.util.Patterns;

import com.veltenex.search.app.constant.UrlPrefixes;

/**
 * Tells typed addresses from search words and puts addresses into a loadable form.
 */
public class UrlUtils {

    /**
     * @return true if the text is an address: it starts with one of UrlPrefixes, or it is a web
     * address without scheme such as "www.example.com/a". Text with spaces is never an address.
     */
    public static boolean isUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String s = text.trim();
        // The prefix test returns early, so Patterns.WEB_URL runs only on text that starts with
        // none of the prefixes.
        if (hasPrefix(s)) {
            return true;
        }
        // matches() needs the whole trimmed text to fit the pattern, not just a part of it.
        return !s.contains(" ") && Patterns.WEB_URL.matcher(s).matches();
    }

    /**
     * @return the address with the first of UrlPrefixes put in front when it starts with none of
     * them, e.g. "example.com" gives "http://example.com". Null stays null.
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        String s = url.trim();
        // Null, empty and whitespace-only input is not rejected. For example, "   " trims to ""
        // and comes back as the first prefix alone.
        return hasPrefix(s) ? s : UrlPrefixes.prefixes[0] + s;
    }

    /**
     * @return the query with surrounding white space removed.
     */
    public static String formatQuery(String query) {
        return query == null ? null : query.trim();
    }

    private static boolean hasPrefix(String s) {
        for (String prefix : UrlPrefixes.prefixes) {
            // startsWith is case-sensitive, so text counts as prefixed only when its case matches
            // the prefix exactly.
            if (s.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
