/*
 * Static setters that write one field of a DbModule each: the DaoSession and its six DAOs. They
 * reach those fields because DbModule declares them package-private and this class is in the same
 * package. No setter checks its argument, and a later call for the same field replaces the earlier
 * value.
 */
package com.veltenex.search.mvp.model.db;

import com.veltenex.search.mvp.model.db.dao.BookmarkDao;
import com.veltenex.search.mvp.model.db.dao.FragmentDao;
import com.veltenex.search.mvp.model.db.dao.HistoryDao;
import com.veltenex.search.mvp.model.db.dao.ModelDao;
import com.veltenex.search.mvp.model.db.dao.ModelListDao;
import com.veltenex.search.mvp.model.db.dao.WebDao;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

public final class DbInjector {

    /**
     * DbModule.a() calls clear() on whatever session this field holds once injection returns, so a
     * null here would throw there.
     */
    public static void setSession(DbModule module, DaoSession session) {
        module.session = session;
    }

    public static void setWebDao(DbModule module, WebDao webDao) {
        module.webDao = webDao;
    }

    public static void setFragmentDao(DbModule module, FragmentDao fragmentDao) {
        module.fragmentDao = fragmentDao;
    }

    public static void setModelDao(DbModule module, ModelDao modelDao) {
        module.modelDao = modelDao;
    }

    public static void setModelListDao(DbModule module, ModelListDao modelListDao) {
        module.modelListDao = modelListDao;
    }

    public static void setHistoryDao(DbModule module, HistoryDao historyDao) {
        module.historyDao = historyDao;
    }

    /**
     * Each DAO set through these setters is the object that DbModule.a(map) puts into the map for
     * its entity class.
     */
    public static void setBookmarkDao(DbModule module, BookmarkDao bookmarkDao) {
        module.bookmarkDao = bookmarkDao;
    }
}
