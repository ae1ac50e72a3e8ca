/*
 * Extends a_2 for Bookmark entities with Long keys; a() returns the Bookmark table DAO of the
 * session passed in at construction.
 */
package com.veltenex.search.mvp.model.db.dao;

import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public class BookmarkDao extends com.ljy.devring.d.a_2<Bookmark, Long> {

    private DaoSession mSession;

    public BookmarkDao(DaoSession session) {
        mSession = session;
    }

    @Override
    public AbstractDao<Bookmark, Long> a() {
        // Fetched from the session on each call, not stored.
        return mSession.getBookmarkTableDao();
    }
}
