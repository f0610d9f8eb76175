/*
 * On creation, reads car_model from the launch intent and asks the sale_num endpoint for this
 * account's number on that model, showing a spinner until the answer comes. On success, shows the
 * number and enables the share button, wired to SaleNumShareUtils with the returned share info. On
 * error, hides the spinner and shows the error's message in a toast. Destroying the screen
 * disposes the request and SaleNumShareUtils's work.
 */
package cn.com.evsano.carrecommend.selnum.ui;

import cn.com.evsano.base.utils.IntentUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.carrecommend.R;
import cn.com.evsano.carrecommend.common.constant.CarModel;
import cn.com.evsano.carrecommend.selnum.contract.SaleNumShowNumContact;
import cn.com.evsano.carrecommend.selnum.utils.SaleNumShareUtils;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.data.api.NIONetwork;

import com.google.gson.annotations.SerializedName;
import com.nio.datamodel.share.ShareInfoBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The account's chosen number for a car model ("car_model", ES6 when not given) and its share:
 * the poster with the number's QR code, or the page as text when the poster cannot be made.
 */
public class SaleNumShowNumActivity extends TransBaseActivity implements SaleNumShowNumContact.View {

    /**
     * Retrofit interface; both query values are sent as given, and a null account id drops that
     * parameter.
     */
    interface SaleNumApi {
        @GET("app/api/mercury/v2/custom/sale_num")
        Observable<BaseModel<SaleNum>> getSaleNum(@Query("car_model") String carModel, @Query("account_id") String accountId);
    }

    /**
     * Gson fills these fields from the reply's data through the SerializedName keys.
     */
    static class SaleNum {
        @SerializedName("sale_num")
        String saleNum;
        @SerializedName("share_info")
        ShareInfoBean shareInfo;
    }

    private View loading;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_recommend_sale_num_layout);
        String carModel = IntentUtils.getStringParam(getIntent(), "car_model");
        // Only a missing value falls back to ES6; an empty or unknown string is sent to the server
        // as is.
        String model = carModel == null ? CarModel.ES6.getValue() : carModel;
        // Must be found before the showLoading(true) call below, which uses it.
        loading = findViewById(R.id.car_recommend_pb_loading);
        TextView number = findViewById(R.id.car_recommend_tv_sale_num);
        View share = findViewById(R.id.car_recommend_btn_share);
        // Disabled until the number arrives, so share never runs without share info.
        share.setEnabled(false);
        showLoading(true);
        disposable = NIONetwork.getInstance().createApiService(SaleNumApi.class).getSaleNum(model, AccountManager.getInstance().getUserId())
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(saleNum -> {
                    showLoading(false);
                    number.setText(saleNum.saleNum);
                    share.setEnabled(true);
                    // Set only after success, so it captures that reply's share info and the model
                    // the request used.
                    share.setOnClickListener(v -> SaleNumShareUtils.share(this, saleNum.shareInfo, null, this, model));
                }, error -> {
                    showLoading(false);
                    ToastUtil.show(this, error.getMessage());
                });
    }

    @Override
    public void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late reply from reaching views that have been destroyed.
        disposable.dispose();
        // Called on every destroy, whether or not a share was started.
        SaleNumShareUtils.dispose();
        super.onDestroy();
    }
}
