package com.veltenex.search.mvp.model.db.dao;

import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * This holds only the session. a() returns the session's TabRecord table DAO each time it is
 * called.
 */
public class FragmentDao extends com.ljy.devring.d.a_2<TabRecord, Long> {

    private DaoSession mSession;

    public FragmentDao(DaoSession session) {
        mSession = session;
    }

    @Override
    public AbstractDao<TabRecord, java.lang.Long> a() {
        return mSession.getFragmentTableDao();
    }
}
