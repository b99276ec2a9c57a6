/*
 * Binds a LinearLayout root holding a TitleBarLayout and a WebView. All three are set once in the
 * constructor and read through public final fields or getRoot.
 */
package j.a.a.e.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.torletor.android.base.widget.TitleBarLayout;

public final class WebTitleBarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout titleBar;
    public final WebView webView;

    public WebTitleBarBinding(LinearLayout rootView, TitleBarLayout titleBar,
            WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
