/*
 * Pairs a LinearLayout row with the SwitchButton inside it, so callers can reach the switch
 * directly and attach the row through getRoot.
 */
package app.mine.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;

public final class SwitchItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final SwitchButton switchButton;

    public SwitchItemBinding(LinearLayout root, SwitchButton switchButton) {
        this.root = root;
        this.switchButton = switchButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
