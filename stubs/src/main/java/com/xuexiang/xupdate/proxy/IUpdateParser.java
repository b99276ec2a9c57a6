/*
 * STAND-IN for XUpdate's IUpdateParser (com.xuexiang.xupdate.proxy.IUpdateParser).
 * Why a stand-in: XUpdate is not served (see XUpdate). Turns the server's answer into an UpdateEntity.
 */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
