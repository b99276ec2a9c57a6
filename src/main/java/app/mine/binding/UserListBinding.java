/*
 * Binds a layout whose root view is itself the RecyclerView, so root and recyclerView are the same
 * instance.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torletor.android.mine.R;

import java.util.Objects;

public final class UserListBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public UserListBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Builds the binding from fragment_mine_user_list with a null parent and attachToRoot false. A
     * null inflation result raises NullPointerException with message rootView, and a root that is
     * not a RecyclerView raises ClassCastException at the cast.
     */
    public static UserListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_mine_user_list, null, false);
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        return new UserListBinding(recyclerView, recyclerView);
    }
}
