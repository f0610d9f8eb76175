/*
 * Inflates one order card and binds an order to it, including a button that asks the exclusive
 * service about that order for the current user. The request runs on the io scheduler and reports
 * on the main thread. Only responses whose isSuccess is true reach the success consumer, and
 * errors show their message as a toast.
 */
package cn.com.evsano.im.session.fragment;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.BaseController;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.im.R;
import cn.com.evsano.im.api.ExclusiveServiceApi;
import cn.com.evsano.im.api.model.ExclusiveServiceList;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit.nio.NNetwork;

/** An order card of the exclusive service: the order, a link to all, and asking the advisor about it. */
class ViewHolderUi {
    final View itemView;

    ViewHolderUi(ViewGroup parent) {
        // Inflated against parent for its layout params but not attached; whoever holds itemView
        // adds it.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exclusive_service_order_card, parent, false);
    }

    void bind(ExclusiveServiceList.Order order, CharSequence linkText) {
        ((TextView) itemView.findViewById(R.id.ask_order_title)).setText(order.title);
        TextView link = itemView.findViewById(R.id.tv_order_link);
        link.setText(linkText);
        link.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty image url leaves the image view as the layout has it.
        if (!TextUtils.isEmpty(order.image)) {
            Glide.with(itemView.getContext()).load(order.image).into((ImageView) itemView.findViewById(R.id.iv_image));
        }
        // The success text is resolved once here and handed to the success consumer.
        String success = itemView.getContext().getString(R.string.exclusive_service_asked);
        itemView.findViewById(R.id.btn_ask_order).setOnClickListener(v ->
                NNetwork.getDefault().create(ExclusiveServiceApi.class).ask(AccountManager.getInstance().getUserId(), order.orderNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(model -> model.isSuccess())
                        .subscribe(new ViewHolderUiSuccessConsumer(this, success),
                                error -> ToastUtils.showToast(BaseController.getContext(), error.getMessage())));
    }
}
