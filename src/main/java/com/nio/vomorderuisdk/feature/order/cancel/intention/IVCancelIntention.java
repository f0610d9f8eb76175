/*
 * MVP view contract for the cancel-intention screen that adds nothing to IBaseMvpView.
 */
package com.nio.vomorderuisdk.feature.order.cancel.intention;

import com.nio.infrastructure.IBaseMvpView;

public interface IVCancelIntention extends IBaseMvpView{
}
