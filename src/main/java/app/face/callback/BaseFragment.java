/*
 * Abstract base for the SDK's fragments. onCreateView inflates a shared frame holding a title bar
 * and a content container and stores the inflater, then calls the subclass's initViews. initViews
 * can use the helpers here to inflate its own layout into the container and to look up views. The
 * string and colour helpers return fallbacks when the fragment is not attached instead of reading
 * resources.
 */
package app.face.callback;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TitleBar;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public LayoutInflater inflater;
    public LinearLayout contentLayout;
    public TitleBar titleBar;

    /**
     * The cast is unchecked and goes to whatever type the caller assigns to, so a wrong type fails
     * with ClassCastException at the call site. It needs contentLayout, which is set only in
     * onCreateView.
     */
    public <T> T findView(int id) {
        return (T) contentLayout.findViewById(id);
    }

    /**
     * Registers this fragment as the click listener, so subclasses handle these clicks in their
     * own onClick; an id missing from the container gives a NullPointerException here.
     */
    public <T extends View> T findClickView(int id) {
        T v = (T) contentLayout.findViewById(id);
        v.setOnClickListener(this);
        return v;
    }

    // Adds the inflated layout to the content container and returns the container
    public View inflateContent(int res) {
        // Inflating with a null parent drops the layout root's own params, which is why
        // MATCH_PARENT params are set explicitly before adding it.
        View view = inflater.inflate(res, null);
        view.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.addView(view);
        return contentLayout;
    }

    public int getColorRes(int res) {
        if (isAdded()) {
            return getResources().getColor(res);
        } else {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
            // As a colour int, 0 is fully transparent black.
            return 0;
        }
    }

    public String getStringRes(int res) {
        if (isAdded()) {
            return getString(res);
        } else {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    public abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = (LinearLayout) view.findViewById(R.id.wbcf_contain);
        // The title bar is looked up through contentLayout, so it must sit inside the container
        // view.
        titleBar = findView(R.id.wbcf_title_bar);
        // initViews runs only after inflater and contentLayout are set, which the helpers rely on.
        initViews();
        return view;
    }
}
