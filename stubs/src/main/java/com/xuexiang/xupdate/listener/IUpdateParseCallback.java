/*
 * STAND-IN for XUpdate's IUpdateParseCallback (com.xuexiang.xupdate.listener.IUpdateParseCallback).
 * Why a stand-in: XUpdate is not served (see XUpdate). Receives the result of an asynchronous parse.
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
