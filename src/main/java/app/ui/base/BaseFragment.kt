package app.ui.base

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

abstract class BaseFragment<T : k0.b0.a> : Fragment() {

    /**
     * @property binding binding that is inflated in layout
     */
    private lateinit var binding: T

    fun getBinding(): T {
        return binding
    }

    private lateinit var context: Context

    /**
     * @return Context received in onAttach.
     */
    fun requireAppContext(): Context {
        return context
    }

    protected var stateLayout: StateLayout? = null

    fun getPresenter(): j.t.a.e {
        return presenterLazy.value
    }

    private val presenterLazy: Lazy<j.t.a.e> = lazy {
        j.t.a.e(this)
    }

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
        binding = createBinding(inflater)
        return if (isStateLayoutEnabled()) {
            stateLayout = StateLayout(context)
            stateLayout?.layoutParams = ViewGroup.LayoutParams(-1, -1)
            stateLayout?.layoutBinding?.contentLayout?.addView(binding.root, FrameLayout.LayoutParams(-1, -1))
            stateLayout?.setRetryButton("") {
                onRetry()
            }
            stateLayout
        } else {
            binding.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
            binding.root
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        j.h.a.a.i.a(javaClass.simpleName + StringUtils.decode(""))
        if (useEventBus()) {
            s0.b.a.c.b().j(this)
        }

        initView(view)
        initData()
    }

    override fun onResume() {
        super.onResume()
        j.h.a.a.i.a(javaClass.simpleName + StringUtils.decode(""))
        if (isRouterEnabled()) {
            val path = StringUtils.decode("")
            val service =
                j.e.a.a.a.c("", path, path) as? ASMSRouterService
            service?.onPageResume(javaClass.simpleName)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        j.h.a.a.i.a(javaClass.simpleName + StringUtils.decode("") + isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        j.h.a.a.i.a(javaClass.simpleName + StringUtils.decode("") + hidden)
    }

    override fun onPause() {
        super.onPause()
        j.h.a.a.i.a("${javaClass.simpleName}${StringUtils.decode("")}")
        if (isRouterEnabled()) {
            val path = StringUtils.decode("")
            val service =
                j.e.a.a.a.c("", path, path) as? ASMSRouterService
            service?.onPagePause(javaClass.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            s0.b.a.c.b().l(this)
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
