/*
 * Shows a form for binding a bank card, prefilled from a BankBindInfo passed under the argument
 * key "data", whose ID-card and card numbers are AES-decrypted before display. createBinding
 * inflates the layout and wraps seven required views in a FormItemBinding that every listener
 * reaches through requireBinding. The save button checks the three fields, swaps any value
 * containing '*' for the stored decrypted value, and submits the card number through the
 * presenter. The two icons switch between clearing the card input and embedding a face-service
 * fragment in the scan layout. faceShown and faceFragment are shared between that scan click and
 * onResume, which hides the embedded fragment again.
 */
package app.mine.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.mine.binding.FormItemBinding
import app.mvp.Presenter
import app.storage.secure.AesCipher
import app.storage.secure.maskMiddleExceptLast
import app.storage.secure.removeFirstCharOccurrences
import app.ui.base.BaseMvpFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.router.service.FaceRouterService
import com.torletor.android.base.widget.BaseClickTextView
import com.torletor.android.base.widget.SuperTextView
import com.torletor.android.mine.R
import com.torletor.android.mine.bean.BankBindInfo
import com.torletor.android.mine.presenter.MineChargePresenter
import mine.mvp.WalletPresenter
import mine.mvp.WalletView

class BindBankFragment : BaseMvpFragment<WalletView, WalletPresenter, ViewBinding>() , WalletView{

    /**
     * requireBinding casts the generic binding, so it throws ClassCastException if createBinding
     * ever returns another binding type.
     */
    companion object{
        @JvmStatic
        fun requireBinding(c: BindBankFragment) = c.binding as FormItemBinding
    }

    /**
     * Reads the base class's mBinding on every access; the JVM getter is named viewBinding rather
     * than getBinding.
     */
    @get:JvmName("viewBinding") val binding: ViewBinding get() = mBinding
    var faceFragment: Fragment? = null
    var bankInfo: BankBindInfo? = null

