/*
 * Holds the two text views of the inflated power_swap_await_help_layout, each found once by id
 * when the binding is built, so callers can set the queue hint and its title text.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of power_swap_await_help_layout. */
public class PowerSwapAwaitHelpLayoutBinding extends ViewDataBinding {
    public final TextView queueHintContent;
    public final TextView queueTitleExplain;

    public PowerSwapAwaitHelpLayoutBinding(View root) {
        // No binding component and no observed local fields (0), so this binding only keeps view
        // references.
        super(null, root, 0);
        queueHintContent = root.findViewById(R.id.queue_hint_content);
        queueTitleExplain = root.findViewById(R.id.queue_title_explain);
    }
}
