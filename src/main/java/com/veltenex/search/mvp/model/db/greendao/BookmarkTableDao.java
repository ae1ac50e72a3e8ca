/*
 * Maps Bookmark objects to rows of BOOKMARK_TABLE for greenDAO. bindValues writes an entity's
 * fields into an insert or update statement, the readEntity methods build or refill an entity from
 * a cursor row, and updateKeyAfterInsert copies the new row id into bookmarkId. Every method uses
 * the same column order, id, name, url, remark, which createTable and the Properties ordinals fix.
 * A DaoSession creates this DAO with its own config, and that config carries the identity scope.
 */
package com.veltenex.search.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.veltenex.search.mvp.model.db.entity.Bookmark;

/** 
 * DAO for table "BOOKMARK_TABLE".
*/
public class BookmarkTableDao extends AbstractDao<Bookmark, Long> {

    public static final String TABLENAME = "BOOKMARK_TABLE";

    /**
     * Properties of entity Bookmark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals must match the column positions in createTable and readEntity. Reordering
         * one without the others would read values into the wrong fields.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
    }


    public BookmarkTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept. With false, the statement fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOKMARK_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id (bookmarkId)
                "\"NAME\" TEXT," + // 1: name
                "\"URL\" TEXT," + // 2: url
                "\"REMARK\" TEXT);"); // 3: remark
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Bookmark entity) {
        // Clearing comes first so that a field skipped below because it is null is written as SQL
        // NULL, not as a value left bound by an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getBookmarkId();
        if (id != null) {
            // Bind positions are 1-based. A null id leaves the column NULL, so AUTOINCREMENT
            // assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Bookmark entity) {
        // Same bindings for a raw SQLiteStatement. The two bindValues methods must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getBookmarkId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so joined queries with
        // shifted columns work too. For example, offset 4 reads the id from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Bookmark readEntity(Cursor cursor, int offset) {
        Bookmark entity = new Bookmark( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Bookmark entity, int offset) {
        // Refills an existing object instead of creating a new one, so references held elsewhere
        // see the reloaded values.
        entity.setBookmarkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Bookmark entity, long rowId) {
        // Without this write-back, the inserted object would keep a null id, and hasKey would go
        // on reporting it as unsaved.
        entity.setBookmarkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Bookmark entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getBookmarkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Bookmark entity) {
        // A null bookmarkId means the row has not been stored yet.
        return entity.getBookmarkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run updates on this entity type.
        return true;
    }
    
}
