package com.veltenex.search.mvp.model.contract;

import android.content.res.Resources;

import com.veltenex.search.mvp.model.contract.request.ApiRequest;

/**
 * This extends ApiRequest only, without the DataStore methods. importDataAsync reports its outcome
 * as a Boolean through ThemeCallback.
 */
public interface ThemeStore extends ApiRequest {

    interface ThemeCallback {
        void onResult(Boolean success);
    }

    void loadHomeUrl(Resources resources);

    void importDataAsync(Resources resources, ThemeCallback callback);

    void loadTraceSetting(Resources resources);

}
