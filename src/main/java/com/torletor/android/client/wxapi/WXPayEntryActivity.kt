/*
 * Receives WeChat Pay results through the same handleIntent routing. It logs every errCode and
 * posts a BooleanValue on EventBus only for a successful payment command. Whatever the result, the
 * activity closes right away.
 */
package com.torletor.android.client.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torletor.android.base.BaseApplication
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import app.model.BooleanValue
import app.log.Logger
import app.text.log.TextLogUtils

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Feature 1 is Window.FEATURE_NO_TITLE.
        requestWindowFeature(1)
        // Unlike WXEntryActivity, no signature-check argument is passed here.
        wxApi = WXAPIFactory.createWXAPI(this, BaseApplication.imHost)
        wxApi?.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        Logger.write(3, "weixin", TextLogUtils.newBuilderOf("onPayFinish, errCode = ").append(resp.errCode).toString())
        // Failures and cancellations post nothing, so subscribers only ever see successful
        // payments.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            EventBus.getDefault().post(BooleanValue())
        }
        finish()
    }
}
