/*
 * ARouter-registered implementation of FaceRouterService under "/face/home". Two entry points open
 * the name and person verification fragments full screen through BaseFragmentActivity with empty
 * arguments. A third builds the bank card OCR fragment for the caller to embed.
 */
package app.face

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.face.ui.FaceBankCardFragment
import app.face.ui.FaceNameFragment
import app.face.ui.FacePersonFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.service.FaceRouterService

@Route(path = "/face/home")
class FaceRouterServiceImpl : FaceRouterService {
    override fun startFaceName(context: Context) {
        BaseFragmentActivity.startWithArgs(context, FaceNameFragment::class.java.name, Bundle())
    }

    override fun startFacePerson(context: Context) {
        BaseFragmentActivity.startWithArgs(context, FacePersonFragment::class.java.name, Bundle())
    }

    /**
     * Returns the fragment unattached. Its block later receives the recognised card number, or an
     * empty string when OCR fails.
     */
    override fun createBankCardFragment(context: Context, block: (String) -> Unit): Fragment {
        val fragment = FaceBankCardFragment()
        fragment.onResult = block
        return fragment
    }

    /**
     * No setup is done here, so the ARouter init hook is empty.
     */
    override fun init(context: Context) {
    }
}
