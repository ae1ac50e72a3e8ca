// Stand-in for DevRing (com.ljy.devring, obfuscated): d.a_2, the table manager over one greenDAO DAO (the app's
// mvp.model.db.dao classes subclass it and supply the DAO in a()). Insert, update, delete, load and query
// calls hand on to the DAO.
package com.ljy.devring.d;

import com.ljy.devring.d.a.c;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public abstract class a_2<T, K> implements c<T, K> {

    /**
     * Saves one row: inserted, or replacing the row with the same key.
     */
    public void a(T entity) {
        a().insertOrReplace(entity);
    }

    /**
     * Saves these rows in one transaction, each inserted or replacing the row with the same key.
     */
    public void a(List<T> entities) {
        a().insertOrReplaceInTx(entities);
    }

    /**
     * Runs the work in one database transaction.
     */
    public void a(Runnable work) {
        Database db = a().getDatabase();
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void b(K key) {
        a().deleteByKey(key);
    }

    public void b() {
        a().deleteAll();
    }

    public void b(List<T> entities) {
        a().deleteInTx(entities);
    }

    public List<T> c() {
        return a().loadAll();
    }

    public void c(T entity) {
        a().update(entity);
    }

    public void c(List<T> entities) {
        a().updateInTx(entities);
    }

    public T d(K key) {
        return a().load(key);
    }

    public QueryBuilder<T> d() {
        return a().queryBuilder();
    }
}
