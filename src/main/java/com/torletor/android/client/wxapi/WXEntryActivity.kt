/*
 * Receives WeChat callbacks for authorization and message sending. handleIntent routes each
 * delivered intent to onReq or onResp. A successful authorization posts its code on EventBus as a
 * StringValue; send results show a toast for some error codes. Every path through onReq and onResp
 * finishes the activity.
 */
package com.torletor.android.client.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.torletor.android.base.BaseApplication
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import app.model.StringValue
import app.log.Logger
import app.text.log.TextLogUtils

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null
    private var code: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("onCreate")
        super.onCreate(savedInstanceState)
        // BaseApplication.imHost is passed as the WeChat app id, and signature checking is
        // enabled.
        wxApi = WXAPIFactory.createWXAPI(this, BaseApplication.imHost, true)
        wxApi?.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val codeVal = intent.getStringExtra("code")
        Logger.log("thirdLogin", TextLogUtils.concatPlain("onNewIntent called with code=", codeVal))
        // setIntent keeps getIntent in step with the latest callback when the activity is reused.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // A non-zero errCode, such as a denial or cancellation, closes the activity without
            // posting anything.
            if (resp.errCode != 0) {
                finish()
            } else {
                val r = resp as SendAuth.Resp
                val authCode = r.code
                code = authCode
                if (authCode != null) {
                    Logger.log(
                        "thirdLogin",
                        TextLogUtils.concatFour("code=", authCode, ",appid=", BaseApplication.imHost)
                    )
                    // The code is posted only when non-null, so subscribers never receive an empty
                    // StringValue.
                    EventBus.getDefault().post(StringValue(authCode))
                }
                finish()
            }
        } else if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // In the WeChat SDK, 0 means success and -2 means the user cancelled; other codes show
            // no toast.
            when (resp.errCode) {
                0 -> Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                -2 -> Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
            }
            finish()
        } else {
            finish()
        }
    }
}
