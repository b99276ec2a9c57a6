/*
 * Inflates fragment_face_person with no parent and keeps its LinearLayout root, an ImageView and a
 * TextView looked up by id. The constructor is private, so inflate is the only way to build one
 * here; getRoot hands back the root for the fragment to show.
 */
package app.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.face.R;

/**
 * 真人认证（fragment_face_person）
 */
public final class FragmentFacePersonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView facePersonBtnAvatar;
    public final TextView facePersonBtnStart;

    private FragmentFacePersonBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.facePersonBtnAvatar = rootView.findViewById(R.id.face_person_btn_avatar);
        this.facePersonBtnStart = rootView.findViewById(R.id.face_person_btn_start);
    }

    public static FragmentFacePersonBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied until a container adds
        // it.
        return new FragmentFacePersonBinding((LinearLayout) inflater.inflate(R.layout.fragment_face_person, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
