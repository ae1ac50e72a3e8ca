/*
 * Adds a trace-setting save, adding a bookmark, checking a URL's bookmark state, and back-press
 * handling that reports through SettingsListener to DataStore.
 */
package com.veltenex.search.mvp.model.contract;

import android.content.res.Resources;

public interface SettingsStore extends DataStore {

    interface SettingsListener {
        void onConfirm();
        void onDismiss();
    }

    void saveTraceSetting(Resources resources);

    /**
     * The outcome arrives through the listener's onConfirm or onDismiss, not through a return
     * value.
     */
    void onBackPressed(SettingsListener listener);

    void addBookmark(String title, String url);

    boolean isBookmarked(String url);

}
