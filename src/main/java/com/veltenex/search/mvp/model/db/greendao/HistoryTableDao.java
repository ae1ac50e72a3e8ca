/*
 * Maps History objects to rows of HISTORY_TABLE for greenDAO, with the same column order in every
 * method: id, KEYWORD, TITLE, TIMESTAMP. bindValues writes an entry into a statement, readEntity
 * builds or refills an entry from a cursor row, and updateKeyAfterInsert writes the new row id
 * into historyId. The column names differ from the entity's fields: the KEYWORD column carries the
 * History title and the TITLE column carries its url.
 */
package com.veltenex.search.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.veltenex.search.mvp.model.db.entity.History;

/** 
 * DAO for table "HISTORY_TABLE".
*/
public class HistoryTableDao extends AbstractDao<History, Long> {

    public static final String TABLENAME = "HISTORY_TABLE";

    /**
     * Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A query on Keyword matches the stored title, and a query on Title matches the url.
         */
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * TIMESTAMP is an INTEGER column read back as a Long. NULL comes back as null.
         */
        public final static Property Timestamp = new Property(3, Long.class, "timestamp", false, "TIMESTAMP");
    }


    public HistoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept. With false, the statement fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id (historyId)
                "\"KEYWORD\" TEXT," + // 1: keyword (title)
                "\"TITLE\" TEXT," + // 2: title (url)
                "\"TIMESTAMP\" INTEGER);"); // 3: timestamp
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        // Clearing first makes a null field skipped below end up as SQL NULL, not as a value left
        // bound by an earlier entry.
        stmt.clearBindings();
 
        Long id = entity.getHistoryId();
        if (id != null) {
            // Bind positions are 1-based. A null historyId leaves the column NULL, so
            // AUTOINCREMENT assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        // The entity's title goes to position 2, the KEYWORD column.
        String keyword = entity.getTitle();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
 
        // The entity's url goes to position 3, the TITLE column.
        String title = entity.getUrl();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        // Same bindings for a raw SQLiteStatement. The two bindValues methods must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getHistoryId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String keyword = entity.getTitle();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
 
        String title = entity.getUrl();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. For example, offset 4
        // reads the id from column 4 of a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public History readEntity(Cursor cursor, int offset) {
        // Column 1 becomes the title and column 2 the url, matching what bindValues writes.
        History entity = new History( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // timestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        // Refills an existing entry in place, so references held elsewhere see the reloaded
        // values.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(History entity, long rowId) {
        // For example, an insert that creates row 12 leaves historyId set to 12 and returns 12 as
        // the key.
        entity.setHistoryId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(History entity) {
        if(entity != null) {
            // A null entity gives a null key.
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(History entity) {
        // A null historyId means the entry has not been stored yet.
        return entity.getHistoryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run updates on this entity type.
        return true;
    }
    
}
