package com.torletor.android.chat.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * A user's base info, stored as the string form of the user object and keyed by the user id.
 */
@Entity(nameInDb = "DBCHAT_USER_INFO")
public class DBChatUserInfo {

    /** The user id; the primary key, so saving the same uid again replaces the row. */
    @Id
    @Property(nameInDb = "UID")
    private String uid;

    /** The user's info as a string (what UserBaseInfo.toString() gives). */
    @Property(nameInDb = "INFOS")
    private String infos;

    public DBChatUserInfo(String uid, String infos) {
        this.uid = uid;
        this.infos = infos;
    }

    public DBChatUserInfo() {
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInfos() {
        return this.infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }
}
