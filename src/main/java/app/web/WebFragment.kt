/*
 * Shows a WebView under a title bar. createBinding builds the binding by hand, and initView
 * configures the WebView and wires both clients. initData then loads the 'url' argument. The title
 * bar follows each page title. Every access casts mBinding to WebTitleBarBinding.
 */
package app.web

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.StringUtils
import j.a.a.e.layout.WebTitleBarBinding
import app.ui.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.R
import com.torletor.android.base.R.layout
import com.torletor.android.base.widget.TitleBarLayout

class WebFragment : BaseFragment<ViewBinding>() {
    companion object {
        const val START_POSITION = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(layout.fragment_webview, null, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var missingId = R.id.webview_titlebar
        val titleBar = view.findViewById<TitleBarLayout>(missingId)
        if (titleBar != null) {
            missingId = R.id.webview_web
            val webView = view.findViewById<WebView>(missingId)
            if (webView != null) {
                return WebTitleBarBinding(view as LinearLayout, titleBar, webView)
            }
        }
        // Reached only when a lookup failed; missingId still holds the id that returned null, and
        // its resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringUtils.decode("") + resourceName)
    }

    override fun initView(view: View) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        (mBinding as WebTitleBarBinding).webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Replaces the whole user agent with BaseApplication.deviceInfo instead of adding to
            // the default one.
            userAgentString = BaseApplication.deviceInfo
        }
        (mBinding as WebTitleBarBinding).webView.webViewClient = object : WebViewClient() {
            // Always returns true, so the WebView never follows a link by itself. URLs with the
            // decoded prefix are reloaded into this WebView. URLs with the decoded ending start an
            // activity through an Intent with a decoded action. Any other URL is dropped, and a
            // failure to start the activity is ignored.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val featureUrl = request.url.toString()
                if (featureUrl.startsWith(StringUtils.decode(""))) {
                    view.loadUrl(request.url.toString())
                } else if (featureUrl.endsWith(StringUtils.decode(""))) {
                    try {
                        val intent = Intent(StringUtils.decode(""))
                        intent.data = request.url
                        startActivity(intent)
                    } catch (e: Exception) {

                    }
                }
                return true
            }
        }
        (mBinding as WebTitleBarBinding).webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                (mBinding as WebTitleBarBinding).titleBar.setTitle(title ?: "")
            }
        }
    }

    override fun initData() {
        // Without a 'url' argument, loadUrl still runs, with an empty string.
        val url = arguments?.getString("url")
        (mBinding as WebTitleBarBinding).webView.loadUrl(url ?: "")
    }

    override fun isRouterEnabled(): Boolean {
        return false
    }
}
