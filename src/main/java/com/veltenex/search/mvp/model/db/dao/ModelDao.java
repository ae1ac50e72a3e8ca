/*
 * Extends a_2 for Model entities keyed by Long, with a() returning the held session's Model table
 * DAO.
 */
package com.veltenex.search.mvp.model.db.dao;

import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public class ModelDao extends com.ljy.devring.d.a_2<Model, Long> {

    private DaoSession mSession;

    public ModelDao(DaoSession session) {
        mSession = session;
    }

    @Override
    public AbstractDao<Model, Long> a() {
        // Looked up on the session for each call, not stored.
        return mSession.getModelTableDao();
    }

}
