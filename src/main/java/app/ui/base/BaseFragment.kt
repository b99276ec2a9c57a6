/*
 * Base fragment that inflates a binding supplied by the subclass, can wrap its root in a
 * StateLayout with a retry hook, and then runs initView followed by initData once the view exists.
 * It keeps the Context from onAttach, a lazily created RxPermissions tied to this fragment, and
 * the binding, all readable by subclasses once set. Lifecycle callbacks log the class name. They
 * register and unregister with the default EventBus when useEventBus is true, and report page
 * resume and pause to a service found through the router when isRouterEnabled is true. Subclasses
 * steer all of this through the open flags and the three abstract methods.
 */
package app.ui.base

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.StringUtils
import com.torletor.android.base.router.service.ASMSRouterService
import com.torletor.android.base.widget.StateLayout
import com.tbruyelle.rxpermissions3.RxPermissions
import app.text.log.TextLogUtils

abstract class BaseFragment<T : androidx.viewbinding.ViewBinding> : Fragment() {

    /**
     * @property binding binding that is inflated in layout
     */
    private lateinit var binding: T

    /**
     * B is erased, so this cast is not checked here; a wrong B only fails with ClassCastException
     * where the caller uses the value. Like getBinding and mBinding, it throws if read before
     * onCreateView has assigned binding.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B> binding(): B = binding as B

    fun getBinding(): T {
        return binding
    }

    val mBinding: T get() = binding

    /**
     * Reads the Context stored in onAttach; reading it before onAttach throws because the lateinit
     * field is still unset.
     */
    val mContext: Context get() = context

    private lateinit var context: Context

    /**
     * @return Context received in onAttach.
     */
    fun requireAppContext(): Context {
        return context
    }

    /**
     * Set only in onCreateView when isStateLayoutEnabled is true; otherwise it stays null, so
     * callers use safe calls.
     */
    var stateLayout: StateLayout? = null

    /**
     * rxPermissions and getPresenter return the same instance, built from this fragment on first
     * access and reused afterwards.
     */
    val rxPermissions: RxPermissions get() = presenterLazy.value

    fun getPresenter(): RxPermissions {
        return presenterLazy.value
    }

    private val presenterLazy: Lazy<RxPermissions> = lazy {
        RxPermissions(this)
    }

    /**
     * Default hooks: page reporting is on, the state layout is off, retry does nothing and
     * EventBus is off.
     */
    open fun isRouterEnabled(): Boolean {
        return true
    }

    open fun isStateLayoutEnabled(): Boolean {
        return false
    }

    open fun onRetry() {

    }

    open fun useEventBus(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created before the branch because both branches use its root.
        binding = createBinding(inflater)
        return if (isStateLayoutEnabled()) {
            // Wrapped case: the binding root fills the StateLayout's frame, the retry button calls
            // onRetry, and the StateLayout becomes the fragment's view.
            stateLayout = StateLayout(context)
            stateLayout?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            stateLayout?.layoutBinding?.frame?.addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            stateLayout?.setRetryButton("") {
                onRetry()
            }
            stateLayout
        } else {
            // Unwrapped case: the root gets full-size layout params and is returned directly.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.root
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.blankj.utilcode.util.LogUtils.d(javaClass.simpleName + StringUtils.decode(""))
        // Registration happens in onViewCreated but unregistration only in onDestroy, so a
        // recreated view would register the same instance twice without the isRegistered check,
        // and EventBus rejects that with an exception.
        if (useEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }

        // initView runs before initData, so state set up in initView, such as the presenter in
        // BaseMvpFragment, is ready for initData.
        initView(view)
        initData()
    }

    override fun onResume() {
        super.onResume()
        com.blankj.utilcode.util.LogUtils.d(javaClass.simpleName + StringUtils.decode(""))
        if (isRouterEnabled()) {
            val path = StringUtils.decode("")
            // The service is looked up by interface through ARouter on every resume; if none is
            // found the result is null and reporting is skipped.
            val service =
                ARouter.getInstance().navigation(ASMSRouterService::class.java)
            service?.onPageResume(javaClass.simpleName)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        com.blankj.utilcode.util.LogUtils.d(javaClass.simpleName + StringUtils.decode("") + isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        com.blankj.utilcode.util.LogUtils.d(javaClass.simpleName + StringUtils.decode("") + hidden)
    }

    override fun onPause() {
        super.onPause()
        com.blankj.utilcode.util.LogUtils.d("${javaClass.simpleName}${StringUtils.decode("")}")
        if (isRouterEnabled()) {
            val path = StringUtils.decode("")
            val service =
                ARouter.getInstance().navigation(ASMSRouterService::class.java)
            // Mirrors onResume, reporting the pause under the same simple class name.
            service?.onPagePause(javaClass.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters without checking isRegistered, relying on the registration made in
        // onViewCreated.
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Creates binding for layout. Called in onCreateView.
     */
    abstract fun createBinding(inflater: LayoutInflater): T

    /**
     * Initialize views.
     */
    abstract fun initView(view: View)

    /**
     * Initialize data.
     */
    abstract fun initData()

}
