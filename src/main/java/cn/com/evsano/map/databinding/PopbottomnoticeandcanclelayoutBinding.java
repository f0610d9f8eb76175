/*
 * Holds the close image of the inflated popbottomnoticeandcanclelayout view, found once by id when
 * the binding is built from its root.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of popbottomnoticeandcanclelayout. */
public class PopbottomnoticeandcanclelayoutBinding extends ViewDataBinding {
    public final ImageView closeImage;

    public PopbottomnoticeandcanclelayoutBinding(View root) {
        super(null, root, 0);
        // Null if the root holds no view with this id.
        closeImage = root.findViewById(R.id.close_image);
    }
}
