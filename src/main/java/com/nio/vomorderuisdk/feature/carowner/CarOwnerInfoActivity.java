/*
 * Loads the owner by order number, converts it to an OwnerInfo kept as original, and gives the
 * form a clone of it to edit. Change callbacks from the form call refreshSave, which enables save
 * only once tracking is on and while the clone differs from original. Save copies the clone into
 * an OwnerInfoBean, posts it, announces UPDATE_ORDER and closes the screen. A delivery centre
 * arriving through Messenger is passed to the form, and a tap outside the focused field closes the
 * keyboard.
 */
package com.nio.vomorderuisdk.feature.carowner;

import cn.com.evsano.base.utils.IntentUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.nio.core.http.exception.BaseException;
import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.domain.bean.OwnerInfoBean;
import com.nio.vomorderuisdk.feature.carowner.view.OnTypeChangedListener;
import com.nio.vomorderuisdk.feature.carowner.view.OwnerInfo;
import com.nio.vomorderuisdk.feature.carowner.view.OwnerInfoView;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

/**
 * An order's owner: person or company, their registration fields and delivery centre. The form
 * edits a copy of the owner loaded from the order service; save is enabled only while the copy
 * differs from it, and sends it back.
 */
public class CarOwnerInfoActivity extends BActivityMvp implements OnTypeChangedListener {
    /**
     * Messenger token on which a picked DeliveryCenterBean arrives; the sender must use this exact
     * string.
     */
    public static final String TOKEN_DELIVERY_CENTER = "SELECT_DELIVERY_CENTER";

    private OwnerInfoView ownerInfoView;
    private TextView saveView;
    private String orderNo;
    private OwnerInfo original;
    private OwnerInfo edited;
    /**
     * False from each load until onDeferredRun, so change callbacks that fire while the form fills
     * in cannot enable save.
     */
    private boolean tracking;

    public static void launch(Context context, String orderNo) {
        context.startActivity(new Intent(context, CarOwnerInfoActivity.class).putExtra("orderNo", orderNo));
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_car_owner_info;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.otd_order_app_owner_info_title);
        ownerInfoView = findViewById(R.id.owner_info);
        saveView = findViewById(R.id.tv_save);
        saveView.setEnabled(false);
        saveView.setOnClickListener(v -> save());
    }

    @Override
    public void initData() {
        orderNo = IntentUtils.getStringParam(getIntent(), "orderNo");
        Messenger.getDefault().register(this, TOKEN_DELIVERY_CENTER, DeliveryCenterBean.class, center -> {
            // Before the first load finishes the form has no data, so a centre that arrives then
            // is dropped.
            if (edited != null) {
                ownerInfoView.setDeliveryCenter(center);
            }
        });
        load();
    }

    private void load() {
        showLoading();
        addDisposable(OrderUiApi.unwrap(OrderUiApi.get().getOwnerInfo(orderNo)).subscribe(bean -> {
            hideLoading();
            original = toOwnerInfo(bean);
            // A clone, so the form edits a different object from the baseline and equals can tell
            // the two apart.
            edited = (OwnerInfo) original.clone();
            tracking = false;
            ownerInfoView.setData(edited, this);
            // Counted as edits only once the form has shown the loaded values.
            getWindow().getDecorView().post(new CarOwnerInfoActivity$$Lambda$0(this));
        }, error -> {
            hideLoading();
            showNetErrorView(null);
        }));
    }

    @Override
    public void onNetErrorRefresh() {
        super.onNetErrorRefresh();
        load();
    }

    /**
     * Copies references field by field. orderNo is not kept in OwnerInfo, so save takes it from
     * the activity's field.
     */
    static OwnerInfo toOwnerInfo(OwnerInfoBean bean) {
        OwnerInfo info = new OwnerInfo();
        info.setRegistrationType(bean.registrationType);
        info.setRegistrationPerson(bean.registrationPerson);
        info.setRegistrationCompany(bean.registrationCompany);
        info.setPersonDeliverInfo(bean.personDeliverInfo);
        info.setCompanyDeliverInfo(bean.companyDeliverInfo);
        return info;
    }

    /**
     * Once this runs, change callbacks can enable save; it also checks at once whether the form
     * already differs.
     */
    final void onDeferredRun() {
        tracking = true;
        refreshSave();
    }

    private void refreshSave() {
        // Example: after loading, tracking is true and edited equals original, so save is
        // disabled. Switching person to company makes them differ and enables it; switching back
        // disables it again.
        saveView.setEnabled(tracking && edited != null && !edited.equals(original));
    }

    @Override
    public void onOwnerTypeChanged(int currentOwnerType) {
        refreshSave();
    }

    @Override
    public void onPersonTypeChanged() {
        refreshSave();
    }

    private void save() {
        OwnerInfoBean bean = new OwnerInfoBean();
        bean.orderNo = orderNo;
        bean.registrationType = edited.getRegistrationType();
        bean.registrationPerson = edited.getRegistrationPerson();
        bean.registrationCompany = edited.getRegistrationCompany();
        bean.personDeliverInfo = edited.getPersonDeliverInfo();
        bean.companyDeliverInfo = edited.getCompanyDeliverInfo();
        // Disabled while the request runs, so a second tap cannot send it twice.
        saveView.setEnabled(false);
        addDisposable(OrderUiApi.unwrap(OrderUiApi.get().saveOwnerInfo(bean)).subscribe(saved -> {
            AppToast.show(R.string.otd_order_app_owner_info_saved);
            // Tells other screens that this order changed, keyed by its number.
            Messenger.getDefault().send(orderNo, "UPDATE_ORDER");
            finish();
        }, error -> {
            // edited still differs from original, so this normally turns save back on for another
            // try.
            refreshSave();
            // A BaseException's own message is shown; any other error gets the generic network
            // text.
            AppToast.show(error instanceof BaseException ? error.getMessage() : getString(R.string.vom_core_net_error));
        }));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down is handled. A copy is taken with MotionEvent.obtain because ev may be
        // reused after dispatch, and posting the copy lets this touch move focus first.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getWindow().getDecorView().post(new CarOwnerInfoActivity$$Lambda$8(this, MotionEvent.obtain(ev)));
        }
        return super.dispatchTouchEvent(ev);
    }

    /** A tap outside the field being typed in closes the keyboard. */
    final void handleTouchEvent(MotionEvent event) {
        // Focus is read after this touch's dispatch, so a tap into another EditText leaves the
        // keyboard open.
        View focused = getCurrentFocus();
        if (focused instanceof EditText) {
            Rect rect = new Rect();
            focused.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                focused.clearFocus();
            }
        }
        event.recycle();
    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }
}
