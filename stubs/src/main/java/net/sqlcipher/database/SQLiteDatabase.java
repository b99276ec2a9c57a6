/*
 * Stand-in for SQLCipher; its native library can't load here; the database is not encrypted.
 * This file: net.sqlcipher.database.SQLiteDatabase.
 * Why a stand-in: the real SQLCipher is native code that can't be loaded on the JVM under
 * Robolectric. This class holds only what greenDAO 3.3.0's encrypted classes (EncryptedDatabase,
 * SqlCipherEncryptedHelper) call, each member delegating to a plain
 * android.database.sqlite.SQLiteDatabase opened by net.sqlcipher.database.SQLiteOpenHelper. The
 * password given to that helper is accepted and not applied.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

public class SQLiteDatabase {

    /**
     * Only a type here: greenDAO passes null for it to SQLiteOpenHelper's constructor.
     */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase delegate;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    android.database.sqlite.SQLiteDatabase delegate() {
        return delegate;
    }

    /**
     * The real method loads SQLCipher's native libraries; there are none here, so it does nothing.
     */
    public static void loadLibs(Context context) {
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new QueryCursor(delegate.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(delegate.compileStatement(sql));
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @SuppressWarnings("deprecation")
    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }

    public void close() {
        delegate.close();
    }

    /** The android cursor from rawQuery, given the net.sqlcipher.Cursor type. */
    private static final class QueryCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        QueryCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
