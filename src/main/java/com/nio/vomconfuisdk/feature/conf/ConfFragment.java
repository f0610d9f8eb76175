/*
 * The configurator's main screen. onCreateView reads the car type from the arguments and wires the
 * rows, the optional next button, two Messenger registrations and a five-page pager. onViewCreated
 * either sends the host's battery pick first or loads the picks and price at once. Loading the
 * picks fetches the configure map and the battery info side by side; the map is stored, handed to
 * every page with a view and written into the rows and the car view. Prices go out as Messenger
 * messages, and an UPDATE_PRICE message makes the screen load the price again. Calls and
 * registrations end with the view.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.ToGeneralListener;
import com.nio.vomconfuisdk.VomConfUISdk;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.feature.conf.color.ColorFragment;
import com.nio.vomconfuisdk.feature.conf.interior.InteriorFragment;
import com.nio.vomconfuisdk.feature.conf.key.KeyFragment;
import com.nio.vomconfuisdk.feature.dialog.BConfDialog;
import com.nio.vomconfuisdk.feature.dialog.ChooseCarInfoDialog;
import com.nio.vomconfuisdk.feature.dialog.ConfDialog;
import com.nio.vomconfuisdk.feature.dialog.GOptionDialog;
import com.nio.vomconfuisdk.feature.dialog.InteriorDialog;
import com.nio.vomconfuisdk.feature.dialog.KeyDialog;
import com.nio.vomconfuisdk.feature.dialog.PowerAndCapacityDialog;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.CarView;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The configurator's main page: the car's picks (colour, wheel, interior, key, battery), each row
 * opening its change dialog, and the price. A pick (select, from a page or a dialog) goes to the
 * configurator service; what it changed reloads the picks and the price.
 */
public class ConfFragment extends Fragment {
    /**
     * Messenger token: any message sent with it, such as the one from onConfigureLoaded, makes
     * this screen reload the price.
     */
    static final String UPDATE_PRICE = "UPDATE_PRICE";
    private final CarRepositoryImp repository = CarRepositoryImp.getInstance();
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected String carType;
    /**
     * This is null until the first load finishes, and until then clicks on the colour, wheel,
     * interior and key rows do nothing.
     */
    private ConfigureMap configureMap;
    /**
     * This is null until battery info arrives, and until then showPowerDialog does nothing.
     */
    private BatteryInfoBean batteryInfo;
    /**
     * This is set in onCreateView; summary() and onPriceDetailMessage need it.
     */
    private TextView priceView;

    public static ConfFragment newInstance(String carType) {
        Bundle args = new Bundle();
        // The car type is kept in the arguments so it survives recreation; onCreateView reads it
        // back.
        args.putString(ConfActivity.EXTRA_CAR_TYPE, carType);
        ConfFragment fragment = new ConfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The configurator of a host that has its own picks: whether the battery is rented, the
     * capacity picked (feature key to id) and the purchase way's power code.
     */
    public static ConfFragment newInstance(String carType, boolean isBatteryRent, HashMap<String, String> powerCapacity,
                                           String powerMappingCode) {
        ConfFragment fragment = newInstance(carType);
        // getArguments() is the bundle that newInstance just set, so these keys sit beside the car
        // type.
        fragment.getArguments().putBoolean("isBatteryRent", isBatteryRent);
        fragment.getArguments().putSerializable("powerCapacity", powerCapacity);
        fragment.getArguments().putString("powerMappingCode", powerMappingCode);
        return fragment;
    }

    /**
     * The shared error handler of the configurator's calls; the pages pass it by method reference.
     */
    public static void handleError(Throwable error) {
        AppToast.show(error.getMessage());
    }

    public String getCarType() {
        return carType;
    }

    public ConfigureMap getConfigureMap() {
        return configureMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The car type is read here, so it is null until the first view is made.
        carType = getArguments().getString(ConfActivity.EXTRA_CAR_TYPE);
        View view = inflater.inflate(R.layout.fragment_conf, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(carType);
        priceView = view.findViewById(R.id.tv_price);
        // These are the clickable rows, the title and the five part rows; onViewClicked tells them
        // apart by view id.
        for (int id : new int[]{R.id.tv_title, R.id.tv_color, R.id.tv_wheel, R.id.tv_interior, R.id.tv_key, R.id.tv_battery}) {
            view.findViewById(id).setOnClickListener(new ConfFragment$$Lambda$1(this));
        }
        ToGeneralListener toGeneral = VomConfUISdk.getInstance().getConfUiProvider().getToGeneralListener();
        // The next button keeps the layout's visibility unless the host supplies a general
        // listener.
        if (toGeneral != null) {
            view.findViewById(R.id.btn_next).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btn_next).setOnClickListener(v -> toGeneral.toGeneral());
        }
        // Both registrations are keyed to this fragment and undone by unregister(this) in
        // onDestroyView.
        Messenger.getDefault().register(this, PriceDetailMessageBean.TOKEN, PriceDetailMessageBean.class,
                new ConfFragment$$Lambda$14(this));
        // An UPDATE_PRICE message reloads the price, whatever its payload.
        Messenger.getDefault().register(this, UPDATE_PRICE, Object.class, message -> loadPrice());
        ViewPager pager = view.findViewById(R.id.vp_pages);
        // The pages live in the child fragment manager, which is why AConf.conf() finds this
        // fragment as their parent and onConfigureMapLoaded can walk them. Only the visible page
        // is resumed.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new ColorFragment();
                    case 1:
                        return new OBFragment();
                    case 2:
                        return new InteriorFragment();
                    case 3:
                        return new KeyFragment();
                    default:
                        // The last page, at position 4.
                        return new OBFragment2();
                }
            }

