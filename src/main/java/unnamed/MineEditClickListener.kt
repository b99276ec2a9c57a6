/*
 * Handles clicks on the profile-edit screen. Each listener is built with an integer action code
 * and a target, and onClick casts the target to MineEditFragment and branches on the code. The
 * hometown, height, weight, education, income and birthday branches read a current value,
 * preselect it in a wheel picker, and pass the pick to a listener that holds the fragment. The
 * job, description, username, tag and photo branches start another screen through
 * BaseFragmentActivity with a Bundle of arguments, and three branches open a photo preview. The
 * fragment is the shared state: its fields supply defaults, and the voice and birthday branches
 * also write to them.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.mine.widget.MineVoiceEditView
import app.mine.ui.BirthDateSetListener
import app.mine.ui.EditJobFragment
import app.mine.ui.EditUsernameFragment
import app.mine.ui.EducationPickListener
import app.mine.ui.HeightPickListener
import app.mine.ui.IncomePickListener
import app.mine.ui.MineEditDescFragment
import app.mine.ui.MineEditFragment
import app.mine.ui.MineFlagsFragment
import app.mine.ui.MinePhotosFragment
import app.mine.ui.MineSpecialFlagsFragment
import app.mine.ui.MineVoiceFragment
import app.mine.ui.ProvinceSelectListener
import app.mine.ui.VoiceEditDialogListener
import app.mine.ui.WeightInputListener
import app.media.PictureHelper
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.github.gzuliyujiang.wheelpicker.utility.AssetAddressLoader
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The action code alone selects the branch. Every defined code casts target to MineEditFragment,
 * so any other target type throws ClassCastException on click. Codes outside 0 to 20 reach the
 * else branch and throw NullPointerException.
 */
