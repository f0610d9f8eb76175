/*
 * Finds an icon, a title and an info text inside the given root only, so several included rows
 * that use the same child ids each get a binding of their own.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of icon_title_info_arrow_view. */
public class IconTitleInfoArrowViewBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView info;

    public IconTitleInfoArrowViewBinding(View root) {
        super(null, root, 0);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        info = root.findViewById(R.id.info);
    }
}
