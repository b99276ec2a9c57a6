/*
 * Lets the user change a username. The current name comes from the "username" argument and fills
 * the text field, and the title bar's right button starts disabled. Each edit re-checks the text,
 * and the button is enabled only for 1 to 10 characters that pass checkString and differ from the
 * original. Pressing the button posts a UsernameChangeEvent carrying the field text on the default
 * EventBus, then finishes the app context if it is an Activity.
 */
package app.mine.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.mine.binding.FragmentMineEditUsernameBinding
import app.event.UsernameChangeEvent
import app.ui.base.BaseFragment
import app.StringUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class EditUsernameFragment : BaseFragment<ViewBinding>() {

    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    /**
     * Original name from the arguments, kept for comparison with each edit. It stays empty when no
     * argument was given.
     */
    private var username: String = ""

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentMineEditUsernameBinding.inflate(inflater)
    }

    override fun initView(view: View) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        val bundle = arguments
        // A missing bundle or a missing key both give "", so any valid non-empty entry later
        // counts as a change.
        username = bundle?.getString("username") ?: ""
        (binding as FragmentMineEditUsernameBinding).mineEditUsernameTitlebar.setRightEnable(false)
        (binding as FragmentMineEditUsernameBinding).mineEditUsernameTitlebar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reads the field at click time. This local shadows the username property.
                val username = (binding as FragmentMineEditUsernameBinding).mineEditUsernameEt.getText().toString()
                EventBus.getDefault().post(UsernameChangeEvent(username))
                val context = requireAppContext()
                // When the context is not an Activity, the event is still posted but the screen
                // stays open.
                if (context is Activity) {
                    context.finish()
                }
            }
        })
        //设置为原本的用户名
        (binding as FragmentMineEditUsernameBinding).mineEditUsernameEt.setText(username)
        (binding as FragmentMineEditUsernameBinding).mineEditUsernameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. It first disables the button and clears the error, so each
            // pass starts from a clean state. The watcher is attached after the original name is
            // set, so that initial fill does not trigger this check.
            override fun afterTextChanged(s: Editable?) {
                //获取当前用户输入的新用户名
                val username: String = s.toString()
                (binding as FragmentMineEditUsernameBinding).mineEditUsernameTitlebar.setRightEnable(false)

                (binding as FragmentMineEditUsernameBinding).mineEditUsernameLayout.error = ""
                // Empty text or text of 11 or more characters returns here with the button off and
                // no error shown. Lengths 1 through 10 go on to the character check.
                if (1 > username.length || 10 < username.length) {
                    return
                }
                // Valid text equal to the original keeps the button off. For example, deleting one
                // character and typing it back disables the button again.
                if (checkString(username)) {
                    if (this@EditUsernameFragment.username != username) {
                        (binding as FragmentMineEditUsernameBinding).mineEditUsernameTitlebar.setRightEnable(true)
                    } else {
                        (binding as FragmentMineEditUsernameBinding).mineEditUsernameTitlebar.setRightEnable(false)
                    }
                } else {
                    (binding as FragmentMineEditUsernameBinding).mineEditUsernameLayout.error = "请输入中文或数字"
                }
            }
        })
    }

    // Blank input fails; otherwise every character must match the pattern on its own
    fun checkString(string: String): Boolean {
        // Whitespace-only input such as "  " fails here, before any regex runs.
        if (string.isBlank()) {
            return false
        }
        for (element in string) {
            val ca = element.toString()
            // The regex is built anew for each character and must match that one-character string
            // in full. The first character that fails returns false, so a three-character name
            // runs at most three matches.
            if (!Regex(StringUtils.decode("")).matches(ca)) {
                return false
            }
        }
        return true
    }
}
