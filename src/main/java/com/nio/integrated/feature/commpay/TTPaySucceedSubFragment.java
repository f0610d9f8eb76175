/*
 * newInstance stores the order number in the arguments. onViewCreated wires the done button and
 * requests that order's account through Retrofit on an io thread, delivering the result on the
 * main thread. PayV1InfoCallback receives the account and calls showAccount; an error shows a
 * toast with the exception's message. The subscription is kept in disposables and cleared in
 * onDestroyView, so a late response is not delivered to a view that is gone.
 */
package com.nio.integrated.feature.commpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.core.http.RetrofitHelper;
import com.nio.core.http.entry.BaseEntry;
import com.nio.integrated.R;
import com.nio.vom.domian.bean.RemittanceAccountBean;
import com.nio.vomuicore.utils.AppToast;

import cn.com.evsano.base.config.ServerConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A wire-transfer order's page after paying: the account to transfer to (from the back end,
 * PayV1InfoCallback), each line a row, and "save as picture".
 */
public class TTPaySucceedSubFragment extends Fragment {
    /**
     * One static client is shared by every instance, so its connection pool is reused across
     * pages.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * clear, rather than dispose, is used in onDestroyView, so a recreated view can add a new
     * request to the same container.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    interface Api {
        @GET("app/api/vom/v1/integrated/remittance_account")
        Observable<BaseEntry<RemittanceAccountBean>> remittanceAccount(@Query("order_no") String orderNo);
    }

    public static TTPaySucceedSubFragment newInstance(String orderNo) {
        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        TTPaySucceedSubFragment fragment = new TTPaySucceedSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** One line of the account: its label and value. */
    public static View createInfoRow(Fragment fragment, String label, String value) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        TextView row = new TextView(fragment.requireContext());
        // The padding is given in raw pixels, not dp.
        row.setPadding(0, 12, 0, 12);
        // Two spaces separate label and value. A null value prints as the text null.
        row.setText(label + "  " + value);
        return row;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tt_pay_succeed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Done finishes the whole hosting activity, not only this fragment.
        view.findViewById(R.id.tv_pay_done).setOnClickListener(v -> requireActivity().finish());
        // A new RetrofitHelper and Api proxy are built on each view creation, using the base URL
        // that ServerConfig returns at that moment.
        disposables.add(new RetrofitHelper(ServerConfig.getBaseUrl(), CLIENT).create(Api.class)
                .remittanceAccount(requireArguments().getString("orderNo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayV1InfoCallback(this), error -> AppToast.show(error.getMessage())));
    }

    @Override
    public void onDestroyView() {
        // Clearing here stops a late response from reaching showAccount, where requireView would
        // throw once the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    void showAccount(RemittanceAccountBean bean, View.OnClickListener onSave) {
        // Rows are appended to ll_content in this order: name, account number, bank.
        LinearLayout rows = requireView().findViewById(R.id.ll_content);
        rows.addView(createInfoRow(this, getString(R.string.vom_tt_account_info_name), bean.getName()));
        rows.addView(createInfoRow(this, getString(R.string.app_bill_order_detail_hire_number), bean.getAccount()));
        rows.addView(createInfoRow(this, getString(R.string.app_bill_order_detail_hire_bank), bean.getBankName()));
        View save = requireView().findViewById(R.id.tv_save_image);
        // The save button appears only after an account has loaded, and it uses the listener
        // passed in.
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(onSave);
    }
}