            @Override
            public int getCount() {
                // This count must match the switch, which covers positions 0 to 4.
                return 5;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments().getBoolean("isBatteryRent")) {
            // A battery rent picked on the host is the configurator's first pick.
            HashMap<String, String> capacity = (HashMap<String, String>) getArguments().getSerializable("powerCapacity");
            // A missing capacity map is sent as an empty one. On success, refresh() loads the
            // picks and the price.
            disposables.add(repository.selectConfigure(carType, capacity == null ? new HashMap<>() : capacity, getArguments().getString("powerMappingCode"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(configure -> refresh(), ConfFragment$$Lambda$36.INSTANCE));
            // Returning here keeps the picks from loading before the host's battery pick has been
            // sent.
            return;
        }
        loadPicks(null, null);
        loadPrice();
    }

    @Override
    public void onDestroyView() {
        // Registrations go first, so no message reaches a fragment without a view. clear() then
        // stops running calls but keeps the bag for a new view.
        Messenger.getDefault().unregister(this);
        disposables.clear();
        super.onDestroyView();
    }

    /** A row's click opens the change dialog of its part. */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_battery) {
            showPowerDialog();
        } else if (id == R.id.tv_title) {
            // The summary text is built now, so it shows the picks and the price of this moment.
            ChooseCarInfoDialog info = new ChooseCarInfoDialog(requireContext(), summary());
            // Continue opens the version picker for this car type through a view intent.
            info.setOnContinueListener(() -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("nio://conf.vom/select_version?car_type=" + carType))));
            info.show();
        } else if (configureMap != null) {
            DialogBuilder builder = DialogBuilder.newDialog(requireContext());
            // Confirming any part dialog reloads the picks and the battery info.
            BConfDialog.IOnSureClick onSure = isChange -> loadPicks(null, null);
            ConfDialog dialog;
            String type;
            if (id == R.id.tv_color) {
                type = "COLOR";
                dialog = new GOptionDialog(builder, onSure, disposables, type, getString(R.string.app_conf_change_color));
            } else if (id == R.id.tv_wheel) {
                type = "WHEEL";
                dialog = new GOptionDialog(builder, onSure, disposables, type, getString(R.string.app_conf_change_wheel));
            } else if (id == R.id.tv_interior) {
                type = InteriorDialog.TYPE;
                dialog = new InteriorDialog(builder, onSure, disposables, getString(R.string.app_conf_change_interior));
            } else {
                // Among the wired rows, only tv_key reaches this branch.
                type = KeyDialog.TYPE;
                dialog = new KeyDialog(builder, onSure, disposables, getString(R.string.app_conf_change_key));
            }
            // The dialog gets the current pick of that type, or null when the map has none.
            dialog.updateData(carType, configureMap.getConfigureMap().get(type), null);
            dialog.show();
        }
    }

    private String summary() {
        // The text is the car type, then one line per picked part's name, then the price line.
        StringBuilder text = new StringBuilder(carType);
        if (configureMap != null) {
            for (ConfigureBean bean : configureMap.getConfigureMap().values()) {
                text.append('\n').append(bean.getName());
            }
        }
        // The price is whatever the price view shows, which may be empty before the first price
        // arrives.
        return text.append('\n').append(priceView.getText()).toString();
    }

    private void showPowerDialog() {
        if (batteryInfo == null) {
            return;
        }
        String capacityId = null;
        String powerId = null;
        // The default capacity is taken, and within it the default purchase way. If several are
        // marked default, the last wins; if none is, the ids stay null.
        for (BatteryInfoBean.DataBean capacity : batteryInfo.getData()) {
            if (capacity.getDefault()) {
                capacityId = capacity.getFeatureId();
                for (BatteryInfoBean.DataBean.BatteriesBean way : capacity.getBatteries()) {
                    if (way.isDefault()) {
                        powerId = way.getMappingCode();
                    }
                }
            }
        }
        // A confirmed change reloads the picks and the battery info.
        PowerAndCapacityDialog dialog = new PowerAndCapacityDialog(DialogBuilder.newDialog(requireContext()),
                (capacityChanged, powerChanged, capacityKey, newCapacityId, newPowerId) -> loadPicks(null, null),
                disposables);
        dialog.updateData(carType, powerId, capacityId, batteryInfo, powerId);
        dialog.show(powerId);
    }

    /** Sends a pick (an option of a type; an empty value takes an extra off), then reloads the picks. */
    public void select(OptionBean option, String value) {
        // The single pick is sent first, and then the whole map is read again, so the pages see
        // the picks as the service now holds them.
        Consumer<Configure> onConfigure = new ConfFragment$$Lambda$9(this);
        // onConfigure sees each result before the map is fetched.
        disposables.add(repository.selectConfigure(carType, Collections.singletonMap(option.getType(), value), null)
                .doOnNext(onConfigure)
                .flatMap(configure -> repository.getConfigureMap(carType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfFragment$$Lambda$25(this, option, value), ConfFragment$$Lambda$36.INSTANCE));
    }

    /** After a page's pick: the picks and the price again. */
    public void refresh() {
        // Both reloads run here, whereas loadPicks alone leaves the price as it was.
        loadPicks(null, null);
        loadPrice();
    }

    /** What a pick changed: the price, whenever the service took it. */
    void onConfigureLoaded(Configure configure) {
        // Only results marked as coming from the service trigger a price reload, which reaches the
        // UPDATE_PRICE registration made in onCreateView.
        if (configure.isServer()) {
            Messenger.getDefault().send(null, UPDATE_PRICE);
        }
    }

    private void loadPicks(OptionBean option, String value) {
        // The two calls run independently: either may finish first, and when one fails the other's
        // result is still shown.
        disposables.add(repository.getConfigureMap(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfFragment$$Lambda$25(this, option, value), ConfFragment$$Lambda$36.INSTANCE));
        disposables.add(repository.getBatteryInfo(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBattery, ConfFragment$$Lambda$36.INSTANCE));
    }

    private void loadPrice() {
        // The price is not written here. It is sent as a PriceDetailMessageBean, so every
        // registration for that token receives it.
        disposables.add(repository.getPriceDetail(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(price -> Messenger.getDefault().send(new PriceDetailMessageBean(price), PriceDetailMessageBean.TOKEN),
                        ConfFragment$$Lambda$36.INSTANCE));
    }

    /** The picks as they stand after the option (null on a plain load) was set to value. */
    void onConfigureMapLoaded(OptionBean option, String value, ConfigureMap map) {
        // The map is stored before the view check, so dialogs and summary() see the new picks even
        // when the view is gone.
        configureMap = map;
        View view = getView();
        if (view == null) {
            return;
        }
        // Only pages whose views exist are told; a page built later is not told of this load.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof AConf && page.getView() != null) {
                ((AConf) page).onPicksChanged(map);
            }
        }
        // A missing colour pick gives the car view a null id.
        ConfigureBean color = map.getConfigureMap().get("COLOR");
        ((CarView) view.findViewById(R.id.car_view)).setColor(color == null ? null : color.getId());
        showRow(view, R.id.tv_color, R.string.app_conf_row_color, color);
        showRow(view, R.id.tv_wheel, R.string.app_conf_row_wheel, map.getConfigureMap().get("WHEEL"));
        showRow(view, R.id.tv_interior, R.string.app_conf_row_interior, map.getConfigureMap().get("INTERIOR"));
        showRow(view, R.id.tv_key, R.string.app_conf_row_key, map.getConfigureMap().get("KEY"));
    }

    /**
     * Each row label is a format string filled with the pick's name, or with an empty name when
     * the type has no pick.
     */
    private void showRow(View view, int rowId, int labelId, ConfigureBean bean) {
        ((TextView) view.findViewById(rowId)).setText(getString(labelId, bean == null ? "" : bean.getName()));
    }

    /**
     * The text joins the default capacity's title and its default way's title: 75 kWh with way
     * Rent gives "75 kWh · Rent". Without a default capacity, the row gets an empty value.
     */
    private void showBattery(BatteryInfoBean info) {
        // The info is stored even when the view is gone, so the battery dialog can use it later.
        batteryInfo = info;
        StringBuilder text = new StringBuilder();
        for (BatteryInfoBean.DataBean capacity : info.getData()) {
            if (capacity.getDefault()) {
                text.append(capacity.getTitle());
                for (BatteryInfoBean.DataBean.BatteriesBean way : capacity.getBatteries()) {
                    if (way.isDefault()) {
                        text.append(" · ").append(way.getTitle());
                    }
                }
            }
        }
        if (getView() != null) {
            ((TextView) getView().findViewById(R.id.tv_battery)).setText(getString(R.string.app_conf_row_battery, text));
        }
    }

    void onPriceDetailMessage(PriceDetailMessageBean bean) {
        // The total is written as ¥ followed by the formatted number. This needs priceView, which
        // exists only after onCreateView.
        priceView.setText("¥" + DoubleUtil.format(bean.getPriceDetail().getTotalPrice()));
    }
}
