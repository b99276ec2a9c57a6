/*
 * Holds a LinearLayout root, a TitleBarLayout and the android WebView that shows a page under it.
 */
package app.mine.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.TitleBarLayout;

/**
 * 网页显示
 * @property TitleBarLayout titleBar  标题栏
 * @property WebView webView          网页显示的控件
 */
public final class WebPageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TitleBarLayout titleBar;

    /**
     * A platform WebView, so loading pages and releasing the view are done on this reference by
     * screen code.
     */
    public final WebView webView;

    public WebPageBinding(LinearLayout rootView, TitleBarLayout titleBar, WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
