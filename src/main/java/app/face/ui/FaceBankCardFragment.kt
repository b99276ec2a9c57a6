/*
 * Hosts bank card OCR. Each time it starts, or becomes visible again, it asks the presenter for
 * signed OCR parameters. FaceIdCallback turns them into the SDK input bundle and initialises
 * WbCloudOcrSDK with a BankCardOcrHelper. That helper runs the OCR activity and hands the card
 * number, or an empty string, to onResult, which FaceRouterServiceImpl sets when it creates the
 * fragment.
 */
package app.face.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.mvp.BaseView
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import app.face.contract.FaceView
import app.face.databinding.FragmentFaceBankcardBinding
import com.torletor.android.face.R
import com.torletor.android.face.bean.FaceidBean
import com.torletor.android.face.mvp.presenter.FacePresenter
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import java.util.Objects

class FaceBankCardFragment : BaseMvpFragment<BaseView, FaceView, androidx.viewbinding.ViewBinding>(), BaseView {
    /**
     * Defaults to a no-op, so the OCR callbacks can call it even when no owner assigned a handler.
     */
    var onResult: (String) -> Unit = {}
    override fun createBinding(inflater: LayoutInflater): androidx.viewbinding.ViewBinding {
        // Inflates without a parent and wraps the root in the binding; the cast throws if the
        // layout root is not a LinearLayout.
        val view = inflater.inflate(R.layout.fragment_face_bankcard, null, false)
        Objects.requireNonNull(view, "rootView")
        return FragmentFaceBankcardBinding(view as LinearLayout)
    }

    override fun initData() {
        setLoading(false)
        (presenter as FaceView?)?.fetchOcrInfo(FaceIdCallback())
    }

    override fun createPresenter(): FaceView = FacePresenter()

    override fun isRouterEnabled(): Boolean = false

    override fun isStateLayoutEnabled(): Boolean = true

    /**
     * An inner class, so it can reach requireAppContext and pass the enclosing fragment to
     * BankCardOcrHelper.
     */
    private inner class FaceIdCallback : (FaceidBean?) -> Unit {
        override fun invoke(data: FaceidBean?) {
            if (data != null) {
                val bundle = Bundle()
                // InputData takes the bean's fields in this order: order number, app id, app
                // version, nonce, user id, sign.
                val inputData = WbCloudOcrSDK.InputData(data.orderNo, data.appid, data.appVersion, data.nonce, data.userid, data.sign)
                bundle.putSerializable("inputData", inputData)
                bundle.putString("title_bar_content", "")
                var waterMaskText: String? = null
                val ctx = requireAppContext()
                try {
                    // The app's own label is looked up from its package info to use as the OCR
                    // watermark text.
                    val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                    val applicationInfo = packageInfo.applicationInfo
                    val stringId = applicationInfo!!.labelRes
                    waterMaskText = ctx.resources.getString(stringId)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                bundle.putString("water_mask_text", "" + waterMaskText + "")
                // Results arrive later in BankCardOcrHelper, which dismisses loading and calls
                // onResult.
                WbCloudOcrSDK.getInstance().init(requireAppContext(), bundle, BankCardOcrHelper(this@FaceBankCardFragment))
            } else {
                // With no parameters, OCR is never started and onResult is not called.
                dismissLoading()
            }
        }
    }
    /**
     * When a hide/show transaction reveals the fragment, this reruns the whole fetch and SDK init,
     * creating a fresh callback each time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setLoading(false)
            (presenter as FaceView?)?.fetchOcrInfo(FaceIdCallback())
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
