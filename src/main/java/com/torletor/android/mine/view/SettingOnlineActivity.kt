/*
 * Shows a web page inside this activity. createBinding inflates the layout by hand into a
 * WebPageBinding, initView sets up the WebView and its two clients, and initData loads the fixed
 * page. Links starting with "http" are loaded in the same WebView, while other links containing
 * "://" are passed to an ACTION_VIEW intent. Each title the page reports is copied into the title
 * bar. Every override reads mBinding, so each cast relies on createBinding having returned a
 * WebPageBinding.
 */
package com.torletor.android.mine.view

import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.mine.binding.WebPageBinding
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.base.BaseActivity
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.mine.R

class SettingOnlineActivity : BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        // The layout is inflated with no parent, and the cast to LinearLayout below requires the
        // layout's root to be a LinearLayout.
        val view = layoutInflater.inflate(R.layout.activity_setting_online, null, false)
        // Binds the views, failing with the name of the first one missing from the layout
        var id = R.id.setting_online_titlebar
        val titleBar = view.findViewById<TitleBarLayout>(id)
        if (titleBar != null) {
            id = R.id.setting_online_web
            val webView = view.findViewById<WebView>(id)
            if (webView != null) {
                return WebPageBinding(view as LinearLayout, titleBar, webView)
            }
        }
        // At this point id still holds the lookup that failed: if the title bar exists but the
        // WebView does not, it is setting_online_web, and the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Loads the page held in URL_TCCC; the cast works only because createBinding returns a
     * WebPageBinding.
     */
    override fun initData() {
        (mBinding as WebPageBinding).webView.loadUrl(URL_TCCC)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        val settings: WebSettings = (mBinding as WebPageBinding).webView.settings
        settings.javaScriptEnabled = true
        // Together with loadWithOverviewMode, this lets the page lay out at its viewport width and
        // zoom out to fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setAppCacheEnabled(true)
        // Sends BaseApplication.deviceInfo as the user agent instead of the WebView default.
        settings.userAgentString = BaseApplication.deviceInfo
        (mBinding as WebPageBinding).webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.startsWith("http")) {//http,https头的在当前WebView中加载，其他情况呼起第三方app
                    view.loadUrl(request.url.toString())
                } else if (url.contains("://")) {
                    // If no installed app handles the scheme, startActivity throws, the exception
                    // is caught, and the tap does nothing.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = request.url
                        startActivity(intent)
                    } catch (exception: Exception) {
                    }
                }
                return true
            }
        }
        (mBinding as WebPageBinding).webView.webChromeClient = object : WebChromeClient()
        {
            // A null title is shown as an empty string.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                (mBinding as WebPageBinding).titleBar.setTitle(title?:"")
            }
        }
    }

    companion object{
        private const val URL_TCCC = "https://tccc.qcloud.com/web/im/index.html#/H5chat?webAppId=YOUR_WEB_APP_ID"
        const val DEFAULT_FLAG = 0
    }
}
