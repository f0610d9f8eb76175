/*
 * Turns the order repository's RxJava answer into APICallback calls. getOrderDetails asks
 * OrderRepositoryImp for the order by id and hands its first result, or null, to onSuccess.
 */
package com.nio.vomordersdk;

import com.nio.vomcore.api.APICallback;
import com.nio.vomcore.base.BaseError;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.data.repository.OrderRepositoryImp;

/**
 * The vom order SDK's callback entry: order calls answered through APICallback on the main thread.
 */
public final class VomOrderSDK {
    private static final VomOrderSDK INSTANCE = new VomOrderSDK();

    public static VomOrderSDK getInstance() {
        return INSTANCE;
    }

    /** The account's order by its number; an order the back end does not have gives null. */
    public void getOrderDetails(String account, String orderId, APICallback<OrderDetailsInfo> callback) {
        // A new repository is made for each call, with null for the other two arguments. A null or
        // empty list gives onSuccess(null). A failure becomes a BaseError with an empty code and
        // the exception's message, which by default reaches onFailure as SERVER_ERROR.
        new OrderRepositoryImp().getOrderDetails(orderId, null, null).subscribe(
                list -> callback.onSuccess(list == null || list.isEmpty() ? null : list.get(0)),
                error -> callback.onError(new BaseError("", error.getMessage())));
    }
}
