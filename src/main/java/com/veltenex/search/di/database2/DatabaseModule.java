/*
 * Builds each object of the local database layer from the one before it. The DAO class list, name
 * and schema version go into an a_2 helper. The helper's writable database backs a DaoMaster, and
 * the master opens a DaoSession. Each table repository is then built around that session. The
 * module holds no state, so every method call returns a newly built object.
 */
package com.veltenex.search.di.database2;

import android.app.Application;

import com.veltenex.search.mvp.model.db.dao.BookmarkDao;
import com.veltenex.search.mvp.model.db.dao.FragmentDao;
import com.veltenex.search.mvp.model.db.dao.HistoryDao;
import com.veltenex.search.mvp.model.db.dao.ModelDao;
import com.veltenex.search.mvp.model.db.dao.ModelListDao;
import com.veltenex.search.mvp.model.db.dao.WebDao;
import com.veltenex.search.mvp.model.db.greendao.BookmarkTableDao;
import com.veltenex.search.mvp.model.db.greendao.DaoMaster;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;
import com.veltenex.search.mvp.model.db.greendao.FragmentTableDao;
import com.veltenex.search.mvp.model.db.greendao.HistoryTableDao;
import com.veltenex.search.mvp.model.db.greendao.ModelListTableDao;
import com.veltenex.search.mvp.model.db.greendao.ModelTableDao;
import com.veltenex.search.mvp.model.db.greendao.WebTableDao;
import com.ljy.devring.d.a.a_2;

import org.greenrobot.greendao.AbstractDao;

public class DatabaseModule {

    /**
     * Each call opens a new session on the given master, so callers that need one shared session
     * must reuse the result themselves.
     */
    DaoSession provideDaoSession(DaoMaster master) { return master.newSession(); }

    /**
     * The database is opened for writing through the helper at this point, so a DaoMaster always
     * wraps a writable database.
     */
    DaoMaster provideDaoMaster(a_2 helper) { return new DaoMaster(helper.getWritableDatabase()); }

    a_2 provideDatabaseHelper(Application application,
                              String databaseName,
                              Integer databaseVersion,
                              Class<? extends AbstractDao<?, ?>>... daoClasses) {
        return new a_2(application,databaseName,databaseVersion,daoClasses);
    }


    /**
     * Ties the helper's version to the schema version that DaoMaster declares, so changing the
     * schema constant changes the version handed to the helper.
     */
    Integer provideDatabaseVersion() { return DaoMaster.SCHEMA_VERSION; }

    // DAO classes whose tables the database helper manages
    Class<? extends AbstractDao<?,?>>[] provideDaoClasses() {
        // A raw Class[] is built because Java cannot create a generic array directly. It has six
        // entries, one per table DAO, and each repository method below has a matching entry.
        return new Class[]{
                WebTableDao.class,
                FragmentTableDao.class,
                ModelTableDao.class,
                ModelListTableDao.class,
                HistoryTableDao.class,
                BookmarkTableDao.class
        };
    }

    WebDao provideWebRepository(DaoSession session) { return new WebDao(session);}

    FragmentDao provideFragmentRepository(DaoSession session) { return new FragmentDao(session);}

    ModelDao provideModelRepository(DaoSession session) { return new ModelDao(session);}

    ModelListDao provideModelListRepository(DaoSession session){return new ModelListDao(session);}

    HistoryDao provideHistoryRepository(DaoSession session) { return new HistoryDao(session);}

    BookmarkDao provideBookmarkRepository(DaoSession session) { return new BookmarkDao(session);}

    /**
     * A fixed literal, so every helper built through this module opens the same database name.
     */
    String provideDatabaseName() { return "quark_search.db"; }


}
