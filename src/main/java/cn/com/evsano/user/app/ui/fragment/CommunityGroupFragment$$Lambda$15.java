/*
 * Runnable that calls reloadData() on the held CommunityGroupFragment each time it runs, for
 * posting or scheduling a reload.
 */
package cn.com.evsano.user.app.ui.fragment;

final class CommunityGroupFragment$$Lambda$15 implements Runnable {
    private final CommunityGroupFragment arg$1;

    CommunityGroupFragment$$Lambda$15(CommunityGroupFragment communityGroupFragment) {
        this.arg$1 = communityGroupFragment;
    }

    @Override
    public void run() {
        this.arg$1.reloadData();
    }
}
