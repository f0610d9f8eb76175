/*
 * A base for fragments that supply a layout id and handle their views' clicks through one
 * listener; onClick does nothing until a subclass overrides it.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the charging area's fragments: each names its layout and handles its views' clicks.
 */
public abstract class ChargingPileBaseFragment extends Fragment implements View.OnClickListener {

    public abstract int getLayoutId();

    @Override
    public void onClick(View v) {
    }

    /** The title bar's back arrow: leaves the screen as the back key does. */
    public void onBackClick(View v) {
        // getActivity() is null once the fragment is detached, and then the back arrow does
        // nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
