/*
 * Holds the views of the one-to-one chat screen layout. inflate() builds fragment_chat_single with
 * no parent and casts its root to RelativeLayout. The private constructor then finds each child
 * once by id and stores it in a final field. getRoot() returns that root to the fragment that
 * shows it. Because the lookups run only once, the fields keep pointing at the views from that
 * inflation.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.android.chat.R;
import com.torletor.android.chat.widget.InputLayout;

/**
 * Binds fragment_chat_single: the title bar (back, title or the love header, more), the message
 * list in its refresh layout, the input bar and the gift layers.
 */
public final class FragmentChatSingleBinding implements ViewBinding {
    /**
     * Must match the layout's top element; if it is any type other than RelativeLayout, the cast
     * in inflate() fails.
     */
    public final RelativeLayout root;
    public final ImageView chatSingleIvBg;
    public final View chatSingleViewStatusbar;
    public final ImageView chatSingleIvBack;
    public final TextView chatSingleTvTitle;
    public final LinearLayout chatSingleLayoutLove;
    public final ImageView chatSingleIvTopLeft;
    public final TextView chatSingleTopTvLove;
    public final ImageView chatSingleIvTopRight;
    /**
     * Typed as View rather than ImageView, so the layout may use any view class for the "more"
     * button.
     */
    public final View chatSingleIvMore;
    public final InputLayout chatSingleLayoutInput;
    public final SmartRefreshLayout chatSingleLayoutRefresh;
    public final RecyclerView chatSingleReview;
    public final FrameLayout chatSingleLayoutGift;

    /**
     * findViewById searches only below root; any id missing from the layout leaves its field null
     * without an error.
     */
    private FragmentChatSingleBinding(RelativeLayout root) {
        this.root = root;
        chatSingleIvBg = root.findViewById(R.id.chat_single_iv_bg);
        chatSingleViewStatusbar = root.findViewById(R.id.chat_single_view_statusbar);
        chatSingleIvBack = root.findViewById(R.id.chat_single_iv_back);
        chatSingleTvTitle = root.findViewById(R.id.chat_single_tv_title);
        chatSingleLayoutLove = root.findViewById(R.id.chat_single_layout_love);
        chatSingleIvTopLeft = root.findViewById(R.id.chat_single_iv_top_left);
        chatSingleTopTvLove = root.findViewById(R.id.chat_single_top_tv_love);
        chatSingleIvTopRight = root.findViewById(R.id.chat_single_iv_top_right);
        chatSingleIvMore = root.findViewById(R.id.chat_single_iv_more);
        chatSingleLayoutInput = root.findViewById(R.id.chat_single_layout_input);
        chatSingleLayoutRefresh = root.findViewById(R.id.chat_single_layout_refresh);
        chatSingleReview = root.findViewById(R.id.chat_single_review);
        chatSingleLayoutGift = root.findViewById(R.id.chat_single_layout_gift);
    }

    public static FragmentChatSingleBinding inflate(LayoutInflater inflater) {
        // Not attached to a parent here, so the caller supplies the container and its layout
        // params.
        return new FragmentChatSingleBinding((RelativeLayout) inflater.inflate(R.layout.fragment_chat_single, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
