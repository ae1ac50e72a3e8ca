/*
 * Supplies WebFragment with home page settings and records history through the shared DataModel
 * insert.
 */
package com.veltenex.search.mvp.model;

import android.content.res.Resources;

import com.veltenex.search.R;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.mvp.model.contract.LayoutStore;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.view.fragment.WebFragment;
import com.ljy.devring.a_2;

public class WebModel extends DataModel implements LayoutStore {

    @Override
    public Class<?> getRequestClass() {
        return WebFragment.class;
    }

    @Override
    public int getHomePageIndex(Resources resources) {
        // The same stored index that SplashModel.loadHomeUrl uses, defaulting to 0.
        return a_2.g().a()
                .b(resources.getString(R.string.bo), 0);
    }

    @Override
    public String getCustomHomeUrl(Resources resources) {
        // Falls back to the current AppGlobals.homeUrl, matching the custom branch of
        // SplashModel.loadHomeUrl.
        return a_2.g().a()
                .b(resources.getString(R.string.bm), AppGlobals.homeUrl);
    }

    @Override
    public void saveHistory(History h) {
        // Delegates to DataModel.insertHistory, whose rows loadHistory returns by descending Id.
        insertHistory(h);
    }
}
