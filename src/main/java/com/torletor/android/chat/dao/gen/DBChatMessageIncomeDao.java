// Stands in for what greenDAO's Gradle plugin generates from the entities (here: DBChatMessageIncome).
package com.torletor.android.chat.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.torletor.android.chat.dao.DBChatMessageIncome;

/**
 * DAO for table "DBCHAT_MESSAGE_INCOME". The key is the entity's auto-increment id.
 */
public class DBChatMessageIncomeDao extends AbstractDao<DBChatMessageIncome, Long> {

    /**
     * The same table name that createTable and dropTable quote, so a rename has to change all
     * three or the DAO reads a different table from the one it creates.
     */
    public static final String TABLENAME = "DBCHAT_MESSAGE_INCOME";

    /**
     * Properties of entity DBChatMessageIncome.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the key column. Each ordinal equals the cursor offset
         * readEntity adds and is one less than the bind index in bindValues. For example, Msg is
         * ordinal 3, read at offset + 3 and bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property SeqID = new Property(2, String.class, "seqID", false, "SEQ_ID");
        public final static Property Msg = new Property(3, String.class, "msg", false, "MSG");
    }


    public DBChatMessageIncomeDao(DaoConfig config) {
        super(config);
    }

    public DBChatMessageIncomeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false, running this against an existing table makes execSQL fail.
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the key when a row is
        // inserted without one.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCHAT_MESSAGE_INCOME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"SEQ_ID\" TEXT," + // 2: seqID
                "\"MSG\" TEXT);"); // 3: msg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCHAT_MESSAGE_INCOME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBChatMessageIncome entity) {
        // A reused statement keeps its old bindings, and null fields below are skipped rather than
        // bound. Clearing first makes a skipped slot SQL NULL instead of the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so on insert the AUTOINCREMENT column supplies the
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String seqID = entity.getSeqID();
        if (seqID != null) {
            stmt.bindString(3, seqID);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(4, msg);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload, for a raw android SQLiteStatement; the
     * two overloads must keep the same index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBChatMessageIncome entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String seqID = entity.getSeqID();
        if (seqID != null) {
            stmt.bindString(3, seqID);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(4, msg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; a NULL _id gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DBChatMessageIncome readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: id, uid, seqID, msg. Each NULL column becomes
        // null, not 0 or an empty string.
        DBChatMessageIncome entity = new DBChatMessageIncome( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // seqID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // msg
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBChatMessageIncome entity, int offset) {
        // Refills an existing instance in place, with the same offsets and null handling as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSeqID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(DBChatMessageIncome entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the SQLite row id is the _id itself, so writing it back
        // lets later updates and deletes of this instance find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DBChatMessageIncome entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBChatMessageIncome entity) {
        // True only when an id is set. Unlike getKey, a null entity here throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