    /**
     * Set whenever the face fragment is added or shown; onResume clears it after hiding that
     * fragment.
     */
    var faceShown = false//人脸识别界面是否已被显示

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_mine_bind_bank, null, false)
        // missingId always holds the ID tried last, so the exception names the first view not
        // found; if the save button is absent, the message names bind_bankcard_btn_save.
        var missingId = R.id.bin_bankcard_layout_scan
        val scanLayout = view.findViewById<FrameLayout>(missingId)
        if (scanLayout != null) {
            missingId = R.id.bind_bankcard_btn_save
            val saveButton = view.findViewById<BaseClickTextView>(missingId)
            if (saveButton != null) {
                missingId = R.id.bind_bankcard_iv_clear
                val clearIcon = view.findViewById<ImageView>(missingId)
                if (clearIcon != null) {
                    missingId = R.id.bind_bankcard_iv_scan
                    val scanIcon = view.findViewById<ImageView>(missingId)
                    if (scanIcon != null) {
                        missingId = R.id.bind_bankcard_stv_bankcard
                        val bankCardInput = view.findViewById<EditText>(missingId)
                        if (bankCardInput != null) {
                            missingId = R.id.bind_bankcard_stv_idcard
                            val idCardItem = view.findViewById<SuperTextView>(missingId)
                            if (idCardItem != null) {
                                missingId = R.id.bind_bankcard_stv_name
                                val nameItem = view.findViewById<SuperTextView>(missingId)
                                if (nameItem != null) {
                                    // The root view is cast to FrameLayout, so a layout with
                                    // another root type fails here with ClassCastException.
                                    return FormItemBinding(view as FrameLayout, scanLayout, saveButton, clearIcon,
                                        scanIcon, bankCardInput, idCardItem, nameItem)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView(view: View) {
        super.initView(view)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // With no arguments bankInfo stays null, the fields are left as inflated and the icons
        // keep their layout visibility.
        bankInfo = arguments?.getParcelable("data")
        bankInfo?.run {
            val realName = realname
            val idCard = AesCipher.decrypt(idcard_no)
            val bankCardNo = AesCipher.decrypt(bankno)

            (binding as FormItemBinding).secondItem.updateText(realName.removeFirstCharOccurrences(),false)
            (binding as FormItemBinding).firstItem.updateText(idCard.maskMiddleExceptLast(),false)
            (binding as FormItemBinding).inputText.setText(bankCardNo.maskMiddleExceptLast())


            // The icons are set by hand because the text watcher is only registered further down,
            // so the setText above does not trigger it.
            if(bankCardNo.isNotBlank()){
                (binding as FormItemBinding).rightIcon.visibility = View.GONE
                (binding as FormItemBinding).leftIcon.visibility = View.VISIBLE
            }
        }

        (binding as FormItemBinding).titleItem.setOnClickListener {
            //提交银行卡信息
            val realName = requireBinding(this).secondItem.getText()
            // The name is not trimmed, while the ID and card number are, so surrounding spaces in
            // the name reach the '*' check unchanged.
            val idCard = requireBinding(this).firstItem.getText().trim()
            val bankCardNo = requireBinding(this).inputText.text.toString().trim()
            if(realName.isNullOrBlank()
                || idCard.isBlank()
                || bankCardNo.isBlank()){
                ToastUtils.showShort("")
                return@setOnClickListener
            }

            // The stored values come from bankInfo, with decryption applied as in initView; a null
            // bankInfo falls back to the empty-string defaults.
            val _realName = bankInfo?.realname?:""
            val _idCard = AesCipher.decrypt(bankInfo?.idcard_no?:"")
            val _bankCardNo = AesCipher.decrypt(bankInfo?.bankno?:"")

            //带*号的字段使用已保存的信息
            val realN = if(realName.contains("*")){
                _realName
            } else realName

            val idC = if(idCard.contains("*")){
                _idCard
            } else idCard

            val bankC = if(bankCardNo.contains("*")){
                _bankCardNo
            } else bankCardNo

            // A stored value that itself contains '*' would otherwise be submitted, so any
            // remaining '*' aborts before the request.
            if(realN.contains("*") || idC.contains("*") || bankC.contains("*")){
                ToastUtils.showShort("")
                return@setOnClickListener
            }


            // Loading is shown before the asynchronous call, and the callback dismisses it on both
            // success and failure.
            setLoading(true)
            (presenter as WalletPresenter?)?.submitWithdrawInfo(bankC, "") { code, msg ->
                dismissLoading()
                // Code 0 counts as success and closes the host activity; any other code only shows
                // the message and keeps the form open.
                if(code == 0){
                    ToastUtils.showShort(msg)
                    activity?.finish()
                }else {
                    ToastUtils.showShort(msg)
                }
            }
        }

        (binding as FormItemBinding).leftIcon.setOnClickListener {
            // Clearing the text also fires the watcher, which sets the same visibility again.
            requireBinding(this).leftIcon.visibility = View.GONE
            requireBinding(this).rightIcon.visibility = View.VISIBLE

            requireBinding(this).inputText.setText("")
        }

        (binding as FormItemBinding).rightIcon.setOnClickListener {
            // An existing face fragment is reused rather than added a second time to the scan
            // container; if it is already visible, the click does nothing.
            val faceFgm = faceFragment
            if(faceFgm != null){
                if(faceFgm.isHidden){
                    faceShown = true
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.show(faceFgm)
                    transaction.commit()
                }
                return@setOnClickListener
            }

            // If the route yields no FaceRouterService, the click has no effect.
            val faceService = ARouter.getInstance()
                .build("/face/home")
                .navigation()

            if(faceService is FaceRouterService){
                val action = TextSetterAction(this)
                // A null result leaves faceFragment and faceShown unchanged, so the next click
                // tries the route again.
                val fgm = faceService.createBankCardFragment(requireAppContext(), action)
                if(fgm != null){
                    faceShown = true
                    faceFragment = fgm
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.bin_bankcard_layout_scan, fgm)
                    transaction.commit()
                }
            }
        }




        (binding as FormItemBinding).inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Blank input, including whitespace only, shows the scan icon; any other text shows
            // the clear icon.
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if(toString().isNotBlank()){
                        requireBinding(this@BindBankFragment).leftIcon.visibility = View.VISIBLE
                        requireBinding(this@BindBankFragment).rightIcon.visibility = View.GONE
                    }else {
                        requireBinding(this@BindBankFragment).leftIcon.visibility = View.GONE
                        requireBinding(this@BindBankFragment).rightIcon.visibility = View.VISIBLE
                    }
                }
            }

        })
    }

    override fun initData() {
    }

    override fun createPresenter(): WalletPresenter {
        return MineChargePresenter()
    }

    override fun onResume() {
        super.onResume()
        // Hides the face fragment on the first resume after it was shown, then resets the flag so
        // later resumes leave it alone.
        if(faceShown){
            val faceFgm = faceFragment
            if(faceFgm != null){
                val transaction = childFragmentManager.beginTransaction()
                transaction.hide(faceFgm)
                transaction.commit()
                faceShown = false
            }
        }
    }

}
