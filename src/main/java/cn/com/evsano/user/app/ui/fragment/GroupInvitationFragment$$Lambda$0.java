/*
 * RxJava Consumer that passes each received Long to GroupInvitationFragment.handleGroupId. Any
 * other element type fails the cast to Long.
 */
package cn.com.evsano.user.app.ui.fragment;

import io.reactivex.functions.Consumer;

final class GroupInvitationFragment$$Lambda$0 implements Consumer {
    private final GroupInvitationFragment arg$1;

    GroupInvitationFragment$$Lambda$0(GroupInvitationFragment groupInvitationFragment) {
        this.arg$1 = groupInvitationFragment;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.handleGroupId((Long) obj);
    }
}
