/*
 * Maps ModelList entities to rows of MODEL_LIST_TABLE for greenDAO, keyed by the nullable Long in
 * column _id. The Properties ordinals, the column order in createTable, the 1-based bind indices
 * in both bindValues methods and the cursor offsets in readKey and both readEntity methods all
 * follow one layout: SORT at 0, _id at 1, then MODEL_ID, SCRIPT, URL, NAME, ICON_URL and
 * QUARK_SCRIPT. The framework calls bindValues on insert and update, readEntity on load, and
 * updateKeyAfterInsert to copy the new row id back. A column that is added or moved therefore has
 * to change in every one of these places together.
 */
package com.veltenex.search.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.veltenex.search.mvp.model.db.entity.ModelList;

/** 
 * DAO for table "MODEL_LIST_TABLE".
 * Columns in the order of ModelList's constructor.
*/
public class ModelListTableDao extends AbstractDao<ModelList, Long> {

    public static final String TABLENAME = "MODEL_LIST_TABLE";

    /**
     * Properties of entity ModelList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the row and one less than its bind index, so
         * Sort at 0 binds at 1 and Id at 1 binds at 2. Id is the only property flagged as the
         * primary key.
         */
        public final static Property Sort = new Property(0, int.class, "sort", false, "SORT");
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property ModelId = new Property(2, Long.class, "modelId", false, "MODEL_ID");
        public final static Property Script = new Property(3, boolean.class, "script", false, "SCRIPT");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(6, String.class, "iconUrl", false, "ICON_URL");
        public final static Property QuarkScript = new Property(7, String.class, "quarkScript", false, "QUARK_SCRIPT");
    }


    public ModelListTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_LIST_TABLE\" (" + //
                "\"SORT\" INTEGER NOT NULL ," + // 0: sort
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: id
                "\"MODEL_ID\" INTEGER," + // 2: modelId
                "\"SCRIPT\" INTEGER NOT NULL ," + // 3: script
                "\"URL\" TEXT," + // 4: url template
                "\"NAME\" TEXT," + // 5: name
                "\"ICON_URL\" TEXT," + // 6: icon URL (icon)
                "\"QUARK_SCRIPT\" TEXT);"); // 7: quarkScript
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelList entity) {
        // Statements are reused, and a null field below is skipped rather than bound. Without this
        // clear, a skipped field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSort());
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound and so NULL, which lets the AUTOINCREMENT key assign one on
            // insert.
            stmt.bindLong(2, id);
        }
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(3, modelId);
        }
        // The boolean is stored as 1 or 0 in a NOT NULL column; readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(4, entity.isScript() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        // The ICON_URL column is filled from getIcon and is written back through setIcon when a
        // row is read.
        String iconUrl = entity.getIcon();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
 
        String quarkScript = entity.getQuarkScript();
        if (quarkScript != null) {
            stmt.bindString(8, quarkScript);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelList entity) {
        // These are the same bindings as the DatabaseStatement variant above, and the two must
        // change together, or rows will differ depending on which statement type is used.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSort());
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(3, modelId);
        }
        stmt.bindLong(4, entity.isScript() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String iconUrl = entity.getIcon();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
 
        String quarkScript = entity.getQuarkScript();
        if (quarkScript != null) {
            stmt.bindString(8, quarkScript);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column 1 because SORT comes first; a NULL _id yields a null key.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    @Override
    public ModelList readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's order, which is also the column order. For
        // example, a row (5, 12, NULL, 1, …) becomes sort 5, id 12, modelId null and script true.
        ModelList entity = new ModelList( //
            cursor.getInt(offset + 0), // sort
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // modelId
            cursor.getShort(offset + 3) != 0, // script
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // iconUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // quarkScript
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ModelList entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the constructor
        // form above.
        entity.setSort(cursor.getInt(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setModelId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setScript(cursor.getShort(offset + 3) != 0);
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQuarkScript(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ModelList entity, long rowId) {
        // After an insert, the generated row id is copied into the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ModelList entity) {
        // A null entity yields a null key instead of a call on it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ModelList entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
