/*
 * Binds the fragment_mine_voice layout: a title bar, tips and text TextViews, a change row, a time
 * TextView, a CircleProgress, a start icon, a stop row, and retry and confirm icons. The private
 * constructor looks up all ten by id once inflate has cast the root to LinearLayout. Nothing here
 * shows or hides them, so switching between start and stop states belongs to the screen code.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torletor.android.base.widget.CircleProgress;
import com.torletor.android.base.widget.TitleBarLayout;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

/** Views of fragment_mine_voice. */
public final class FragmentMineVoiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout mineVoiceLayoutTitlebar;
    public final TextView mineVoiceTvTips;
    public final TextView mineVoiceTvText;
    public final LinearLayout mineVoiceLayoutChange;
    public final TextView mineVoiceTvTime;
    public final CircleProgress mineVoiceProgress;
    public final ImageView mineVoiceIvStart;
    public final LinearLayout mineVoiceLayoutStop;
    public final ImageView mineVoiceIvRetry;
    public final ImageView mineVoiceIvConfirm;

    /**
     * Lookups run on rootView only after it is stored. An id absent from the layout gives a null
     * field instead of an error, so callers must expect null if the layout drops one of these
     * views.
     */
    private FragmentMineVoiceBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mineVoiceLayoutTitlebar = rootView.findViewById(R.id.mine_voice_layout_titlebar);
        this.mineVoiceTvTips = rootView.findViewById(R.id.mine_voice_tv_tips);
        this.mineVoiceTvText = rootView.findViewById(R.id.mine_voice_tv_text);
        this.mineVoiceLayoutChange = rootView.findViewById(R.id.mine_voice_layout_change);
        this.mineVoiceTvTime = rootView.findViewById(R.id.mine_voice_tv_time);
        this.mineVoiceProgress = rootView.findViewById(R.id.mine_voice_progress);
        this.mineVoiceIvStart = rootView.findViewById(R.id.mine_voice_iv_start);
        this.mineVoiceLayoutStop = rootView.findViewById(R.id.mine_voice_layout_stop);
        this.mineVoiceIvRetry = rootView.findViewById(R.id.mine_voice_iv_retry);
        this.mineVoiceIvConfirm = rootView.findViewById(R.id.mine_voice_iv_confirm);
    }

    public static FragmentMineVoiceBinding inflate(LayoutInflater inflater) {
        return new FragmentMineVoiceBinding((LinearLayout) inflater.inflate(R.layout.fragment_mine_voice, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
