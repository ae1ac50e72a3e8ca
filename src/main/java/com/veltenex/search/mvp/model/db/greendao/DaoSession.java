/*
 * Builds one DAO per table around a private clone of DaoMaster's config and registers each DAO
 * under its entity class, so greenDAO's generic session calls find the right one. TabRecord
 * objects go to FragmentTableDao. All six DAOs share this session and its database. clear()
 * empties the identity scope of every config, after which loads read fresh objects from the
 * database.
 */
package com.veltenex.search.mvp.model.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is cloned for this session, so it holds its own identity scope, and clearing one
     * session leaves the others untouched.
     */
    private final DaoConfig bookmarkTableDaoConfig;
    private final DaoConfig fragmentTableDaoConfig;
    private final DaoConfig historyTableDaoConfig;
    private final DaoConfig modelTableDaoConfig;
    private final DaoConfig modelListTableDaoConfig;
    private final DaoConfig webTableDaoConfig;

    /**
     * Each DAO is created once in the constructor and returned by its getter, so every caller of
     * one session shares the same DAO.
     */
    private final BookmarkTableDao bookmarkTableDao;
    private final FragmentTableDao fragmentTableDao;
    private final HistoryTableDao historyTableDao;
    private final ModelTableDao modelTableDao;
    private final ModelListTableDao modelListTableDao;
    private final WebTableDao webTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from changing the shared config in DaoMaster's map. If
        // the class was never registered, get returns null and the clone call fails.
        bookmarkTableDaoConfig = daoConfigMap.get(BookmarkTableDao.class).clone();
        // type comes from newSession. With Session scope, one object is kept per key.
        bookmarkTableDaoConfig.initIdentityScope(type);

        fragmentTableDaoConfig = daoConfigMap.get(FragmentTableDao.class).clone();
        fragmentTableDaoConfig.initIdentityScope(type);

        historyTableDaoConfig = daoConfigMap.get(HistoryTableDao.class).clone();
        historyTableDaoConfig.initIdentityScope(type);

        modelTableDaoConfig = daoConfigMap.get(ModelTableDao.class).clone();
        modelTableDaoConfig.initIdentityScope(type);

        modelListTableDaoConfig = daoConfigMap.get(ModelListTableDao.class).clone();
        modelListTableDaoConfig.initIdentityScope(type);

        webTableDaoConfig = daoConfigMap.get(WebTableDao.class).clone();
        webTableDaoConfig.initIdentityScope(type);

        // Each DAO is given this session along with its own cloned config.
        bookmarkTableDao = new BookmarkTableDao(bookmarkTableDaoConfig, this);
        fragmentTableDao = new FragmentTableDao(fragmentTableDaoConfig, this);
        historyTableDao = new HistoryTableDao(historyTableDaoConfig, this);
        modelTableDao = new ModelTableDao(modelTableDaoConfig, this);
        modelListTableDao = new ModelListTableDao(modelListTableDaoConfig, this);
        webTableDao = new WebTableDao(webTableDaoConfig, this);

        registerDao(Bookmark.class, bookmarkTableDao);
        // TabRecord rows live in FRAGMENT_TABLE, so the TabRecord class is registered with
        // FragmentTableDao.
        registerDao(TabRecord.class, fragmentTableDao);
        registerDao(History.class, historyTableDao);
        registerDao(Model.class, modelTableDao);
        registerDao(ModelList.class, modelListTableDao);
        registerDao(Web.class, webTableDao);
    }
    
    public void clear() {
        // Only the caches are emptied. Objects already handed out keep their values, but later
        // loads create new objects.
        bookmarkTableDaoConfig.clearIdentityScope();
        fragmentTableDaoConfig.clearIdentityScope();
        historyTableDaoConfig.clearIdentityScope();
        modelTableDaoConfig.clearIdentityScope();
        modelListTableDaoConfig.clearIdentityScope();
        webTableDaoConfig.clearIdentityScope();
    }

    public BookmarkTableDao getBookmarkTableDao() {
        return bookmarkTableDao;
    }

    public FragmentTableDao getFragmentTableDao() {
        return fragmentTableDao;
    }

    public HistoryTableDao getHistoryTableDao() {
        return historyTableDao;
    }

    public ModelTableDao getModelTableDao() {
        return modelTableDao;
    }

    public ModelListTableDao getModelListTableDao() {
        return modelListTableDao;
    }

    public WebTableDao getWebTableDao() {
        return webTableDao;
    }

}
