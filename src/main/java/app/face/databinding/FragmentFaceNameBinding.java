/*
 * Holds the views of the real-name form: the name and card number inputs, the two scan icons and
 * the start button. inflate() builds fragment_face_name with no parent and casts its root to
 * LinearLayout. The private constructor finds each child once by id. getRoot() returns the root
 * for the screen to show.
 */
package app.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.face.R;

/**
 * 实名认证（fragment_face_name）
 */
public final class FragmentFaceNameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView faceNameBtnStart;
    public final EditText faceNameEtCard;
    public final EditText faceNameEtName;
    public final ImageView faceNameIvNameScan;
    public final ImageView faceNameIvScan;

    /**
     * An id missing from the layout leaves its field null; the constructor does not check.
     */
    private FragmentFaceNameBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.faceNameBtnStart = rootView.findViewById(R.id.face_name_btn_start);
        this.faceNameEtCard = rootView.findViewById(R.id.face_name_et_card);
        this.faceNameEtName = rootView.findViewById(R.id.face_name_et_name);
        this.faceNameIvNameScan = rootView.findViewById(R.id.face_name_iv_name_scan);
        this.faceNameIvScan = rootView.findViewById(R.id.face_name_iv_scan);
    }

    public static FragmentFaceNameBinding inflate(LayoutInflater inflater) {
        // The cast needs a LinearLayout at the top of fragment_face_name, and with no parent given
        // the caller attaches the root.
        return new FragmentFaceNameBinding((LinearLayout) inflater.inflate(R.layout.fragment_face_name, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
