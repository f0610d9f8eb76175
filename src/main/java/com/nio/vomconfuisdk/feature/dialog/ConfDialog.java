/*
 * Dialog that lists the configuration options for one car type in a RecyclerView, lets the user
 * pick one, and reports the outcome through IOnSureClick. show() resets the selection and calls
 * initData(true), which chains the selected-configuration map, the result bean with notes and the
 * option list, then fills datas and marks the option whose flag is 1. Tapping an item calls
 * selectFromCloud, which sends that option to carSelectConfigureUseCase behind a loading overlay
 * and reloads with initData(false) on success. Confirm sets isNeedDismissBack, so
 * dismissFinishAnimateCall broadcasts a price update and passes whether the pick differs from
 * originalColorBean; close clears the flag. Several hooks are empty here.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.bean.ConfResultBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.domain.interactor.car.CarDImageUseCase;
import com.nio.vomconfuisdk.domain.interactor.car.CarWheelImageUseCase;
import com.nio.vomconfuisdk.feature.adapter.ConfDlgAdapter;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.CarImageView;
import com.nio.vomconfuisdk.view.interior.InteriorCeilingView;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.domain.interactor.UseCase;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.nio.vomuicore.utils.DeviceUtil;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.utils.SpUtil;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.utils.context.App;
import com.nio.vomuicore.utils.rxandroid.RxNonNullUtils;
import com.nio.vomuicore.utils.rxandroid.Transformers;
import com.nio.vomuicore.view.banner.ConvenientBanner;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfDialog extends BConfDialog {
    protected Button btnSure;
    protected RelativeLayout rlNames;
    protected TextView tvName1;
    protected TextView tvName2;
    protected InteriorCeilingView rvInteriorMaterial;
    protected FrameLayout loadingView;
    protected TextView tvTitle;
    /**
     * 选项列表 RecyclerView
     */
    protected RecyclerView recyclerView;

    /**
     * RecyclerView 的列表数据项集合
     */
    protected List<OptionBean> datas = new ArrayList<>();
    /**
     * RecyclerView 和数据项的适配器
     */
    protected ConfDlgAdapter adapter;
    /**
     * 当前选中项的索引
     */
    protected int position = -1;
    /**
     * 保存已选择的配置
     */
    protected HashMap<String, ConfigureBean> selectMap;
    /**
     * 原有颜色配置信息
     */
    protected ConfigureBean originalColorBean;
    /**
     * 当前所有选择配置信息
     */
    protected ConfigureBean everyShowBean;
    /**
     * 当前选择配置信息
     */
    protected ConfigureBean selectConfigureBean;
    /**
     * Supplies the option list; it must be non-null before initData runs, because initData calls
     * setParams on it without a check.
     */
    protected UseCase<List<OptionBean>> useCase = null;
    private TipsPopDialog tipsPopDialog;
    /**
     * 车型的所有配置
     */
    protected Configure configure;

    /**
     * Sent with every carSelectConfigureUseCase request; set by updateData.
     */
    protected String powerCode;
    private float zoomFactor = 0f;
    protected TextView tvPrice;
    protected ImageView ivNameTip;
    /**
     * Note for the selected option, looked up in initData; an empty or null value hides ivNameTip.
     */
    protected String nameTip = "";
    protected TextView tvName;
    /**
     * Index of the last option with flag 1 in the latest load; if none has flag 1 it keeps its
     * previous value (0 at first).
     */
    protected int selectPosition;
    protected CarImageView ivCar;

    protected ImageView imageView;
    protected ImageView ivClose;
    protected ImageView ivInteriorBig;
    private TextView tvTips;
    protected ConvenientBanner mBanner;
    /**
     * The three keys are read in updateData and compared with everyShowBean's id on close to pick
     * which cancel event to record.
     */
    protected String interiorKey;
    protected String colorKey;
    protected String wheelKey;

    private CarDImageUseCase carDImageUseCase = new CarDImageUseCase(CarRepositoryImp.getInstance());
    private CarWheelImageUseCase carWheelImageUseCase = new CarWheelImageUseCase(CarRepositoryImp.getInstance());

    /**
     * 初始化 Dialog，并初始化界面
     */
    public ConfDialog(DialogBuilder builder,
                      IOnSureClick onSureClick,
                      CompositeDisposable compositeDisposable) {
        // The layout is inflated into contentContainer here, so every view field is bound before
        // show() can run.
        super(builder, compositeDisposable, onSureClick);
        rootView = LayoutInflater.from(context).inflate(R.layout.dlg_conf, contentContainer, true);
        initView(rootView);
    }

    /**
     * Sizes the car image to the given width at a 1080:675 ratio and puts the pivot 40dp left of
     * the view; width 1080 gives height 675 and pivotY 550, width 720 gives height 450 and pivotY
     * 366. Multiplying before the integer division keeps the precision until the end.
     */
    private void initCarImgSize(int width) {
        int screenWidth = width;
        ivCar.setPivotX(-DeviceUtil.dp2px(40));
        ivCar.setPivotY(screenWidth * 550 / 1080);
        ViewGroup.LayoutParams layoutParams = ivCar.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth * 675 / 1080;
        ivCar.setLayoutParams(layoutParams);
        ivCar.getCarImageView().setLayoutParams(layoutParams);
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        tvTitle = view.findViewById(R.id.tvHeadLine);
        tvTips = view.findViewById(R.id.tv_tips);
        tvPrice = view.findViewById(R.id.tv_price);
        tvName = view.findViewById(R.id.tv_name);
        ivNameTip = view.findViewById(R.id.iv_name_tip);
        rlNames = view.findViewById(R.id.rl_names);
        tvName1 = view.findViewById(R.id.tv_name_1);
        tvName2 = view.findViewById(R.id.tv_name_2);
        btnSure = view.findViewById(R.id.btn_sure);
        imageView = view.findViewById(R.id.iv_img);
        mBanner = view.findViewById(R.id.banner);
        ivInteriorBig = view.findViewById(R.id.iv_interior_big);
        ivCar = view.findViewById(R.id.iv_car);
        rvInteriorMaterial = view.findViewById(R.id.rv_interior_material);
        recyclerView = view.findViewById(R.id.recyclerview);
        loadingView = view.findViewById(R.id.loading);
        // 加载中拦截点击
        loadingView.setOnClickListener((view1) -> {
        });
        initLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ConfDlgAdapter(context, datas);
        // recordConfig and updateImage run before the request is sent. position is only set here
        // and is reset to -1 by show(), so dismissFinishAnimateCall acts only after at least one
        // tap since the dialog opened.
        adapter.setOnItemClickListener((itemAdapter, v, position) -> {
            recordConfig();
            tvName.setText(datas.get(position).getName());
            updateImage();
            selectFromCloud(position);
            this.position = position;
            tvName.setText(datas.get(position).getName());
        });

        btnSure.setOnClickListener(view1 -> confirmConf());
        // Records the cancel event that matches the current configuration's id, then calls
        // dismiss() with isNeedDismissBack cleared, so no sure callback fires.
        ivClose.setOnClickListener((view1) -> {
            if (everyShowBean != null) {
                if (everyShowBean.getId().equals(colorKey)) {
                    RecordUtil.record("MyConfigurator_Change_Colour_Cancel_Click");
                } else if (everyShowBean.getId().equals(wheelKey)) {
                    RecordUtil.record("MyConfigurator_Change_Hub_Cancel_Click");
                } else if (everyShowBean.getId().equals(interiorKey)) {
                    RecordUtil.record("MyConfigurator_Change_Upholstery_Cancel_Click");
                }
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        // Lets up to 20 recycled views of the first item's view type be pooled.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(adapter.getItemViewType(0), 20);
        // Sizing waits for the first layout pass so that ivCar has a real width; the listener
        // removes itself, so this runs once.
        ivCar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivCar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initCarImgSize(ivCar.getWidth());
            }
        });
        updateView();
    }

    /**
     * 选择配置时需要判断原有配置（本地）是否与选择的配置（云端或者本地）相同
     */
    private boolean isChangeItem() {
        // 判断选择的配置与原配置是否相同
        if (originalColorBean == null || selectConfigureBean == null ||
                !originalColorBean.getType().equals(selectConfigureBean.getType()) ||
                !originalColorBean.getId().equals(selectConfigureBean.getId()))
            return true;
        return false;
    }

    @Override
    public void show() {
        // Hides the overlay and makes it pass touches through, because the listener returns false.
        // It then shows the dialog and resets position to -1, so a close without a tap triggers
        // nothing. Finally it reloads with needQuery true.
        synchronized (this) {
            loadingView.setVisibility(View.GONE);
            loadingView.setOnTouchListener(
                    (v, event) -> {
                        return false;
                    }
            );
            super.show();
            position = -1;
            initData(true);
        }
    }

    protected void showSelectLocalImage(int position) {
    }

    protected void sendMessage() {
    }

    protected void initCarAndWheelImageView() {
    }

    protected void recordConfig() {
    }

    @Override
    public void dismiss() {
        synchronized (this) {
            // Every dismissal through this method first sends everyShowBean's type and id again
            // and ignores the result. confirmConf calls super.dismiss() directly and skips this
            // step.
            if (everyShowBean != null) {
                carSelectConfigureUseCase.setParams(carType, everyShowBean.getType(), everyShowBean.getId(), powerCode);
                compositeDisposable.add(carSelectConfigureUseCase.getObservable()
                        .subscribe(result -> {
                        }, throwable -> {
                        }, () -> {
                        }));
            }
            isNeedDismissBack = false;
            super.dismiss();
        }
    }

    /**
     * dismiss()方法已经执行完毕后回调;
     */
    @Override
    public void dismissFinishAnimateCall() {
        // Acts only on confirm (isNeedDismissBack true) after a tap (position above -1).
        // everyShowBean then takes the current selection, so a later close sends that selection
        // again.
        if (isNeedDismissBack && position > -1) {//isNeedDismissBack为false默认点击了关闭按钮
            everyShowBean = selectConfigureBean;
            // configure stays null until a selectFromCloud response arrives; in that case neither
            // the price message nor the callback is sent.
            if (configure == null)
                return;
            //设置价格
            Messenger.getDefault().send(null, "UPDATE_PRICE");
            sendMessage();
            boolean isChange = isChangeItem();
            Logger.d("isChange", isChange + "");
            iOnSureClick.onSureClick(isChange);
        }
    }

    /**
     * 初始化界面数据
     */
    protected void updateView() {
    }

    /**
     * 从配置表中选择配置，并请求云端，获取该配置下的所有配置信息
     */
    private void selectFromCloud(int position) {
        // The loading layout is inflated into the overlay on every request. Both error and
        // completion remove it again, and success reloads with initData(false), which leaves the
        // list scroll where it is.
        loadingView.setVisibility(View.VISIBLE);
        LayoutInflater.from(context).inflate(com.nio.vomuicore.R.layout.dlg_loading, loadingView, true);
        carSelectConfigureUseCase.setParams(carType, datas.get(position).getType(), datas.get(position).getId(), powerCode);
        compositeDisposable.add(carSelectConfigureUseCase.getObservable()
                .subscribe(configure1 -> {
                    configure = configure1;
                    initData(false);
                }, throwable -> {
                    loadingView.removeAllViews();
                    loadingView.setVisibility(View.GONE);
                }, () -> {
                    loadingView.removeAllViews();
                    loadingView.setVisibility(View.GONE);
                }));
    }

    /**
     * Sets the inputs that show() depends on: carType drives every use case, colorBean is the
     * baseline for isChangeItem, and the keys map ids to cancel events.
     */
    public void updateData(String carType, ConfigureBean colorBean, String powerCode) {
        this.carType = carType;
        originalColorBean = colorBean;
        this.powerCode = powerCode;
        colorKey = SpUtil.getString("COLOR_SCREEN", "");
        wheelKey = SpUtil.getString("WHEELS_SCREEN", "");
        interiorKey = SpUtil.getString("INTERIOR_SCREEN_SELECTED", "");
    }

    protected void initBean() {

    }

    private void setAvailabeTime(String time, String name, String alertTips) {
        // alertTips takes precedence over name. When both are empty the tip is INVISIBLE, so it
        // still takes up its space.
        if (StrUtil.isNotEmpty(alertTips)) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(alertTips);
        } else if (StrUtil.isNotEmpty(name)) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(name);
        } else {
            tvTips.setVisibility(View.INVISIBLE);
        }
    }

    protected void updateImage() {
    }

    /**
     * 初始化/刷新界面数据
     *
     * @param needQuery 是否要加载已选项
     */
    protected void initData(boolean needQuery) {
        carConfSelectUseCase.setParams(carType);
        carConfResultUseCase.setParams(carType);

        /**
         * 获取本车型所有配置数据，界面数据初始化的入口
         */
        compositeDisposable.add(carConfSelectUseCase.getObservable()
                .flatMap((Function<ConfigureMap, ObservableSource<ConfResultBean>>) configureMap1 -> {
                    // configureMap and confResultBean are fields, and each load replaces them.
                    configureMap = configureMap1;
                    if (configureMap != null) {
                        selectMap = configureMap.getConfigureMap();
                    }
                    initBean();
                    // On the first load from show(), everyShowBean takes selectConfigureBean as
                    // set after initBean and becomes the starting confirmed state. Reloads only
                    // refresh the images.
                    if (needQuery) {
                        initCarAndWheelImageView();
                        everyShowBean = selectConfigureBean;
                    } else {
                        updateImage();
                    }
                    return carConfResultUseCase.getObservable();
                })
                .flatMap((Function<ConfResultBean, ObservableSource<List<OptionBean>>>) confResultBean -> {
                    this.confResultBean = confResultBean;
                    useCase.setParams(carType);
                    return useCase.getObservable();
                })
                .flatMap((Function<List<OptionBean>, ObservableSource<OptionBean>>) optionBeans -> {
                    // datas is cleared only when the new list arrives, so the old items stay until
                    // then. Items are then added one at a time with their index.
                    datas.clear();
                    return RxNonNullUtils.fromIterable(optionBeans);
                })
                .compose(Transformers.<OptionBean>mapWithIndex())
                .subscribe(indexedOptionBean -> {
                    // If more than one option has flag 1, the last one wins.
                    if (indexedOptionBean.value().getFlag() == 1) {
                        selectPosition = (int) indexedOptionBean.index();
                    }
                    datas.add(indexedOptionBean.value());

                }, throwable -> {
                }, () -> {
                    // && binds tighter than ||, so the refresh is skipped when nothing is
                    // selected, or on a reload whose flagged index equals the adapter's current
                    // one. For example, if the adapter is on 2 and the reload marks 2 again, the
                    // screen is not redrawn.
                    if (selectConfigureBean == null || adapter.getSelectedPosition() == selectPosition && needQuery == false)
                        return;

                    setAvailabeTime(carType, selectConfigureBean.getAvaiableTime(), configureMap.getAlertTips());
                    setPriceTxt(DoubleUtil.format(selectConfigureBean.getPrice()), selectConfigureBean.getFrontRemark());
                    tvName.setText(selectConfigureBean.getName());

                    if (confResultBean != null && confResultBean.getNoteMap() != null) {
                        // The key is the type, the separator string resource and the id joined
                        // together. If noteMap is null, nameTip keeps its value from the previous
                        // load.
                        nameTip = confResultBean.getNoteMap().get(selectConfigureBean.getType() + App.getContext().getString(R.string.app_car_core_underline) + selectConfigureBean.getId());
                    }

                    if (StrUtil.isEmpty(nameTip)) {
                        ivNameTip.setVisibility(View.GONE);
                    } else {
                        ivNameTip.setVisibility(View.VISIBLE);
                        // The pop dialog is created once and reused, and it reads nameTip when
                        // tapped, so it always shows the latest note.
                        ivNameTip.setOnClickListener(v -> {
                            if (tipsPopDialog == null) {
                                tipsPopDialog = new TipsPopDialog(context);
                            }
                            tipsPopDialog.setTips(nameTip);
                            tipsPopDialog.show(ivNameTip, 77);
                        });
                    }
                    adapter.setSelectedPosition(selectPosition);
                    adapter.notifyDataSetChanged();
                    if (needQuery) {
                        // Posting the scroll makes it run after the adapter change has been laid
                        // out. It only happens on the show() load, so taps don't move the list.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.smoothScrollToPosition(selectPosition);
                            }
                        });
                    }
                    updateImage();
                }));
    }

    /**
     * Sets the flag before calling super.dismiss(), which bypasses this class's dismiss(). The
     * flag therefore stays true for dismissFinishAnimateCall, and everyShowBean is not sent again.
     */
    public void confirmConf() {
        NioStats.trackEvent(App.getContext(), "ModifySelection", new StatMap().add("button_name", "确定"));
        isNeedDismissBack = true;
        super.dismiss();
    }

    protected void updateCarImage(String url) {
        carDImageUseCase.setParams(url);
        compositeDisposable.add(carDImageUseCase.getObservable().subscribe(
                (urls) -> {
                    // Loads the first URL, but only when the list holds at least two. Otherwise,
                    // and on error, the image stays as it is.
                    if (urls != null && urls.size() > 1) {
                        String imageUrl = urls.get(0);
                        GlideUtil.loadImage(context, ivCar.getCarImageView(), R.mipmap.icon_default_normal, imageUrl);
                    }
                }, throwable -> {
                }
        ));
    }

    /**
     * Same flow as updateCarImage but through the wheel use case; both write into the same ivCar
     * image view.
     */
    protected void updateWheelImage(String url) {
        carWheelImageUseCase.setParams(url);
        compositeDisposable.add(carWheelImageUseCase.getObservable().subscribe(
                (urls) -> {
                    if (urls != null && urls.size() > 1) {
                        String imageUrl = urls.get(0);
                        GlideUtil.loadImage(context, ivCar.getCarImageView(), R.mipmap.icon_default_normal, imageUrl);
                    }
                }, throwable -> {
                }
        ));
    }

    private void setPriceTxt(String price, String frontRemark) {
        String result = price;
        // The remark is wrapped in full-width brackets unless it already contains an opening one.
        // Price P with remark X gives P（X）, and remark （X） also gives P（X）.
        if (StrUtil.isNotEmpty(frontRemark)) {
            if (frontRemark.contains("（")) {//包含括号
                result = price + frontRemark;
            } else {
                result = price + "（" + frontRemark + "）";
            }
        }
        tvPrice.setText(result);
    }
}
