/*
 * Extends a_2 for ModelList entities keyed by Long; a() returns the ModelList table DAO of the
 * stored session.
 */
package com.veltenex.search.mvp.model.db.dao;

import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public class ModelListDao extends com.ljy.devring.d.a_2<ModelList, Long> {

    private DaoSession mSession;

    public ModelListDao(DaoSession session) {
        mSession = session;
    }

    @Override
    public AbstractDao<ModelList, Long> a() {
        // Obtained from the session on each call, not kept in a field.
        return mSession.getModelListTableDao();
    }

}
