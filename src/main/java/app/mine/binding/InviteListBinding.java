/*
 * Binds a layout whose root is itself a RecyclerView, so root and recyclerView hold the same
 * object.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

import java.util.Objects;

public final class InviteListBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public InviteListBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the view itself.
     * requireNonNull throws with message rootView on a null result, and the cast throws
     * ClassCastException if the layout root is not a RecyclerView.
     */
    public static InviteListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_mine_invite_list, null, false);
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        return new InviteListBinding(recyclerView, recyclerView);
    }
}
