/*
 * Extends a_2 for Web entities keyed by Long, and a() hands back the held session's Web table DAO.
 */
package com.veltenex.search.mvp.model.db.dao;

import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public class WebDao extends com.ljy.devring.d.a_2<Web, Long> {

    private DaoSession mSession;

    public WebDao(DaoSession session) {
        mSession = session;
    }

    @Override
    public AbstractDao<Web, java.lang.Long> a() {
        // Taken from the session every time a() runs.
        return mSession.getWebTableDao();
    }
}
