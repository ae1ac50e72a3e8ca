/*
 * Lists URL scheme prefixes, in lower and upper case, including local file URLs.
 */
package com.veltenex.search.app.constant;

public interface UrlPrefixes {
    String[] prefixes = new String[]{"http://", "https://", "HTTP://", "HTTPS://", "file:///", "FILE:///"};
}
