package com.veltenex.search.agent;

/**
 * Errors that the web agent reports to its owner.
 */
public interface WebAgentCallback {

    /**
     * An address that another app should open could not be opened.
     *
     * @param errorMessage the address or the reason it failed
     */
    void onError(String errorMessage);

    /**
     * The web view failed to load a page.
     *
     * @param message    the web view's description of the error
     * @param url        the page that was loading
     * @param failingUrl the address that failed
     * @param throwable  the cause, or null when the web view gave none
     */
    void onReceivedError(String message, String url, String failingUrl, Throwable throwable);
}
