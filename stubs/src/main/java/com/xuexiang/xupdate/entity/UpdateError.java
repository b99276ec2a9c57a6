/*
 * STAND-IN for XUpdate's UpdateError (com.xuexiang.xupdate.entity.UpdateError).
 * Why a stand-in: XUpdate is not served (see XUpdate). An update failure with its message; init
 * keeps the context the messages are shown with.
 */
package com.xuexiang.xupdate.entity;

import android.content.Context;

public class UpdateError extends Throwable {
    static Context context;

    public UpdateError(String message, Throwable cause) {
        super(message, cause);
    }

    public static void init(Context context) {
        UpdateError.context = context;
    }
}
