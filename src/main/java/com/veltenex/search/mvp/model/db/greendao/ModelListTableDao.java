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
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_LIST_TABLE\" (" + //
                "\"SORT\" INTEGER NOT NULL ," + // 0: sort (type)
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: id (parentId)
                "\"MODEL_ID\" INTEGER," + // 2: modelId (listId)
                "\"SCRIPT\" INTEGER NOT NULL ," + // 3: script (checked)
                "\"URL\" TEXT," + // 4: url template (title)
                "\"NAME\" TEXT," + // 5: name (subtitle)
                "\"ICON_URL\" TEXT," + // 6: iconUrl (icon)
                "\"QUARK_SCRIPT\" TEXT);"); // 7: quarkScript (url)
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelList entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getType());
 
        Long id = entity.getParentId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long modelId = entity.getListId();
        if (modelId != null) {
            stmt.bindLong(3, modelId);
        }
        stmt.bindLong(4, entity.isChecked() ? 1L: 0L);
 
        String url = entity.getTitle();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String name = entity.getSubtitle();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String iconUrl = entity.getIcon();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
 
        String quarkScript = entity.getUrl();
        if (quarkScript != null) {
            stmt.bindString(8, quarkScript);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelList entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getType());
 
        Long id = entity.getParentId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long modelId = entity.getListId();
        if (modelId != null) {
            stmt.bindLong(3, modelId);
        }
        stmt.bindLong(4, entity.isChecked() ? 1L: 0L);
 
        String url = entity.getTitle();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String name = entity.getSubtitle();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String iconUrl = entity.getIcon();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
 
        String quarkScript = entity.getUrl();
        if (quarkScript != null) {
            stmt.bindString(8, quarkScript);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    @Override
    public ModelList readEntity(Cursor cursor, int offset) {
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
        entity.setType(cursor.getInt(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setListId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setChecked(cursor.getShort(offset + 3) != 0);
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubtitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ModelList entity, long rowId) {
        entity.setParentId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ModelList entity) {
        if(entity != null) {
            return entity.getParentId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ModelList entity) {
        return entity.getParentId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
