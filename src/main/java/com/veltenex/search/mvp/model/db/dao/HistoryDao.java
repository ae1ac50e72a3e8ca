/*
 * Extends a_2 for History rows keyed by Long; a() gives back the History table DAO of the held
 * session.
 */
package com.veltenex.search.mvp.model.db.dao;

import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public class HistoryDao extends com.ljy.devring.d.a_2<History, Long> {

    private DaoSession mSession;

    public HistoryDao(DaoSession session) {
        mSession = session;
    }

    @Override
    public AbstractDao<History, Long> a() {
        // Read from the session each time a() is called.
        return mSession.getHistoryTableDao();
    }
}
