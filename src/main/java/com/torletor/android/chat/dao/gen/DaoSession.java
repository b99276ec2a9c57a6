// Stands in for what greenDAO's Gradle plugin generates from the entities (DBChatMessageIncome, DBChatUserInfo).
package com.torletor.android.chat.dao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.torletor.android.chat.dao.DBChatMessageIncome;
import com.torletor.android.chat.dao.DBChatUserInfo;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs DaoMaster registered, each given its own identity scope.
     */
    private final DaoConfig dBChatMessageIncomeDaoConfig;
    private final DaoConfig dBChatUserInfoDaoConfig;

    private final DBChatMessageIncomeDao dBChatMessageIncomeDao;
    private final DBChatUserInfoDao dBChatUserInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps this session's cache apart from the shared map
        // and from other sessions of the same DaoMaster. If the DAO class was never registered,
        // get returns null and clone throws.
        dBChatMessageIncomeDaoConfig = daoConfigMap.get(DBChatMessageIncomeDao.class).clone();
        dBChatMessageIncomeDaoConfig.initIdentityScope(type);

        dBChatUserInfoDaoConfig = daoConfigMap.get(DBChatUserInfoDao.class).clone();
        dBChatUserInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have scopes. registerDao then maps each
        // entity class to its DAO for the session's generic entity calls.
        dBChatMessageIncomeDao = new DBChatMessageIncomeDao(dBChatMessageIncomeDaoConfig, this);
        dBChatUserInfoDao = new DBChatUserInfoDao(dBChatUserInfoDaoConfig, this);

        registerDao(DBChatMessageIncome.class, dBChatMessageIncomeDao);
        registerDao(DBChatUserInfo.class, dBChatUserInfoDao);
    }

    public void clear() {
        // Empties both identity scopes, so later loads build fresh objects from the database;
        // stored rows are untouched.
        dBChatMessageIncomeDaoConfig.clearIdentityScope();
        dBChatUserInfoDaoConfig.clearIdentityScope();
    }

    public DBChatMessageIncomeDao getDBChatMessageIncomeDao() {
        return dBChatMessageIncomeDao;
    }

    public DBChatUserInfoDao getDBChatUserInfoDao() {
        return dBChatUserInfoDao;
    }

}
