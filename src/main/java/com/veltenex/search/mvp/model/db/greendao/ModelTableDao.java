/*
 * Maps Model entities to rows of MODEL_TABLE for greenDAO, keyed by a nullable Long in column _id.
 * The Properties ordinals, createTable's column order, the bind indices and the cursor offsets
 * share one layout: SORT at 0, _id at 1, then NAME, ICON_URL, START_COLOR and END_COLOR. A column
 * change therefore has to be made in all of them. The properties are named sort and id, while the
 * entity's accessors are getSortOrder/setSortOrder and getModelId/setModelId, and every method
 * here goes through those accessors.
 */
package com.veltenex.search.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.veltenex.search.mvp.model.db.entity.Model;

/** 
 * DAO for table "MODEL_TABLE".
 * Columns in the order of Model's constructor; itemType is not stored.
*/
public class ModelTableDao extends AbstractDao<Model, Long> {

    public static final String TABLENAME = "MODEL_TABLE";

    /**
     * Properties of entity Model.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position and one below the bind index; only Id is the primary
         * key.
         */
        public final static Property Sort = new Property(0, int.class, "sort", false, "SORT");
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(3, String.class, "iconUrl", false, "ICON_URL");
        public final static Property StartColor = new Property(4, String.class, "startColor", false, "START_COLOR");
        public final static Property EndColor = new Property(5, String.class, "endColor", false, "END_COLOR");
    }


    public ModelTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false the statement fails if
        // MODEL_TABLE already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_TABLE\" (" + //
                "\"SORT\" INTEGER NOT NULL ," + // 0: sort (sortOrder)
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: id (modelId)
                "\"NAME\" TEXT," + // 2: name
                "\"ICON_URL\" TEXT," + // 3: iconUrl
                "\"START_COLOR\" TEXT," + // 4: startColor
                "\"END_COLOR\" TEXT);"); // 5: endColor
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Model entity) {
        // Statements are reused and null fields below are skipped, so clearing first is what turns
        // a skipped field into NULL rather than a leftover value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSortOrder());
 
        Long id = entity.getModelId();
        // A null modelId is left unbound, so on insert AUTOINCREMENT assigns the key.
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(4, iconUrl);
        }
 
        // Both colour columns are TEXT and hold the entity's strings exactly as given; a null
        // colour is stored as NULL.
        String startColor = entity.getStartColor();
        if (startColor != null) {
            stmt.bindString(5, startColor);
        }
 
        String endColor = entity.getEndColor();
        if (endColor != null) {
            stmt.bindString(6, endColor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Model entity) {
        // These mirror the DatabaseStatement bindings above, index for index, and must be kept
        // identical to them.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSortOrder());
 
        Long id = entity.getModelId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(4, iconUrl);
        }
 
        String startColor = entity.getStartColor();
        if (startColor != null) {
            stmt.bindString(5, startColor);
        }
 
        String endColor = entity.getEndColor();
        if (endColor != null) {
            stmt.bindString(6, endColor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column 1 because SORT precedes _id.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    @Override
    public Model readEntity(Cursor cursor, int offset) {
        // For example, the row (2, 7, "News", NULL, c1, c2) becomes sortOrder 2, modelId 7, name
        // "News", iconUrl null, startColor c1 and endColor c2.
        Model entity = new Model( //
            cursor.getInt(offset + 0), // sort
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startColor
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // endColor
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Model entity, int offset) {
        // Refills an existing Model in place, column for column, as the constructor form does.
        entity.setSortOrder(cursor.getInt(offset + 0));
        entity.setModelId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIconUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Model entity, long rowId) {
        // The row id SQLite assigned is stored as the entity's modelId, which getKey returns from
        // then on.
        entity.setModelId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Model entity) {
        // A null entity gives a null key rather than a call on it.
        if(entity != null) {
            return entity.getModelId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Model entity) {
        return entity.getModelId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
