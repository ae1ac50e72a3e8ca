/*
 * Adds History saving and home page index and custom URL lookups from Resources to DataStore.
 */
package com.veltenex.search.mvp.model.contract;

import android.content.res.Resources;

import com.veltenex.search.mvp.model.db.entity.History;

public interface LayoutStore extends DataStore {
    void saveHistory(History object);

    int getHomePageIndex(Resources resources);

    String getCustomHomeUrl(Resources resources);
}
