/*
 * Success consumer that passes only the first RelatePointBean of the response list to the block.
 * If the list is empty or null, or the data is another type, the block is not called.
 */
package com.torletor.android.chat.mvp.presenter

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.chat.bean.RelatePointBean
import com.torletor.android.chat.bean.RelatePointListBean
import io.reactivex.rxjava3.functions.Consumer

class RelatePointListCallback(private val block: (RelatePointBean) -> Unit) : Consumer<Any>
{
    override fun accept(it: Any)
    {
        (it as HttpResponse<*>).data.let {
            (it as? RelatePointListBean)?.list?.getOrNull(0)?.let(block)
        }
    }
}
