/*
 * Gives subclasses one place to register RxJava subscriptions, all ended when the fragment's view
 * is destroyed.
 */
package cn.com.evsano.account.login.ui.fragment;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A fragment of the account screens whose subscriptions end with its view.
 */
public class AccountLifecycleFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // It calls clear() rather than dispose(): the subscriptions end but the container stays
        // usable, so the next view of this same fragment can add new ones.
        disposables.clear();
        super.onDestroyView();
    }
}
