package com.torletor.android.chat.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;

/**
 * An income record from a sent message: the chat partner's uid, the seqid the income relates to
 * and the income message. Rows get their own auto-increment id, so one uid can have many rows.
 */
@Entity(nameInDb = "DBCHAT_MESSAGE_INCOME")
public class DBChatMessageIncome {

    @Id(autoincrement = true)
    @Property(nameInDb = "_id")
    private Long id;

    @Property(nameInDb = "UID")
    private String uid;

    /** The seqid the income relates to (SendMessageResult.incomeRelateSeqid). */
    @Property(nameInDb = "SEQ_ID")
    private String seqID;

    /** The income message (SendMessageResult.incomeMessge). */
    @Property(nameInDb = "MSG")
    private String msg;

    /** A new row; its id is set when it is inserted. */
    @Keep
    public DBChatMessageIncome(String uid, String seqID, String msg) {
        this(null, uid, seqID, msg);
    }

    public DBChatMessageIncome(Long id, String uid, String seqID, String msg) {
        this.id = id;
        this.uid = uid;
        this.seqID = seqID;
        this.msg = msg;
    }

    public DBChatMessageIncome() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSeqID() {
        return this.seqID;
    }

    public void setSeqID(String seqID) {
        this.seqID = seqID;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
