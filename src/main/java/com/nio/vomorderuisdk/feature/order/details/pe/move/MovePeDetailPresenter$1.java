/*
 * Handles a loaded order. It hands the bean to the presenter through access$102, then builds a
 * MovePeDetailModel from what access$100 returns and hands that over through access$202. The view
 * shows it only if one is still there.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeDetailBean;

import io.reactivex.functions.Consumer;

/**
 * A loaded order: kept with its section model, which the screen then shows.
 */
class MovePeDetailPresenter$1 implements Consumer<MovePeDetailBean> {
    final MovePeDetailPresenter this$0;

    MovePeDetailPresenter$1(MovePeDetailPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void accept(MovePeDetailBean bean) {
        MovePeDetailPresenter.access$102(this$0, bean);
        MovePeDetailPresenter.access$202(this$0, new MovePeDetailModel(MovePeDetailPresenter.access$100(this$0)));
        // The null check skips showData once no view is attached, for example after the activity's
        // onDestroy detached it.
        if (MovePeDetailPresenter.access$000(this$0) != null) {
            ((IMovePEDetailManager$IVPeDetail) MovePeDetailPresenter.access$300(this$0)).showData(MovePeDetailPresenter.access$200(this$0));
        }
    }
}
