/*
 * When a dialog is dismissed, releases the fragment's message dialog if one is set.
 */
package cn.com.evsano.im.session.fragment;

import android.content.DialogInterface;

class MessageFragmentDismissListener implements DialogInterface.OnDismissListener {

    final MessageFragment fragment;

    MessageFragmentDismissListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The accessor is called twice, so it must return the same object both times for the null
        // check to protect release.
        if (null != MessageFragment.getMessageDialog(fragment))
            MessageFragment.getMessageDialog(fragment).release();
    }
}
