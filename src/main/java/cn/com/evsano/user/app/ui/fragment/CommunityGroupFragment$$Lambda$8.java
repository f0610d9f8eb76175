/*
 * RxJava Function that maps each CommunityGroupListBean to the result of the fragment's
 * handleGroupList. It passes along a boolean fixed at construction, so every item in one stream
 * uses the same flag.
 */
package cn.com.evsano.user.app.ui.fragment;

import cn.com.evsano.user.app.group.modle.socialgroup.CommunityGroupListBean;

import io.reactivex.functions.Function;

final class CommunityGroupFragment$$Lambda$8 implements Function {
    private final CommunityGroupFragment arg$1;
    private final boolean arg$2;

    CommunityGroupFragment$$Lambda$8(CommunityGroupFragment communityGroupFragment, boolean z) {
        this.arg$1 = communityGroupFragment;
        this.arg$2 = z;
    }

    public Object apply(Object obj) {
        // The input is cast, so an element of any other type throws ClassCastException.
        return this.arg$1.handleGroupList(this.arg$2, (CommunityGroupListBean) obj);
    }
}
