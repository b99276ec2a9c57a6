/*
 * Screen for real-name verification. The two scan buttons ask the presenter for OCR parameters and
 * launch ID-card OCR. The start button checks the typed name and 18-character ID number and works
 * out an age from the ID number's birth-date digits. For ages 18 and up it submits both values to
 * the presenter and starts the face-verify SDK with the returned FaceidBean. Each request sets the
 * loading state first and reports back through a lambda that gets a bean or null; a null bean only
 * clears loading, and later outcomes go to FaceVerifyCallback or IdCardOcrCallback.
 */
package app.face.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.StringUtils
import app.face.contract.FaceView
import app.face.databinding.FragmentFaceNameBinding
import app.log.Logger
import app.mvp.BaseView
import app.mvp.Presenter
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import app.ui.base.BaseMvpFragment
import com.gyf.immersionbar.ImmersionBar
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.torletor.android.face.R
import com.torletor.android.face.bean.FaceidBean
import com.torletor.android.face.mvp.presenter.FacePresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The presenter role is filled by FaceView and the binding by a plain ViewBinding, so the typed
 * binding property below has to cast.
 */
class FaceNameFragment : BaseMvpFragment<BaseView, FaceView, ViewBinding>(), BaseView {

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        dismissLoading()
        // Both scan buttons run the same flow, and a null bean leaves nothing to start OCR with,
        // so only the loading state is cleared.
        binding.faceNameIvNameScan.setOnClickListener {
            setLoading(true)
            (presenter as FaceView?)?.fetchOcrInfo { faceIdBean ->
                if (faceIdBean != null) launchOcr(faceIdBean) else {
                dismissLoading()
            }
            }
        }
        binding.faceNameIvScan.setOnClickListener {
            setLoading(true)
            (presenter as FaceView?)?.fetchOcrInfo { faceIdBean ->
                if (faceIdBean != null) launchOcr(faceIdBean) else {
                dismissLoading()
            }
            }
        }
        binding.faceNameBtnStart.setOnClickListener {
            val name = binding.faceNameEtName.text.toString()
            val idCard = binding.faceNameEtCard.text.toString()
            // The length is checked on the trimmed text, so surrounding spaces do not count toward
            // the 18 characters; the substring below relies on this check to stay in range.
            if (name.isBlank() || idCard.trim().length != 18) {
                Toaster.instance.showToast("")
                return@setOnClickListener
            }
            // birth date digits of the 18-digit ID number
            val birthDate = idCard.trim().substring(6, 14)
            Logger.log(birthDate)
            Logger.println(3, StringUtils.decode(""), StringUtils.decode(""))
            // Stays 0 when the birth date is blank, cannot be parsed or lies in the future, and
            // that makes the age check below fail.
            var totalDate = 0
            try {
                if (!birthDate.isBlank()) {
                    val now = Calendar.getInstance()
                    now.time = Date()
                    val birth = Calendar.getInstance()
                    birth.time = SimpleDateFormat("").parse(birthDate)
                    // A birth date after today is treated as age 0 rather than a negative age.
                    if (!birth.after(now)) {
                        val yearMinus = now[Calendar.YEAR] - birth[Calendar.YEAR]
                        // Whole years: the year difference drops by one when this year's birthday
                        // day-of-year has not yet come. For example, yearMinus 18 with today at
                        // day 100 and birth at day 150 gives 17, which is rejected. The yearMinus
                        // > 0 guard keeps a birth in the current year from going to -1.
                        totalDate =
                            if (now[Calendar.DAY_OF_YEAR] < birth[Calendar.DAY_OF_YEAR] && yearMinus > 0) {
                                yearMinus - 1
                            } else yearMinus
                    } else totalDate = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (totalDate >= 18) {
                setLoading(true)
                (presenter as FaceView?)?.submitRealNameInfo(name, idCard) { faceIdBean ->
                    if (faceIdBean != null) {
                        // The license text comes from the test resource when MmkvStore.hasKey() is
                        // true and from the normal resource otherwise.
                        val faceInputData = WbCloudFaceVerifySdk.InputData(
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
                        // The SDK reads these keys in initSdk; the upload tip and uiType are fixed
                        // values, not user input.
                        val args = Bundle()
                        args.putSerializable("inputData", faceInputData)
                        args.putString("customerTipsInUpload", "")
                        args.putInt("uiType", 1)
                        // Loading stays on here; the outcome goes to FaceVerifyCallback, which
                        // gets this fragment and the bean.
                        WbCloudFaceVerifySdk.getInstance().initSdk(
                            requireAppContext(),
                            args,
                            FaceVerifyCallback(this, faceIdBean)
                        )
                    } else dismissLoading()
                }
            } else {
                Toaster.instance.showToast("")
            }
        }
    }

    /**
     * Builds OCR input from the bean's order number and signing fields and starts the OCR SDK with
     * IdCardOcrCallback. The watermark text is the app's label followed by a fixed suffix.
     */
    private fun launchOcr(faceIdBean: FaceidBean) {
        val inputData = WbCloudOcrSDK.InputData(
            faceIdBean.orderNo,
            faceIdBean.appid,
            faceIdBean.appVersion,
            faceIdBean.nonce,
            faceIdBean.userid,
            faceIdBean.sign
        )
        val args = Bundle()
        args.putSerializable("inputData", inputData)
        args.putString("title_bar_content", "")
        var appName: String? = null
        val context = requireAppContext()
        // If the package lookup throws NameNotFoundException, the stack trace is printed and
        // appName is still null when the watermark is built.
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            appName = context.resources.getString(packageInfo.applicationInfo!!.labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        args.putString("water_mask_text", "" + appName + "\u5b9e\u540d\u8ba4\u8bc1\u4f7f\u7528")
        WbCloudOcrSDK.getInstance().init(requireAppContext(), args, IdCardOcrCallback(this))
    }

    override fun initData() {}

    override fun createPresenter(): FaceView {
        return FacePresenter()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentFaceNameBinding.inflate(layoutInflater)
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    /**
     * Casts the base class's untyped binding; this holds only because createBinding inflates
     * FragmentFaceNameBinding.
     */
    private val binding: FragmentFaceNameBinding
        get() = getBinding() as FragmentFaceNameBinding

    companion object {
        const val requestCode = 0
    }
}
