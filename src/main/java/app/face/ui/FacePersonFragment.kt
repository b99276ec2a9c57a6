/*
 * Screen that starts face verification for a user. The start button asks the presenter for
 * face-verify parameters, builds the SDK input from the returned FaceidBean and passes the rest of
 * the flow to PersonFaceCallback. A null bean only clears the loading state set before the
 * request. The avatar button looks up the mine-home route service and opens its edit screen. Setup
 * matches FaceNameFragment: FacePresenter as presenter and a FragmentFacePersonBinding behind an
 * untyped ViewBinding.
 */
package app.face.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.face.contract.FaceView
import app.face.databinding.FragmentFacePersonBinding
import app.mvp.BaseView
import app.mvp.Presenter
import app.storage.secure.MmkvStore
import app.text.log.TextLogUtils
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.face.R
import com.torletor.android.face.mvp.presenter.FacePresenter

class FacePersonFragment : BaseMvpFragment<BaseView, FaceView, ViewBinding>(), BaseView {

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        dismissLoading()
        (binding as FragmentFacePersonBinding).facePersonBtnStart.setOnClickListener {
            setLoading(true)
            (presenter as FaceView?)?.fetchFaceId { faceIdBean ->
                if (faceIdBean != null) {
                    // Uses the same fields and license choice as FaceNameFragment's submit flow;
                    // the test license resource applies when MmkvStore.hasKey() is true.
                    val inputData = WbCloudFaceVerifySdk.InputData(
                        faceIdBean.faceId,
                        faceIdBean.no,
                        faceIdBean.appid,
                        faceIdBean.appVersion,
                        faceIdBean.nonce,
                        faceIdBean.userid,
                        faceIdBean.sign,
                        FaceVerifyStatus.Mode.GRADE,
                        requireAppContext().resources.getString(
                            if (MmkvStore.hasKey()) R.string.faceid_license_test
                            else R.string.faceid_license
                        )
                    )
                    val args = Bundle()
                    args.putSerializable("inputData", inputData)
                    args.putString("customerTipsInUpload", "")
                    args.putInt("uiType", 1)
                    // Loading is not cleared here. PersonFaceCallback clears it when login fails,
                    // when verification does not succeed, or when the ID submission answers.
                    WbCloudFaceVerifySdk.getInstance().initSdk(
                        requireAppContext(),
                        args,
                        PersonFaceCallback(this, faceIdBean)
                    )
                } else dismissLoading()
            }
        }
        (binding as FragmentFacePersonBinding).facePersonBtnAvatar.setOnClickListener {
            // The safe cast yields null if the route does not resolve to a MineRouterService, and
            // the click then does nothing.
            val router = TextLogUtils
                .navigateRoute("", "/mine/home", "/mine/home") as? MineRouterService
            router?.openEdit(requireAppContext())
        }
    }

    override fun initData() {}

    override fun createPresenter(): FaceView {
        return FacePresenter()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentFacePersonBinding.inflate(layoutInflater)
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    /**
     * Casts the base class's untyped binding; this holds only because createBinding inflates
     * FragmentFacePersonBinding.
     */
    private val binding: FragmentFacePersonBinding
        get() = getBinding() as FragmentFacePersonBinding

    companion object {
        const val requestCode = 0
    }
}
