/*
 * Success consumer that passes the response data to the block only when it is a UserTotalInfo. For
 * any other data the block is not called.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

class UserTotalInfoCallback(private val block: (UserTotalInfo?) -> Unit) : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as HttpResponse<*>).data.let {
            (it as? UserTotalInfo)?.let(block)
        }
    }
}
