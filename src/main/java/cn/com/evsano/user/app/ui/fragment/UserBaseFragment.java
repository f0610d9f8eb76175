/*
 * Base fragment for the user module: onCreateView inflates the layout from getLayoutId, and
 * subclasses look up their views in onViewCreated.
 */
package cn.com.evsano.user.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The user module's base fragment: its view is the layout the subclass names.
 */
public abstract class UserBaseFragment extends Fragment {

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
