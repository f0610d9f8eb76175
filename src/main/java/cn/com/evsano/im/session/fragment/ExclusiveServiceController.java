/*
 * Fills a host view group with one order card for the exclusive-service conversation. load
 * requests the user's orders on the io scheduler and handles the answer on the main thread. A
 * successful answer with at least one order replaces the host's children with a card for the first
 * order, and the card's text ends in a clickable link to all orders. destroy disposes the request
 * and is meant for when the host goes away.
 */
package cn.com.evsano.im.session.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.im.R;
import cn.com.evsano.im.api.ExclusiveServiceApi;
import cn.com.evsano.im.api.model.ExclusiveServiceList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit.nio.NNetwork;

/**
 * The exclusive-service conversation's order card: loads the user's orders with the advisor and
 * shows the first as a card, with a link to all the orders.
 */
public class ExclusiveServiceController {
    /** The conversation of the exclusive service. */
    public static final String SESSION_ID = "exclusive_service";

    private final ViewGroup host;
    private Disposable request;

    public ExclusiveServiceController(ViewGroup host) {
        this.host = host;
    }

    public void load() {
        request = NNetwork.getDefault().create(ExclusiveServiceApi.class).orders(AccountManager.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A failed answer, missing data or an empty order list leaves the host as it
                    // was; only a request error hides it.
                    if (model.isSuccess() && model.getData() != null && model.getData().mOrders != null
                            && !model.getData().mOrders.isEmpty()) {
                        show(model.getData());
                    }
                }, error -> host.setVisibility(View.GONE));
    }

    private void show(ExclusiveServiceList list) {
        // Old children are removed first, so calling show again still leaves a single card.
        host.removeAllViews();
        ViewHolderUi holder = new ViewHolderUi(host);
        String text = host.getContext().getString(R.string.exclusive_service_orders, list.mOrders.size());
        String link = host.getContext().getString(R.string.exclusive_service_all_orders);
        // The link follows the count text after one space, so its span starts at text.length() +
        // 1: for a 9-character text and a 10-character link, the span covers 10 up to 20.
        SpannableString span = new SpannableString(text + " " + link);
        // The clickable span is given the whole order list.
        span.setSpan(new ExclusiveServiceClickableSpan(this, new Pair<>(list, null)), text.length() + 1,
                text.length() + 1 + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.bind(list.mOrders.get(0), span);
        host.addView(holder.itemView);
        host.setVisibility(View.VISIBLE);
    }

    public void destroy() {
        // request is null until load has been called.
        if (request != null) {
            request.dispose();
        }
    }
}
