// Stands in for what greenDAO's Gradle plugin generates from the entities (here: DBChatUserInfo).
package com.torletor.android.chat.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.torletor.android.chat.dao.DBChatUserInfo;

/**
 * DAO for table "DBCHAT_USER_INFO". The key is the entity's uid (a String).
 */
public class DBChatUserInfoDao extends AbstractDao<DBChatUserInfo, String> {

    public static final String TABLENAME = "DBCHAT_USER_INFO";

    /**
     * Properties of entity DBChatUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uid is ordinal 0 and the key (true flag). Infos is ordinal 1, read at offset + 1 and
         * bound at index 2.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property Infos = new Property(1, String.class, "infos", false, "INFOS");
    }


    public DBChatUserInfoDao(DaoConfig config) {
        super(config);
    }

    public DBChatUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UID is TEXT PRIMARY KEY NOT NULL, so every row needs a uid and a second row with the
        // same uid conflicts with the first. Unlike the message table, no key is generated here.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCHAT_USER_INFO\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"INFOS\" TEXT);"); // 1: infos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCHAT_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBChatUserInfo entity) {
        // Clearing first makes a null infos go in as SQL NULL rather than the previous entity's
        // value at index 2.
        stmt.clearBindings();

        String uid = entity.getUid();
        // A null uid stays unbound, and the NOT NULL key column then rejects the insert.
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String infos = entity.getInfos();
        if (infos != null) {
            stmt.bindString(2, infos);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBChatUserInfo entity) {
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String infos = entity.getInfos();
        if (infos != null) {
            stmt.bindString(2, infos);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as text from the first of this entity's columns; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DBChatUserInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: uid at offset + 0, infos at offset + 1.
        DBChatUserInfo entity = new DBChatUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // infos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBChatUserInfo entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInfos(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final String updateKeyAfterInsert(DBChatUserInfo entity, long rowId) {
        // rowId is ignored: the key is the uid the caller set before inserting, which the insert
        // does not change.
        return entity.getUid();
    }

    @Override
    public String getKey(DBChatUserInfo entity) {
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBChatUserInfo entity) {
        // True only when a uid is set; a null entity throws here, whereas getKey returns null.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
