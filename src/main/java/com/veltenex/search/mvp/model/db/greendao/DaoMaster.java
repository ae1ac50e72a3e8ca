/*
 * Registers the six table DAOs with greenDAO at schema version 2 and hands out DaoSessions. Each
 * session clones the DAO configs built here, so sessions do not share cached entities.
 */
package com.veltenex.search.mvp.model.db.greendao;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw SQLiteDatabase in StandardDatabase so that both constructors go through the
        // same registration.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap. DaoSession looks up all six, so a
        // DAO left out here would make its lookup return null.
        registerDaoClass(BookmarkTableDao.class);
        registerDaoClass(FragmentTableDao.class);
        registerDaoClass(HistoryTableDao.class);
        registerDaoClass(ModelTableDao.class);
        registerDaoClass(ModelListTableDao.class);
        registerDaoClass(WebTableDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice within one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the scope, for example IdentityScopeType.None to turn caching off.
        return new DaoSession(db, type, daoConfigMap);
    }

}
