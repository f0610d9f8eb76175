/*
 * Adds and removes fragments in single transactions that commit even after the host has saved its
 * state.
 */
package com.nio.so.commonlib.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Adds the fragment into the container, hidden when isHide, on the back stack when isAddStack. */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, boolean isHide, boolean isAddStack) {
        // The class name is the tag, so every fragment of one class shares the same tag.
        FragmentTransaction transaction = manager.beginTransaction().add(containerId, fragment, fragment.getClass().getName());
        if (isHide) {
            transaction.hide(fragment);
        }
        if (isAddStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // Unlike commit(), this does not throw after onSaveInstanceState, but the change can be
        // lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static void removeFragment(Fragment fragment) {
        // Null when the fragment is not attached, and then nothing is removed.
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
