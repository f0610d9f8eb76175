/*
 * Dialog where the user picks a battery capacity and a battery purchase way, then submits the
 * change. updateData must be called first, and show(String) sets the starting purchase-way mapping
 * code. show loads option flags through the use case, marks defaults inside the shared
 * BatteryInfoBean, and registers Messenger listeners for capacity and purchase-way picks. Each
 * pick updates the current ids and redraws PowerAndCapacityView. Confirm builds a key-to-id map of
 * the changes and, if it is non-empty, submits it through the repository behind a loading overlay.
 * After dismissal, dismissFinishAnimateCall sends change flags and ids to the sure-click callback
 * when isNeedDismissBack is set, and it unregisters the Messenger listeners.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.domain.interactor.car.PowerCapacityUseCase;
import com.nio.vomconfuisdk.feature.dialog.view.PowerAndCapacityView;
import com.nio.vomconfuisdk.feature.dialog.view.bean.PowerAndCapacityItemBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.interactor.UseCase;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.nio.vomuicore.utils.OrderAndConfUtils;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.utils.context.App;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PowerAndCapacityDialog extends BConfDialog {

    private Button btnSure;
    private ImageView ivClose;
    private BatteryInfoBean batteryInfoBean;
    /**
     * Capacity id given to updateData. dismissFinishAnimateCall compares it with currentCapacityId
     * to report whether the capacity changed.
     */
    protected String originalCapacityId;
    private String originalPowerId;
    protected List<OptionBean> datas = new ArrayList();
    protected PowerAndCapacityDialog$IOnSureClick2 iOnSureClick2;
    protected UseCase<List<OptionBean>> useCase = null;
    private FrameLayout loadingView;
    /**
     * Capacity id flagged as default when the option list loads. confirmConf submits the capacity
     * only when currentCapacityId differs from it.
     */
    protected String selectCapacityId;
    /**
     * Purchase-way mapping code passed to show(String). It is the baseline that confirmConf uses
     * to decide whether the purchase way changed.
     */
    private String selectPowerId;
    private PowerAndCapacityView viewPowerAndCapacity;
    /**
     * Created in initData, so confirmConf needs show to have run first. Otherwise this map is
     * still null.
     */
    private Map<String, String> selectMap;
    /**
     * Mapping code of the purchase way now shown. changePowerSelect marks as default each battery
     * whose mapping code equals it.
     */
    private String currentPowerId;
    private String currentCapacityId;
    protected String powerCode;
    protected Configure configure;
    /**
     * Purchase way picked last. Its key and id go into selectMap on confirm.
     */
    private PowerAndCapacityItemBean currentBatteryWay;
    private TextView tvHeadLine;
    private String selectCapacityKey;
    private String currentCapacityKey;

    public PowerAndCapacityDialog(DialogBuilder dialogBuilder, PowerAndCapacityDialog$IOnSureClick2 iOnSureClick2, CompositeDisposable compositeDisposable) {
        super(dialogBuilder, compositeDisposable, null);
        this.iOnSureClick2 = iOnSureClick2;
        this.useCase = new PowerCapacityUseCase(CarRepositoryImp.getInstance());
        View view = LayoutInflater.from(this.context).inflate(R.layout.dlg_general_power_and_capacity, this.contentContainer, true);
        initView(view);
    }

    /**
     * Returns true when OrderAndConfUtils.isSame reports a difference. For example, "A" against
     * "B" gives true and "A" against "A" gives false.
     */
    private boolean isChangeItem(String originalValue, String currentValue) {
        return !OrderAndConfUtils.isSame(originalValue, currentValue);
    }

    /**
     * Sends a "ModifySelection" stats event tagged with the pressed button's label.
     */
    private void recordConfig(String buttonName) {
        NioStats.trackEvent(App.getContext(), "ModifySelection", new StatMap().add("button_name", buttonName));
    }

    /**
     * Reuses the existing bean when there is one, so any holder of the reference sees the new
     * values. Item type 1 is set on every update.
     */
    private void updateCurrentBatteryWay(BatteryInfoBean.DataBean.BatteriesBean batteriesBean) {
        if (this.currentBatteryWay == null) {
            this.currentBatteryWay = new PowerAndCapacityItemBean();
        }
        this.currentBatteryWay.setMappingCode(batteriesBean.getMappingCode());
        this.currentBatteryWay.setId(batteriesBean.getFeatureId());
        this.currentBatteryWay.setKey(batteriesBean.getFeatureKey());
        this.currentBatteryWay.setTitle(batteriesBean.getTitle());
        this.currentBatteryWay.setSubTitle(batteriesBean.getDesc());
        this.currentBatteryWay.setItemType(1);
        this.currentBatteryWay.setSelect(batteriesBean.isDefault());
    }

    public void cancel() {
        RecordUtil.record("MyConfigurator_Change_Option_Cancel_Click");
        // Clearing the flag makes dismissFinishAnimateCall skip the sure-click callback.
        this.isNeedDismissBack = false;
        dismiss();
    }

    public void confirmConf() {
        // The map is rebuilt on every confirm, so pairs from an earlier attempt are not resent.
        recordConfig("确定");
        this.selectMap.clear();
        RecordUtil.record("MyConfigurator_Change_Option_Comfirm_Click");
        // The capacity is submitted only if it differs from the default found at load time.
        if (!OrderAndConfUtils.isSame(this.currentCapacityId, this.selectCapacityId)) {
            this.selectMap.put(this.currentCapacityKey, this.currentCapacityId);
        }
        if (this.currentBatteryWay != null) {
            // A purchase way with an empty key is never submitted, even when it changed.
            if (StrUtil.isNotEmpty(this.currentBatteryWay.getKey()) && !OrderAndConfUtils.isSame(this.currentPowerId, this.selectPowerId)) {
                this.selectMap.put(this.currentBatteryWay.getKey(), this.currentBatteryWay.getId());
            }
        }
        // A non-empty map goes to the server. The dialog then closes with the callback from that
        // call's completion handler.
        if (this.selectMap.size() > 0) {
            selectMultiConf();
        } else if (!OrderAndConfUtils.isSame(this.currentPowerId, this.selectPowerId)) {
            this.isNeedDismissBack = true;
            dismiss();
        } else {
            this.isNeedDismissBack = false;
            dismiss();
        }
    }

    public void dismissFinishAnimateCall() {
        // Only a confirmed selection reaches the callback. Cancel, a failed submit and an
        // unchanged confirm all leave the flag false.
        if (this.isNeedDismissBack) {
            if (this.currentPowerId == null) {
                // A null purchase-way id becomes "" before it is compared or passed on, so the
                // callback never receives null for it.
                this.currentPowerId = "";
            }
            this.iOnSureClick2.onSureClick(isChangeItem(this.originalCapacityId, this.currentCapacityId), isChangeItem(this.originalPowerId, this.currentPowerId), this.currentCapacityKey, this.currentCapacityId, this.currentPowerId);
        }
        // Pairs with the two registrations made in show.
        Messenger.getDefault().unregister(this);
    }

    private void initData() {
        // Both use cases are keyed by carType, so updateData must set it before show.
        this.carConfSelectUseCase.setParams(new String[]{this.carType});
        this.useCase.setParams(new String[]{this.carType});
        // A fresh map each show keeps selections from a previous opening out of this session.
        this.selectMap = new HashMap();
        this.compositeDisposable.add(this.useCase.getObservable().subscribe(this::_lambda$initData$3$PowerAndCapacityDialog,
                PowerAndCapacityDialog::_lambda$initData$4$PowerAndCapacityDialog, PowerAndCapacityDialog$$Lambda$5.$instance));
    }

    /**
     * Matches options to capacity entries by type equal to featureKey and id equal to featureId.
     * The option flag becomes the entry's default mark, and a default entry becomes both the
     * current capacity and the baseline capacity.
     */
    final void _lambda$initData$3$PowerAndCapacityDialog(List list) throws Exception {
        if (list != null && list.size() > 0) {
            if (!(this.batteryInfoBean == null || this.batteryInfoBean.getData() == null || this.batteryInfoBean.getData().size() <= 0)) {
                for (BatteryInfoBean.DataBean dataBean : this.batteryInfoBean.getData()) {
                    if (dataBean != null) {
                        Iterator it = list.iterator();
                        while (true) {
                            // The scan does not stop at a match, so every option is checked
                            // against each entry.
                            if (!it.hasNext()) {
                                break;
                            }
                            OptionBean optionBean = (OptionBean) it.next();
                            if (optionBean.getType().equals(dataBean.getFeatureKey()) && optionBean.getId().equals(dataBean.getFeatureId())) {
                                dataBean.setIsDefault(optionBean.getFlag());
                                if (dataBean.getDefault()) {
                                    this.currentCapacityKey = optionBean.getType();
                                    this.currentCapacityId = optionBean.getId();
                                    this.selectCapacityKey = this.currentCapacityKey;
                                    this.selectCapacityId = this.currentCapacityId;
                                }
                                // Re-marks the entry's batteries against currentPowerId, which
                                // show(String) seeded.
                                changePowerSelect(dataBean.getBatteries());
                            }
                        }
                    }
                }
            }
            // A null or empty option list leaves the view as it was.
            this.viewPowerAndCapacity.updateData(this.batteryInfoBean);
        }
    }

    private void initView(View view) {
        this.ivClose = (ImageView) view.findViewById(R.id.iv_close);
        this.tvHeadLine = (TextView) view.findViewById(R.id.tvHeadLine);
        this.loadingView = (FrameLayout) view.findViewById(R.id.loading);
        // The no-op listener makes the overlay clickable, so taps during loading do not reach the
        // views beneath it.
        this.loadingView.setOnClickListener(PowerAndCapacityDialog::_lambda$initView$0$PowerAndCapacityDialog);
        this.tvHeadLine.setText(this.context.getString(R.string.otd_conf_app_conf_change_power_title));
        this.ivClose.setOnClickListener(this::_lambda$initView$1$PowerAndCapacityDialog);
        this.viewPowerAndCapacity = (PowerAndCapacityView) view.findViewById(R.id.viewPowerAndCapacity);
        this.btnSure = (Button) view.findViewById(R.id.btn_sure);
        this.btnSure.setOnClickListener(this::_lambda$initView$2$PowerAndCapacityDialog);
    }

    final void _lambda$initView$1$PowerAndCapacityDialog(View view) {
        cancel();
    }

    final void _lambda$initView$2$PowerAndCapacityDialog(View view) {
        confirmConf();
    }

    private void selectConf() {
        // 0 is View.VISIBLE and 8 is View.GONE. The spinner layout is inflated into the overlay
        // and removed again on finish, so spinners do not stack up over repeated calls.
        this.loadingView.setVisibility(0);
        LayoutInflater.from(this.context).inflate(com.nio.vomuicore.R.layout.dlg_loading, this.loadingView, true);
        // Submits a single capacity choice, keyed by car type, capacity key and id, and powerCode.
        this.carSelectConfigureUseCase.setParams(new String[]{this.carType, this.currentCapacityKey, this.currentCapacityId, this.powerCode});
        this.compositeDisposable.add(this.carSelectConfigureUseCase.getObservable().subscribe(this::_lambda$selectConf$8$PowerAndCapacityDialog,
                this::_lambda$selectConf$9$PowerAndCapacityDialog, new PowerAndCapacityDialog$$Lambda$10(this)));
    }

    final void _lambda$selectConf$8$PowerAndCapacityDialog(Configure configure) throws Exception {
        // Keeps the returned configuration and broadcasts "UPDATE_PRICE" with no payload.
        this.configure = configure;
        Messenger.getDefault().send(null, "UPDATE_PRICE");
    }

    final void _lambda$selectConf$9$PowerAndCapacityDialog(Throwable e) throws Exception {
        // On error the overlay is hidden but the dialog stays open. In RxJava, completion does not
        // follow an error, so no callback fires.
        this.loadingView.removeAllViews();
        this.loadingView.setVisibility(8);
    }

    final void _lambda$selectConf$10$PowerAndCapacityDialog() throws Exception {
        this.loadingView.removeAllViews();
        this.loadingView.setVisibility(8);
        // Success closes the dialog with the callback enabled.
        this.isNeedDismissBack = true;
        dismiss();
    }

    private void selectMultiConf() {
        this.loadingView.setVisibility(0);
        LayoutInflater.from(this.context).inflate(com.nio.vomuicore.R.layout.dlg_loading, this.loadingView, true);
        // Sends every changed key-to-id pair in one repository call, together with carType and
        // powerCode.
        this.compositeDisposable.add(CarRepositoryImp.getInstance().selectConfigure(this.carType, this.selectMap, this.powerCode).subscribe(this::_lambda$selectMultiConf$11$PowerAndCapacityDialog,
                this::_lambda$selectMultiConf$12$PowerAndCapacityDialog, this::_lambda$selectMultiConf$13$PowerAndCapacityDialog));
    }

    final void _lambda$selectMultiConf$11$PowerAndCapacityDialog(Configure configure) throws Exception {
        // Stores the result for later readers and asks listeners to refresh prices.
        this.configure = configure;
        Messenger.getDefault().send(null, "UPDATE_PRICE");
    }

    final void _lambda$selectMultiConf$12$PowerAndCapacityDialog(Throwable e) throws Exception {
        // Failure hides the overlay and leaves the dialog open with its picks, so the user can
        // confirm again or cancel.
        this.loadingView.removeAllViews();
        this.loadingView.setVisibility(8);
    }

    final void _lambda$selectMultiConf$13$PowerAndCapacityDialog() throws Exception {
        this.loadingView.removeAllViews();
        this.loadingView.setVisibility(8);
        // Only completion sets the flag, so the callback sees the server-applied choice.
        this.isNeedDismissBack = true;
        dismiss();
    }

    @Override
    public void show() {
        // Showing, resetting the flag, loading data and registering listeners run as one step per
        // instance lock.
        synchronized (this) {
            super.show();
            this.isNeedDismissBack = false;
            initData();
            // Purchase-way picks and capacity picks arrive on separate Messenger tokens as
            // PowerAndCapacityItemBean payloads.
            Messenger.getDefault().register(this, "BATTERY_CHANGE_CURRENT ", PowerAndCapacityItemBean.class, this::_lambda$show$6$PowerAndCapacityDialog);
            Messenger.getDefault().register(this, "BATTERY_CAPACITY_CURRENT", PowerAndCapacityItemBean.class, this::_lambda$show$7$PowerAndCapacityDialog);
        }
    }

    final void _lambda$show$6$PowerAndCapacityDialog(PowerAndCapacityItemBean powerAndCapacityItemBean) throws Exception {
        recordConfig("选择购买方式");
        // The purchase way is identified by mapping code, while capacity uses the item's id.
        this.currentPowerId = powerAndCapacityItemBean.getMappingCode();
        this.currentBatteryWay = powerAndCapacityItemBean;
        if (!(this.batteryInfoBean == null || this.batteryInfoBean.getData() == null || this.batteryInfoBean.getData().size() <= 0)) {
            // The mark is applied to every capacity entry, so each list shows the same chosen
            // mapping code.
            for (BatteryInfoBean.DataBean dataBean : this.batteryInfoBean.getData()) {
                if (dataBean != null) {
                    changePowerSelect(dataBean.getBatteries());
                }
            }
            this.viewPowerAndCapacity.updateData(this.batteryInfoBean);
        }
    }

    final void _lambda$show$7$PowerAndCapacityDialog(PowerAndCapacityItemBean powerAndCapacityItemBean) throws Exception {
        recordConfig("选择电池容量");
        // The chosen capacity becomes current. Every other entry's default mark is cleared further
        // down.
        this.currentCapacityId = powerAndCapacityItemBean.getId();
        this.currentCapacityKey = powerAndCapacityItemBean.getKey();
        if (!(this.batteryInfoBean == null || this.batteryInfoBean.getData() == null || this.batteryInfoBean.getData().size() <= 0)) {
            for (BatteryInfoBean.DataBean dataBean : this.batteryInfoBean.getData()) {
                if (OrderAndConfUtils.isSame(dataBean.getFeatureId(), this.currentCapacityId)) {
                    dataBean.setIsDefault(1);
                    // Keeps the current purchase way if this capacity offers it. If not,
                    // changePowerSelect falls back to the battery with an empty mapping code.
                    changePowerSelect(dataBean.getBatteries());
                    if (dataBean.getBatteries() != null && dataBean.getBatteries().size() > 0) {
                        Iterator<BatteryInfoBean.DataBean.BatteriesBean> it = dataBean.getBatteries().iterator();
                        while (it.hasNext()) {
                            BatteryInfoBean.DataBean.BatteriesBean next = it.next();
                            // For example, batteries "" and "P1" with currentPowerId "P2": nothing
                            // matches, the "" battery becomes default, and currentPowerId becomes
                            // "".
                            if (next.isDefault()) {
                                this.currentPowerId = next.getMappingCode();
                                updateCurrentBatteryWay(next);
                            }
                        }
                    }
                } else {
                    dataBean.setIsDefault(0);
                }
            }
            this.viewPowerAndCapacity.updateData(this.batteryInfoBean);
        }
    }

    /**
     * A null or empty list does nothing. Otherwise exactly the batteries whose mapping code equals
     * currentPowerId are marked.
     */
    private void changePowerSelect(List<BatteryInfoBean.DataBean.BatteriesBean> list) {
        if (list != null && list.size() > 0) {
            BatteryInfoBean.DataBean.BatteriesBean batteriesBean = null;
            boolean hasDefault = false;
            for (BatteryInfoBean.DataBean.BatteriesBean batteriesBean2 : list) {
                if (OrderAndConfUtils.isSame(batteriesBean2.getMappingCode(), this.currentPowerId)) {
                    batteriesBean2.setDefault(true);
                } else {
                    batteriesBean2.setDefault(false);
                }
                if (batteriesBean2.isDefault()) {
                    hasDefault = true;
                }
                // When several batteries have an empty mapping code, the last one becomes the
                // fallback.
                if (StrUtil.isEmpty(batteriesBean2.getMappingCode())) {
                    batteriesBean = batteriesBean2;
                }
            }
            // The fallback applies only when no code matched, so a list always keeps a default if
            // it has an empty-code battery.
            if (!hasDefault && batteriesBean != null) {
                batteriesBean.setDefault(true);
            }
        }
    }

    public void show(String selectPowerId) {
        this.selectPowerId = selectPowerId;
        // Baseline and current start equal, so no purchase-way change is reported until the user
        // picks one.
        this.currentPowerId = this.selectPowerId;
        show();
    }

    /**
     * Must be called before show. initData reads carType and batteryInfoBean, and the original ids
     * feed the change flags.
     */
    public void updateData(String carType, String originalPowerId, String originalCapacityId, BatteryInfoBean batteryInfoBean, String powerCode) {
        this.carType = carType;
        this.originalPowerId = originalPowerId;
        this.originalCapacityId = originalCapacityId;
        this.batteryInfoBean = batteryInfoBean;
        this.powerCode = powerCode;
    }

    /**
     * Load errors are dropped, and the view keeps whatever batteryInfoBean already held.
     */
    static final void _lambda$initData$4$PowerAndCapacityDialog(Throwable e) throws Exception {
    }

    static final void _lambda$initData$5$PowerAndCapacityDialog() throws Exception {
    }

    /**
     * Consumes overlay taps and does nothing else.
     */
    static final void _lambda$initView$0$PowerAndCapacityDialog(View view) {
    }
}
