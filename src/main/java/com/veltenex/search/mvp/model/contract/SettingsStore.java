package com.veltenex.search.mvp.model.contract;

import android.content.res.Resources;

public interface SettingsStore extends DataStore {

    /**
     * Exactly one of two outcomes is reported: onConfirm or onDismiss.
     */
    interface SettingsListener {
        void onConfirm();
        void onDismiss();
    }

    void applyResources(Resources resources);

    void onBackPressed(SettingsListener listener);

    void saveSetting(String key, String value);

    boolean hasSetting(String key);

}
