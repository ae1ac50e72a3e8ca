/*
 * Maps TabRecord objects to rows of FRAGMENT_TABLE for greenDAO, with the same column order in
 * every method: id, BOOK_ID, title, fragmentTag. bindValues writes a record into a statement,
 * readEntity builds or refills a record from a cursor row, and updateKeyAfterInsert writes the new
 * row id into fragmentId. The BOOK_ID column and its BookId property carry the record's modelId.
 */
package com.veltenex.search.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.veltenex.search.mvp.model.db.entity.TabRecord;

/** 
 * DAO for table "FRAGMENT_TABLE".
*/
public class FragmentTableDao extends AbstractDao<TabRecord, Long> {

    public static final String TABLENAME = "FRAGMENT_TABLE";

    /**
     * Properties of entity TabRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Queries that filter on BookId compare against modelId values, because bindValues stores
         * getModelId in this column.
         */
        public final static Property BookId = new Property(1, Long.class, "bookId", false, "BOOK_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property FragmentTag = new Property(3, String.class, "fragmentTag", false, "FRAGMENT_TAG");
    }


    public FragmentTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept. With false, the statement fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FRAGMENT_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id (fragmentId)
                "\"BOOK_ID\" INTEGER," + // 1: bookId (modelId, the tab's model id)
                "\"TITLE\" TEXT," + // 2: title
                "\"FRAGMENT_TAG\" TEXT);"); // 3: fragmentTag
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabRecord entity) {
        // Clearing first makes a null field skipped below end up as SQL NULL, not as a value left
        // bound by an earlier record.
        stmt.clearBindings();
 
        Long id = entity.getFragmentId();
        if (id != null) {
            // Bind positions are 1-based. A null fragmentId leaves the column NULL, so
            // AUTOINCREMENT assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        Long bookId = entity.getModelId();
        if (bookId != null) {
            // modelId is bound as it is. A null leaves BOOK_ID NULL.
            stmt.bindLong(2, bookId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String fragmentTag = entity.getFragmentTag();
        if (fragmentTag != null) {
            stmt.bindString(4, fragmentTag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabRecord entity) {
        // Same bindings for a raw SQLiteStatement. The two bindValues methods must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getFragmentId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long bookId = entity.getModelId();
        if (bookId != null) {
            stmt.bindLong(2, bookId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String fragmentTag = entity.getFragmentTag();
        if (fragmentTag != null) {
            stmt.bindString(4, fragmentTag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. For example, offset 4
        // reads the id from column 4 of a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TabRecord readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order, so column 1, BOOK_ID, becomes
        // modelId.
        TabRecord entity = new TabRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // modelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // fragmentTag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TabRecord entity, int offset) {
        // Refills an existing record in place, so references held elsewhere see the reloaded
        // values.
        entity.setFragmentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModelId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFragmentTag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TabRecord entity, long rowId) {
        // For example, an insert that creates row 7 leaves fragmentId set to 7 and returns 7 as
        // the key.
        entity.setFragmentId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TabRecord entity) {
        if(entity != null) {
            // A null entity gives a null key.
            return entity.getFragmentId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabRecord entity) {
        // A null fragmentId means the record has not been stored yet.
        return entity.getFragmentId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run updates on this entity type.
        return true;
    }
    
}
