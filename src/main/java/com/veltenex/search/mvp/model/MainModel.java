/*
 * Backs MainActivity. It gates exit on a repeated back press, writes the trace flag, adds and
 * checks bookmarks, and loads tab records. Bookmarks are added and checked by exact URL through
 * the inherited DataModel queries.
 */
package com.veltenex.search.mvp.model;

import android.content.res.Resources;
import android.text.TextUtils;

import com.veltenex.search.R;
import com.veltenex.search.app.util.AppGlobals;
import com.veltenex.search.app.util.UiUtils;
import com.veltenex.search.mvp.model.contract.SettingsStore;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.dao.FragmentDao;
import com.veltenex.search.mvp.view.activity.MainActivity;
import com.ljy.devring.a_2;

import java.util.List;

public class MainModel extends DataModel implements SettingsStore {

    /**
     * Starts at 0, so the first back press always comes far more than 2000 ms later and is
     * dismissed. A confirm leaves the value unchanged.
     */
    private long lastBackPressTime = 0L;

    @Override
    public void onBackPressed(SettingsStore.SettingsListener listener) {
        // Only a second call within two seconds of the previous one confirms
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            lastBackPressTime = System.currentTimeMillis();
            listener.onDismiss();
        } else {
            listener.onConfirm();
        }
    }

    @Override
    public void saveTraceSetting(Resources resources) {
        String key = resources.getString(R.string.dg);
        // Writes the current AppGlobals.traceEnabled back under the key that
        // SplashModel.loadTraceSetting reads.
        a_2.g().a().a(key, AppGlobals.traceEnabled);
    }

    /**
     * An empty or null title falls back to the URL as the name, and each new bookmark gets a
     * random color in its remark.
     */
    @Override
    public void addBookmark(String title, String url) {
        Bookmark bookmark = new Bookmark();
        bookmark.setName(TextUtils.isEmpty(title) ? url : title);
        bookmark.setRemark(UiUtils.randomColor());
        bookmark.setUrl(url);
        saveBookmark(bookmark);
    }

    @Override
    public boolean isBookmarked(String url) {
        // An empty or null URL answers false without running a query.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return countBookmarksByUrl(url) > 0;
    }

    @Override
    public Class<?> getRequestClass() {
        return MainActivity.class;
    }

    @Override
    public List<TabRecord> loadFragments() {
        return ((FragmentDao) a_2.a(TabRecord.class)).a().loadAll();
    }
}
