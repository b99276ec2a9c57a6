/*
 * Base for ViewBinding screens. onCreate sets the soft-input mode, creates the binding, makes its
 * root the content view, optionally registers with EventBus, and then calls initView before
 * initData, so both can rely on binding. isEventBusEnabled drives both registration in onCreate
 * and unregistration in onDestroy, so it must return the same value for the whole lifetime. When
 * isRouterEnabled is true, onResume and onPause report the page to the ASMSRouterService obtained
 * through ARouter. Touch dispatch hides the keyboard when a tap ends outside the focused EditText.
 */
package com.torletor.android.base.base

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.StringUtils
import com.torletor.android.base.router.service.ASMSRouterService
import com.tbruyelle.rxpermissions3.RxPermissions as PresenterCreator
import app.text.log.TextLogUtils
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Field

/**
 * activity基类
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    // ==================================== 对象参数 ====================================

    protected val presenterCreator = lazy {
        // Created only on first access of value and bound to this activity.
        PresenterCreator(this)
    }
    open fun isRouterEnabled(): Boolean = true
    protected open fun isEventBusEnabled(): Boolean = false

    // ==================================== 引入布局 ====================================

    /**
     * 子类中可以通过binding获取ViewBinding对象
     */
    protected lateinit var binding: T

    /**
     * A public read-only view of binding; reading it before onCreate assigns binding throws
     * UninitializedPropertyAccessException.
     */
    val mBinding: T get() = binding

    /**
     * 获取ViewBinding对象
     */
    protected abstract fun createBinding(): T

    /**
     * 初始化视图，比如设置监听器，Fragment等等
     */
    protected abstract fun initView()

    /**
     * 初始化数据，比如加载数据设置给视图
     */
    protected abstract fun initData()

    // ==================================== 生命周期 ====================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // 软键盘弹出时平移布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        // 初始化binding
        binding = createBinding()
        // The root is added to the window here, so createBinding must return a binding whose root
        // has no parent yet.
        setContentView(binding.root)

        // 需要注册事件总线（默认false）
        if (isEventBusEnabled())
            EventBus.getDefault().register(this)

        // 初始化视图和数据
        initView()
        // initView runs first; BaseMvpActivity creates its presenter there, so initData can
        // already use it.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销EventBus
        if (isEventBusEnabled())
            EventBus.getDefault().unregister(this)
        // 清除部分内存泄漏
        val inputMgr = getSystemService(InputMethodManager::class.java) as InputMethodManager
        // Each named InputMethodManager field is read by reflection and cleared when it holds a
        // View from this activity, so the manager no longer keeps the destroyed activity
        // reachable.
        val fields = arrayOf(
            StringUtils.unscramble(""),
            StringUtils.unscramble(""),
            StringUtils.unscramble("")
        )
        for (field in fields) {
            try {
                val f: Field = inputMgr.javaClass.getDeclaredField(field)
                // 檢查并確保可見
                if (!f.isAccessible)
                    f.isAccessible = true
                val obj = f.get(inputMgr)
                if (obj != null && obj is View) {
                    // A view that belongs to another activity ends the whole method with return,
                    // so any remaining field names are not checked.
                    if (obj.context !== this)
                    // 不是这个 Activity 的，不再继续处理
                        return
                    // 若当前軟鍵盤是這個 Activity 的，就置 null
                    f.set(inputMgr, null)
                }
            } catch (t: Throwable) {
                // Reflection errors, such as a field that is not present, are only printed, and
                // the loop moves on to the next name.
                t.printStackTrace()
            }
        }
    }

    // region 页面Resume和Pause
    override fun onResume() {
        super.onResume()
        // Each lookup asks ARouter for ASMSRouterService; when it returns null, the callback is
        // skipped.
        if (isRouterEnabled()) {
            // 发布“页面展示”消息
            val pageRoute = StringUtils.unscramble("")
            ARouter.getInstance().navigation(ASMSRouterService::class.java)?.let {
                // Only the simple class name is reported, so activity classes with the same simple
                // name in different packages look the same to the service.
                it.onPageShow(javaClass.simpleName)
            }

            // Resume Track（随着页面Resume的顺序触发）
            val trackRoute = StringUtils.unscramble("")
            ARouter.getInstance().navigation(ASMSRouterService::class.java)
                ?.let {
                    it.onActivityResume(this)
                }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isRouterEnabled()) {
            // 发布“页面隐藏”消息
            val pageRoute = StringUtils.unscramble("")
            ARouter.getInstance().navigation(ASMSRouterService::class.java)?.let {
                it.onPageHide(javaClass.simpleName)
            }

            // Pause Track（随着页面Pause的顺序触发）
            val trackRoute = StringUtils.unscramble("")
            ARouter.getInstance().navigation(ASMSRouterService::class.java)
                ?.let {
                    it.onActivityPause(this)
                }
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStop() {
        super.onStop()
    }

    // endregion

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts like back, and the event still goes to super, whose result
        // is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only on ACTION_UP: the focused EditText's window location and size give its bounds,
        // which are compared with the event's x and y. For example, an EditText spanning x 0..200
        // and y 100..160, with a release at (50, 300), hides the keyboard.
        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (v != null && v is EditText) {
                var outRect = v.run {
                    val location = intArrayOf(0, 0)
                    getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = top + height
                    val right = left + width
                    // The bounds are exclusive, so a release exactly on an edge counts as outside.
                    return@run ev.x > left && ev.x < right && ev.y > top && ev.y < bottom
                }
                if (!outRect) {
                    (getSystemService(InputMethodManager::class.java) as InputMethodManager).let {
                        it.hideSoftInputFromWindow(v.windowToken, 2)
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev)
    }
}
