/*
 * Implements b: a() fills the session and six DAO fields through the DbInjectorImpl component,
 * turns on greenDAO's SQL and value logging, and clears the session; a(map) binds each entity
 * class to its DAO. a(map) only reads the fields that a() fills, so until a() has run it puts
 * nulls into the map.
 */
package com.veltenex.search.mvp.model.db;

import android.support.v4.util.SimpleArrayMap;

import com.veltenex.search.di.database.DbInjectorImpl;
import com.veltenex.search.mvp.model.db.dao.BookmarkDao;
import com.veltenex.search.mvp.model.db.dao.FragmentDao;
import com.veltenex.search.mvp.model.db.dao.HistoryDao;
import com.veltenex.search.mvp.model.db.dao.ModelDao;
import com.veltenex.search.mvp.model.db.dao.ModelListDao;
import com.veltenex.search.mvp.model.db.dao.WebDao;
import com.veltenex.search.mvp.model.db.entity.Bookmark;
import com.veltenex.search.mvp.model.db.entity.TabRecord;
import com.veltenex.search.mvp.model.db.entity.History;
import com.veltenex.search.mvp.model.db.entity.Model;
import com.veltenex.search.mvp.model.db.entity.ModelList;
import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.model.db.greendao.DaoSession;
import com.ljy.devring.d.a.b;
import com.ljy.devring.d.a.c;
import com.ljy.devring.d.a.d;

import org.greenrobot.greendao.query.QueryBuilder;

import javax.inject.Inject;

public class DbModule implements b {

    /**
     * Package-private, like the six DAO fields below, so that DbInjector in the same package can
     * assign them.
     */
    @Inject DaoSession session;

    @Inject WebDao webDao;

    @Inject FragmentDao fragmentDao;

    @Inject ModelDao modelDao;

    @Inject ModelListDao modelListDao;

    @Inject HistoryDao historyDao;

    @Inject BookmarkDao bookmarkDao;

    //数据库和Dao注入
    @Override
    public void a() {
        // The builder gets com.ljy.devring.a_2.b() as its devRingModule, and inject(this) is then
        // called to fill the @Inject fields.
        DbInjectorImpl.builder().devRingModule(com.ljy.devring.a_2.b()).build().inject(this);

        //是否打印数据库sql语句
        d.a = true;
        // LOG_SQL and LOG_VALUES are static fields, so once set they apply to every greenDAO
        // QueryBuilder in the process, not only to this module's queries.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        // Has to come after injection, because session is null until then; clear() empties the
        // session's entity cache, so later reads go to the database.
        session.clear();
    }

    //将Dao与实体类绑定
    @Override
    public void a(SimpleArrayMap<Object, c> map) {
        // Keys are entity classes, so each class maps to one DAO; putting the same class again
        // would replace its DAO.
        map.put(Web.class, webDao);
        // TabRecord is paired with fragmentDao, whose a() returns the session's fragment table
        // DAO.
        map.put(TabRecord.class, fragmentDao);
        map.put(Model.class, modelDao);
        map.put(ModelList.class, modelListDao);
        map.put(History.class, historyDao);
        map.put(Bookmark.class, bookmarkDao);
    }

}
