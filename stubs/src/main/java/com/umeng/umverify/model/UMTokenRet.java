/*
 * STAND-IN for Umeng one-tap verify's UMTokenRet (com.umeng.umverify.model.UMTokenRet).
 * Why a stand-in: part of the stand-in one-tap SDK (see UMVerifyHelper). A plain bean the app
 * parses with Gson from the JSON string its UMTokenResultListener gets: {"code","msg","token"}.
 */
package com.umeng.umverify.model;

public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