class MineEditClickListener(val action: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val owner = target as MineEditFragment
                // The value is found in three steps, a pattern repeated in the other value
                // branches. The fragment's own place is used when it is not blank, then
                // totalInfo.userinfo.place when it is non-null and non-blank, and otherwise an
                // empty string.
                val place = if (owner.place.isBlank().not()){
                    owner.place
                }else{
                    if (owner.totalInfo?.userinfo?.place.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.place ?: ""
                    }else{
                        ""
                    }
                }
                // A place such as "A B" gives place_1 "A" and place_2 "B". With no space, place_2
                // is null. An empty place splits into one empty token, so place_1 is "" and
                // place_2 is null.
                val spUserPlace = place.split(" ")
                val place_1 = spUserPlace.getOrNull(0)
                val place_2 = spUserPlace.getOrNull(1)
                //弹出地址选择
                val activity = owner.requireAppContext() as Activity
                val picker = AddressPicker(activity)
                val parser = AddressJsonParser()
                picker.setAddressMode(1)
                // The loader reads the asset file named here from the picker's context, and the
                // parser turns its JSON into the wheel data.
                picker.setAddressLoader(AssetAddressLoader(picker.context, "china_address.json"), parser)
                picker.titleView.text = "选择家乡"
                val wheelLayout = picker.wheelLayout
                wheelLayout.setSelectedTextColor(Color.parseColor("#A860FF"))
                wheelLayout.setVisibleItemCount(7)
                // The first two tokens preselect the first two wheels, and the third wheel is
                // given an empty default.
                wheelLayout.setDefaultValue(place_1, place_2, "")
                // ProvinceSelectListener holds the fragment so the picked address can be handed
                // back to it.
                picker.setOnAddressPickedListener(ProvinceSelectListener(owner))
                picker.show()
            }
            1 -> {
                val owner = target as MineEditFragment
                // Unlike the pickers, this branch has no preset default and falls back to an empty
                // string.
                val spUserJob = if (owner.job.isBlank().not()){
                    owner.job
                }else{
                    if (owner.totalInfo?.userinfo?.job.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.job
                    }else{
                        ""
                    }
                }
                //弹出岗位选择
                val bundle = Bundle()
                // The job value travels under the key "job" to the EditJobFragment screen started
                // next. Nothing is written back to the fragment here.
                bundle.putString("job",spUserJob)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    EditJobFragment::class.java.name,
                    bundle
                )
            }
            2 -> {
                val owner = target as MineEditFragment
                // The fallback "167cm" uses the same "<number>cm" format as the entries built
                // below, so it matches one of them textually.
                val spUserHeight = if (owner.height.isBlank().not()){
                    owner.height
                }else{
                    if (owner.totalInfo?.userinfo?.height.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.height
                    }else{
                        "167cm"
                    }
                }
                //弹出身高选择
                val deviceData by lazy {
                    (140..200).map {
                        "${it}cm"
                    }.toMutableList()
                }
                val activity = owner.requireAppContext() as Activity
                val picker = OptionPicker(activity)
                // The first access to the lazy list happens here, so it is built at once. It holds
                // 61 entries, from "140cm" to "200cm".
                picker.setData(deviceData)
                // When the picker's view is already set up, the wheel layout is given the same
                // list directly as well.
                if (picker.isInitialized) {
                    picker.wheelLayout.setData(deviceData)
                }
                // The default is set after the data, so it is applied to the list that was just
                // loaded.
                picker.setDefaultValue(spUserHeight)
                picker.titleView.text = "选择你的身高(cm)"
                val wheelLayout = picker.wheelLayout
                wheelLayout.setSelectedTextColor(Color.parseColor("#A860FF"))
                wheelLayout.setVisibleItemCount(7)
                // HeightPickListener receives the fragment, and the chosen entry string is
                // delivered through it.
                picker.setOnOptionPickedListener(HeightPickListener(owner))
                picker.show()
            }
            3 ->{
                val owner = target as MineEditFragment
                // The fallback "70kg" matches one of the 121 entries, which run from "30kg" to
                // "150kg".
                val weightValue = if (owner.weight.isBlank().not()){
                    owner.weight
                }else{
                    if (owner.totalInfo?.userinfo?.weight.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.weight
                    }else{
                        "70kg"
                    }
                }
                //弹出体重选择
                val weightData by lazy {
                    (30..150).map {
                        "${it}kg"
                    }.toMutableList()
                }
                val activity = owner.requireAppContext() as Activity
                val picker = OptionPicker(activity)
                picker.setData(weightData)
                if (picker.isInitialized) {
                    picker.wheelLayout.setData(weightData)
                }
                picker.setDefaultValue(weightValue)
                picker.titleView.text = "选择你的体重(kg)"
                val wheelLayout = picker.wheelLayout
                wheelLayout.setSelectedTextColor(Color.parseColor("#A860FF"))
                wheelLayout.setVisibleItemCount(7)
                picker.setOnOptionPickedListener(WeightInputListener(owner))
                picker.show()
            }
            4 -> {
                val owner = target as MineEditFragment
                // The fallback "本科" is the fifth of the seven entries listed below.
                val educationValue = if (owner.education.isBlank().not()){
                    owner.education
                }else{
                    if (owner.totalInfo?.userinfo?.education.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.education
                    }else{
                        "本科"
                    }
                }
                //弹出教育程度
                val educationData by lazy {
                    listOf(
                        "初中",
                        "中专",
                        "高中",
                        "大专",
                        "本科",
                        "硕士",
                        "博士"
                    )
                }
                val activity = owner.requireAppContext() as Activity
                val picker = OptionPicker(activity)
                picker.setData(educationData)
                if (picker.isInitialized) {
                    picker.wheelLayout.setData(educationData)
                }
                // A stored value that is not among the seven entries is still passed unchanged as
                // the default.
                picker.setDefaultValue(educationValue)
                picker.titleView.text = "选择你的学历"
                val wheelLayout = picker.wheelLayout
                wheelLayout.setSelectedTextColor(Color.parseColor("#A860FF"))
                wheelLayout.setVisibleItemCount(7)
                picker.setOnOptionPickedListener(EducationPickListener(owner))
                picker.show()
            }
            5 ->{
                val owner = target as MineEditFragment
                // The fallback "10万-20万" is the second of the six income entries.
                val incomeValue = if (owner.income.isBlank().not()){
                    owner.income
                }else{
                    if (owner.totalInfo?.userinfo?.income.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.income
                    }else{
                        "10万-20万"
                    }
                }
                //弹出收入等级
                val incomeData by lazy {
                    listOf(
                        "10万以下",
                        "10万-20万",
                        "20万-30万",
                        "30万-50万",
                        "50万-100万",
                        "100万以上"
                    )
                }
                val activity = owner.requireAppContext() as Activity
                val picker = OptionPicker(activity)
                picker.setData(incomeData)
                if (picker.isInitialized) {
                    picker.wheelLayout.setData(incomeData)
                }
                picker.setDefaultValue(incomeValue)
                picker.titleView.text = "选择你的收入"
                val wheelLayout = picker.wheelLayout
                wheelLayout.setSelectedTextColor(Color.parseColor("#A860FF"))
                wheelLayout.setVisibleItemCount(7)
                picker.setOnOptionPickedListener(IncomePickListener(owner))
                picker.show()
            }
            6 -> {
                val owner = target as MineEditFragment
                // The description is resolved in the same order as the other fields and falls back
                // to an empty string.
                val descValue = if (owner.desc.isBlank().not()){
                    owner.desc
                }else{
                    if (owner.totalInfo?.userinfo?.desc.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.desc
                    }else{
                        ""
                    }
                }
                val bundle = Bundle()
                // The description travels under the key "desc" to MineEditDescFragment, and the
                // branch keeps no result.
                bundle.putString("desc",descValue)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineEditDescFragment::class.java.name,
                    bundle
                )
            }
            7 -> {
                val owner = target as MineEditFragment
                val bundle = Bundle()
                // The fragment's tagsInfo Parcelable is passed under the key "tag"; only this code
                // opens MineSpecialFlagsFragment.
                bundle.putParcelable("tag",owner.tagsInfo)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineSpecialFlagsFragment::class.java.name,
                    bundle
                )
            }
            8 ->{
                val owner = target as MineEditFragment
                val bundle = Bundle()
                // Codes 8 through 13 all build the same bundle, with tagsInfo under "tag", and
                // open MineFlagsFragment, so every one of these six codes leads to the same screen
                // with the same arguments.
                bundle.putParcelable("tag",owner.tagsInfo)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineFlagsFragment::class.java.name,
                    bundle
                )
            }
            9 -> {
                val owner = target as MineEditFragment
                val bundle = Bundle()
                bundle.putParcelable("tag",owner.tagsInfo)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineFlagsFragment::class.java.name,
                    bundle
                )
            }
            10 -> {
                val owner = target as MineEditFragment
                val bundle = Bundle()
                bundle.putParcelable("tag",owner.tagsInfo)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineFlagsFragment::class.java.name,
                    bundle
                )
            }
            11 -> {
                val owner = target as MineEditFragment
                val bundle = Bundle()
                bundle.putParcelable("tag",owner.tagsInfo)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineFlagsFragment::class.java.name,
                    bundle
                )
            }
            12 -> {
                val owner = target as MineEditFragment
                val bundle = Bundle()
                bundle.putParcelable("tag",owner.tagsInfo)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineFlagsFragment::class.java.name,
                    bundle
                )
            }
            13 -> {
                val owner = target as MineEditFragment
                val bundle = Bundle()
                bundle.putParcelable("tag",owner.tagsInfo)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    MineFlagsFragment::class.java.name,
                    bundle
                )
            }
            14 -> {
                //录音
                val owner = target as MineEditFragment
                // isNullOrEmpty returns a plain Boolean, so "== true" holds exactly when the voice
                // URL is missing or empty. In that case the recording screen opens; otherwise the
                // edit dialog is shown.
                if (owner.totalInfo?.voice?.url.isNullOrEmpty() == true) {
                    //跳转录音界面
                    BaseFragmentActivity.start(owner.requireAppContext(),MineVoiceFragment::class.java.name)
                } else {
                    // The dialog is cached on the fragment. The first click builds it, and later
                    // clicks re-show the same instance, so its edit view and callback are created
                    // only once while the field stays set.
                    val pendingRequest = owner.pendingRequest
                    if (pendingRequest==null){
                        //弹出音频选择界面
                        val dialog = BottomSheetDialog(owner.requireAppContext())
                        // The dialog is stored before it is shown, so a second click finds it and
                        // does not build another.
                        owner.pendingRequest = dialog
                        val editView = MineVoiceEditView(owner.requireAppContext())
                        // VoiceEditDialogListener receives both the dialog and the fragment, which
                        // gives the edit view's callback access to each of them.
                        editView.setCallback(VoiceEditDialogListener(dialog,owner))
                        dialog.setContentView(editView)
                        dialog.setCancelable(true)
                        dialog.show()
                    }else{
                        pendingRequest.show()
                    }

                }
            }
            15 -> {
                val owner = target as MineEditFragment
                val bundle = Bundle()
                // A null album becomes an empty array, so MinePhotosFragment always receives a
                // non-null "photos" array.
                bundle.putStringArray(
                    "photos",
                    (owner.totalInfo?.album ?: emptyList()).toTypedArray()
                )
                BaseFragmentActivity.startWithArgs(
                    (target as MineEditFragment).requireAppContext(), MinePhotosFragment::class.java.name, bundle
                )
            }
            // Codes 16, 17 and 18 open the preview on the full album starting at index 0, 1 and 2
            // respectively. A null album is passed as an empty list.
            16 -> {
                //相册预览
                PictureHelper.openPreview(
                    target as MineEditFragment, 0,
                    (target as MineEditFragment).totalInfo?.album ?: emptyList()
                )
            }
            17 -> {
                //相册预览
                PictureHelper.openPreview(
                    target as MineEditFragment, 1,
                    (target as MineEditFragment).totalInfo?.album ?: emptyList()
                )
            }
            18 -> {
                //相册预览
                PictureHelper.openPreview(
                    target as MineEditFragment, 2,
                    (target as MineEditFragment).totalInfo?.album ?: emptyList()
                )
            }
            19 -> {
                val owner = target as MineEditFragment
                // The username follows the same three-step lookup and falls back to an empty
                // string before it is passed under "username".
                val usernameValue = if (owner.username.isBlank().not()){
                    owner.username
                }else{
                    if (owner.totalInfo?.userinfo?.username.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.username
                    }else{
                        ""
                    }
                }
                val bundle = Bundle()
                bundle.putString("username",usernameValue)
                BaseFragmentActivity.startWithArgs(
                    owner.requireAppContext(),
                    EditUsernameFragment::class.java.name,bundle
                )
            }
            20 -> {
                val owner = target as MineEditFragment
                // The profile birthday is read only while photoCount is 0. Once photoCount is
                // nonzero, birthdayValue stays empty and the three stored numbers from an earlier
                // click are reused.
                val birthdayValue = if (owner.photoCount==0){
                    if (owner.totalInfo?.userinfo?.birthday.isNullOrBlank().not()){
                        owner.totalInfo?.userinfo?.birthday ?: ""
                    }else{
                        ""
                    }
                }else{
                    ""
                }
                if (birthdayValue.isBlank().not()){
                    // A birthday in the form "Y-M-D" splits on "-" into three parts, stored in
                    // photoCount, tagCount and refreshCount in that order. A missing part becomes
                    // 0.
                    val spBirth = birthdayValue.split("-")
                    // A part that is not a number makes toInt throw NumberFormatException. The
                    // catch then resets all three fields to 0, which leads to the fixed default
                    // below.
                    try {
                        owner.photoCount = spBirth.getOrNull(0)?.toInt() ?: 0
                        owner.tagCount = spBirth.getOrNull(1)?.toInt() ?: 0
                        owner.refreshCount = spBirth.getOrNull(2)?.toInt() ?: 0
                    }catch (e:Exception){
                        owner.photoCount = 0
                        owner.tagCount = 0
                        owner.refreshCount = 0
                    }
                }
                val activity = owner.requireAppContext() as Activity
                val picker = DatePicker(activity)
                // This sets a fixed picker height of 240, separate from the visible item count set
                // below.
                picker.setHeight(240)
                picker.titleView.text = "选择生日"
                val wheelLayout = picker.wheelLayout
                wheelLayout.setDateMode(0)
                wheelLayout.yearLabelView.text = "年"
                wheelLayout.monthLabelView.text = "月"
                wheelLayout.dayLabelView.text = "日"
                wheelLayout.setSelectedTextColor(Color.parseColor("#A860FF"))
                wheelLayout.setVisibleItemCount(7)
                // Both bounds are based on today. With the current year as Y, the range runs from
                // January 1 of Y-80 to today's month and day in Y-16.
                val defaultDate = DateEntity.today()
                // A nonzero photoCount means a parsed birthday is held, and its three numbers
                // become the preselected date. Otherwise the fixed fallback date in the else
                // branch is used.
                if (owner.photoCount != 0){
                    wheelLayout.setRange(
                        DateEntity.target(defaultDate.year-80,1,1),
                        DateEntity.target(defaultDate.year-16,defaultDate.month,defaultDate.day),
                        DateEntity.target(owner.photoCount,owner.tagCount,owner.refreshCount)
                    )
                }else {
                    wheelLayout.setRange(
                        DateEntity.target(defaultDate.year-80,1,1),
                        DateEntity.target(defaultDate.year-16,defaultDate.month,defaultDate.day),
                        DateEntity.target(1998,6,1)
                    )
                }
                // BirthDateSetListener receives the fragment, and the picked date is delivered
                // back through it.
                picker.setOnDatePickedListener(BirthDateSetListener(owner))
                picker.show()
            }
            else -> throw NullPointerException()
        }
    }
}
