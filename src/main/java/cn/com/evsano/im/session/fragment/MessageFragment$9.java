/*
 * Handles the choice made in the forward-target dialog. The tapped index picks a target whose
 * first element is the conversation type as a number and whose second element is the id, and a
 * MessageFragmentMergeTask built from the selected messages runs for that target. The fragment is
 * told that forwarding has finished whether the task succeeds or fails.
 */
package cn.com.evsano.im.session.fragment;

import android.content.DialogInterface;

import io.reactivex.Observable;

import java.util.List;

/** The forward target picked: the picked messages go there merged into one. */
class MessageFragment$9 implements DialogInterface.OnClickListener {
    final MessageFragment fragment;
    private final List<String[]> targets;
    private final List selectedList;

    MessageFragment$9(MessageFragment fragment, List<String[]> targets, List selectedList) {
        this.fragment = fragment;
        this.targets = targets;
        this.selectedList = selectedList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] target = targets.get(which);
        // parseInt throws NumberFormatException if target[0] is not a number.
        Observable.fromCallable(new MessageFragmentMergeTask(this, selectedList, Integer.parseInt(target[0]), target[1]))
                .subscribe(done -> fragment.onForwarded(), error -> fragment.onForwarded());
    }
}
