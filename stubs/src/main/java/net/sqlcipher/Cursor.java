/*
 * Stand-in for SQLCipher; its native library can't load here; the database is not encrypted.
 * This file: net.sqlcipher.Cursor.
 * greenDAO 3.3.0's EncryptedDatabase only needs this as the result type of
 * net.sqlcipher.database.SQLiteDatabase.rawQuery, which it hands on as an android.database.Cursor,
 * so it is an android.database.Cursor with nothing added.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
