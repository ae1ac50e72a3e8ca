// Stand-in for DevRing (com.ljy.devring, obfuscated): d.a.a_2, the database helper (Application, file name,
// version, greenDAO DAO classes). It hands on to greenDAO's DatabaseOpenHelper and creates each DAO's table
// through the DAO class's static createTable(Database, boolean), as a generated DaoMaster does.
package com.ljy.devring.d.a;

import android.app.Application;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class a_2 extends DatabaseOpenHelper {

    private final Class<? extends AbstractDao<?, ?>>[] daoClasses;

    @SafeVarargs
    public a_2(Application application, String name, int version,
               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        super(application, name, version);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onCreate(Database db) {
        createTables(db, false);
    }

    /**
     * Tables of DAO classes added since the old version are created; existing tables and their rows
     * stay as they are.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (d.a) {
            com.ljy.devring.f.e.a("database upgrade " + oldVersion + " -> " + newVersion);
        }
        createTables(db, true);
    }

    private void createTables(Database db, boolean ifNotExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                Method createTable = daoClass.getMethod("createTable", Database.class, boolean.class);
                createTable.invoke(null, db, ifNotExists);
                if (d.a) {
                    com.ljy.devring.f.e.a("table created for " + daoClass.getSimpleName());
                }
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IllegalStateException(daoClass.getName() + " has no public static createTable(Database, boolean)", e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            }
        }
    }
}
