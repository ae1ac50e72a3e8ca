/*
 * Maps Web entities to rows of WEB_TABLE for greenDAO. Unlike the other tables, the key _id is the
 * first column, so bind index 1, readKey's offset+0 and Properties ordinal 0 all refer to it; it
 * is followed by URL, TITLE, LAST_VISIT, JS_ENABLED, JS_ARGUMENT, JS_TEMPLATE and M_FRAGMENT_TAG.
 * The framework binds an entity through bindValues on insert or update and rebuilds it through
 * readEntity on load. It also writes the generated row id back into the entity's webId through
 * updateKeyAfterInsert.
 */
package com.veltenex.search.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.veltenex.search.mvp.model.db.entity.Web;

/** 
 * DAO for table "WEB_TABLE".
 * Columns in the order of Web's constructor.
*/
public class WebTableDao extends AbstractDao<Web, Long> {

    public static final String TABLENAME = "WEB_TABLE";

    /**
     * Properties of entity Web.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 at _id up to 7, each one below its bind index and equal to its
         * cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property LastVisit = new Property(3, Long.class, "lastVisit", false, "LAST_VISIT");
        public final static Property JsEnabled = new Property(4, boolean.class, "jsEnabled", false, "JS_ENABLED");
        public final static Property JsArgument = new Property(5, String.class, "jsArgument", false, "JS_ARGUMENT");
        public final static Property JsTemplate = new Property(6, String.class, "jsTemplate", false, "JS_TEMPLATE");
        public final static Property MFragmentTag = new Property(7, String.class, "mFragmentTag", false, "M_FRAGMENT_TAG");
    }


    public WebTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing WEB_TABLE is kept as it is; with false creating it a
        // second time fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: page url
                "\"TITLE\" TEXT," + // 2: label
                "\"LAST_VISIT\" INTEGER," + // 3: lastVisit
                "\"JS_ENABLED\" INTEGER NOT NULL ," + // 4: jsEnabled
                "\"JS_ARGUMENT\" TEXT," + // 5: jsArgument
                "\"JS_TEMPLATE\" TEXT," + // 6: jsTemplate
                "\"M_FRAGMENT_TAG\" TEXT);"); // 7: mFragmentTag
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Web entity) {
        // Clearing is needed because fields that are null below are skipped, and a reused
        // statement would otherwise still carry the previous row's values.
        stmt.clearBindings();
 
        Long id = entity.getWebId();
        // An unset webId leaves _id NULL, and AUTOINCREMENT supplies it on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long lastVisit = entity.getLastVisit();
        // LAST_VISIT is a nullable INTEGER, so an entity with no visit time stores NULL rather
        // than 0; readEntity maps NULL back to null.
        if (lastVisit != null) {
            stmt.bindLong(4, lastVisit);
        }
        // JS_ENABLED is NOT NULL and always receives 1 or 0 here.
        stmt.bindLong(5, entity.isJsEnabled() ? 1L: 0L);
 
        String jsArgument = entity.getJsArgument();
        if (jsArgument != null) {
            stmt.bindString(6, jsArgument);
        }
 
        String jsTemplate = entity.getJsTemplate();
        if (jsTemplate != null) {
            stmt.bindString(7, jsTemplate);
        }
 
        // The M_FRAGMENT_TAG column is filled from getFragmentTag and is restored through
        // setFragmentTag.
        String mFragmentTag = entity.getFragmentTag();
        if (mFragmentTag != null) {
            stmt.bindString(8, mFragmentTag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Web entity) {
        // These are the same eight bindings as the DatabaseStatement variant and must stay in step
        // with it.
        stmt.clearBindings();
 
        Long id = entity.getWebId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long lastVisit = entity.getLastVisit();
        if (lastVisit != null) {
            stmt.bindLong(4, lastVisit);
        }
        stmt.bindLong(5, entity.isJsEnabled() ? 1L: 0L);
 
        String jsArgument = entity.getJsArgument();
        if (jsArgument != null) {
            stmt.bindString(6, jsArgument);
        }
 
        String jsTemplate = entity.getJsTemplate();
        if (jsTemplate != null) {
            stmt.bindString(7, jsTemplate);
        }
 
        String mFragmentTag = entity.getFragmentTag();
        if (mFragmentTag != null) {
            stmt.bindString(8, mFragmentTag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset 0 in this table; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Web readEntity(Cursor cursor, int offset) {
        // For example, the row (3, u, NULL, 1700, 0, NULL, NULL, NULL) becomes webId 3, url u,
        // title null, lastVisit 1700 and jsEnabled false, with the three script and tag fields
        // null.
        Web entity = new Web( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // lastVisit
            cursor.getShort(offset + 4) != 0, // jsEnabled
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // jsArgument
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // jsTemplate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // mFragmentTag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Web entity, int offset) {
        // Refills an existing Web in place, using the same offsets as the constructor form.
        entity.setWebId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastVisit(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setJsEnabled(cursor.getShort(offset + 4) != 0);
        entity.setJsArgument(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJsTemplate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFragmentTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Web entity, long rowId) {
        // The new row id becomes the entity's webId, so the entity carries its key after insert.
        entity.setWebId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Web entity) {
        // A null entity returns a null key.
        if(entity != null) {
            return entity.getWebId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Web entity) {
        return entity.getWebId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
