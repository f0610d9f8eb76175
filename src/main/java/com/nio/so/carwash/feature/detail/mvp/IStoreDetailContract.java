/*
 * Lists the callbacks the store page gives its presenter. StoreDetailPresenterImp calls
 * onRefreshComplete after evaluation, ticket and delete replies and on any failure, and then the
 * matching result callback.
 */
package com.nio.so.carwash.feature.detail.mvp;

import com.nio.so.carwash.data.ServiceInfo;
import com.nio.so.carwash.data.StoreEvaluateList;
import com.nio.so.carwash.data.TicketInfo;
import com.nio.so.commonlib.data.CouponListInfo;

public interface IStoreDetailContract {

    interface View {
        void onServiceInfoLoaded(ServiceInfo serviceInfo);

        /**
         * StoreDetailPresenterImp passes 0 as the page.
         */
        void onEvaluateLoaded(StoreEvaluateList evaluateList, int currentPage);

        void onRefreshComplete();

        void showEvaluateEmpty();

        void showEvaluateError();

        void onCommentDeleted();

        void refreshEvaluate();

        void showToast(String message);

        void onTicketLoaded(TicketInfo ticketInfo);

        void onCouponLoaded(CouponListInfo couponListInfo);
    }
}
