/*
 * Stand-in for SQLCipher; its native library can't load here; the database is not encrypted.
 * This file: net.sqlcipher.database.SQLiteOpenHelper.
 * Holds only what greenDAO 3.3.0's SqlCipherEncryptedHelper (a subclass of this) uses: the
 * constructor, getReadableDatabase/getWritableDatabase with a String or char[] password, and the
 * onCreate/onUpgrade/onOpen callbacks. Opening is done by a plain
 * android.database.sqlite.SQLiteOpenHelper on the same database name and version; its callbacks
 * are passed on here with the database wrapped as a net.sqlcipher.database.SQLiteDatabase. The
 * password is accepted and not applied, and the cursor factory (greenDAO passes null) is ignored.
 */
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final Opener opener;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        this.opener = new Opener(context, name, version);
    }

    public SQLiteDatabase getWritableDatabase(String password) {
        return wrap(opener.getWritableDatabase());
    }

    public SQLiteDatabase getWritableDatabase(char[] password) {
        return wrap(opener.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase(String password) {
        return wrap(opener.getReadableDatabase());
    }

    public SQLiteDatabase getReadableDatabase(char[] password) {
        return wrap(opener.getReadableDatabase());
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    /** One wrapper per opened android database, so callers see the same object each time. */
    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.delegate() != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    private final class Opener extends android.database.sqlite.SQLiteOpenHelper {
        Opener(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion,
                int newVersion) {
            SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onOpen(wrap(db));
        }
    }
}
