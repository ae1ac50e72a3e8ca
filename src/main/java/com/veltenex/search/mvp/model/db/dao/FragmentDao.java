package com.veltenex.search.mvp.model.db.dao;

import com.veltenex.search.mvp.model.db.entity.Fragment2;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * This holds only the session. a() returns the session's Fragment2 table DAO each time it is
 * called.
 */
public class FragmentDao extends com.ljy.devring.d.a_2<Fragment2, Long> {

    private DaoSession mSession;

    public FragmentDao(DaoSession session) {
        mSession = session;
    }

    @Override
    public AbstractDao<Fragment2, java.lang.Long> a() {
        return mSession.getFragmentTableDao();
    }
}
