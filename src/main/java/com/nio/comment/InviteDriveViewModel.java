/*
 * Holds the page to show next as LiveData that the activity observes; showFragment wraps a
 * fragment class and its arguments in a new Page each time.
 */
package com.nio.comment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The test-drive evaluation screen's pages: a page asks for another (a picker) to be shown over it. */
public class InviteDriveViewModel extends ViewModel {

    /** A page to show, with its arguments. */
    public static class Page {
        public final Class<? extends Fragment> fragment;
        public final Bundle arguments;

        Page(Class<? extends Fragment> fragment, Bundle arguments) {
            this.fragment = fragment;
            this.arguments = arguments;
        }
    }

    private final MutableLiveData<Page> page = new MutableLiveData<>();

    public MutableLiveData<Page> getPage() {
        return page;
    }

    public void showFragment(Class<? extends Fragment> fragment, Bundle arguments) {
        // setValue must run on the main thread, and every request gets a new Page, so the
        // activity's identity check tells it apart from a redelivered one.
        page.setValue(new Page(fragment, arguments));
    }
}
