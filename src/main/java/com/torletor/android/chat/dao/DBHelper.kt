/*
 * Keeps one greenDAO session over an encrypted database that stores chat user info and income
 * records. initDB must run first, because until it sets the session every save is skipped and
 * every query returns an empty list. Each query filters on a single property and returns the
 * matching rows.
 */
package com.torletor.android.chat.dao

import android.app.Application
import app.util.AppInfo
import com.torletor.android.chat.dao.gen.DBChatMessageIncomeDao
import com.torletor.android.chat.dao.gen.DBChatUserInfoDao
import com.torletor.android.chat.dao.gen.DaoMaster
import com.torletor.android.chat.dao.gen.DaoSession
import org.greenrobot.greendao.database.Database

object DBHelper {
    /**
     * Stays null until initDB runs, and the ?. on it in every method turns earlier calls into
     * no-ops.
     */
    private var mDaoSession: DaoSession? = null

    /**
     * Selects the rows whose Uid matches any of the given ids by using an IN filter. Returns an
     * empty list when there is no session or when list() gives null.
     */
    fun getUserInfos(uids: MutableList<String>): List<DBChatUserInfo> {
        mDaoSession?.apply {
            val quel = dbChatUserInfoDao.queryBuilder()
            quel.where(
                DBChatUserInfoDao.Properties.Uid.`in`(
                    *uids.toTypedArray()
                )
            )

            quel.list()?.apply {
                return this
            }
        }
        return emptyList()
    }

    /**
     * Opens the database named user_info with the key from AppInfo.dbKey(). Calling this again
     * replaces the session that earlier calls set.
     */
    fun initDB(application: Application) {
        application.apply {
            val devOpenHelper = DaoMaster.DevOpenHelper(this, "user_info")
            val dataBase: Database = devOpenHelper.getEncryptedWritableDb(AppInfo.dbKey())
            val daoMaster = DaoMaster(dataBase)
            mDaoSession = daoMaster.newSession()
        }
    }

    fun saveIncome(income: DBChatMessageIncome) {
        mDaoSession?.apply { income.run { dbChatMessageIncomeDao?.insert(income) } }
    }

    /**
     * Writes all the users in one transaction and replaces any row whose key already exists.
     */
    fun saveUserInfos(users: List<DBChatUserInfo>) {
        mDaoSession?.apply { users.run { dbChatUserInfoDao?.insertOrReplaceInTx(users) } }
    }

    fun getIncomeList(uid: String): List<DBChatMessageIncome> {
        mDaoSession?.apply {
            val quel = dbChatMessageIncomeDao.queryBuilder()
            quel.where(DBChatMessageIncomeDao.Properties.Uid.eq(uid))
            quel.list()?.apply {
                return this
            }
        }
        return emptyList()
    }
}
