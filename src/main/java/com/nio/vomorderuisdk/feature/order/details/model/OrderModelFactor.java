/*
 * Implements IOrderModelFactor over one order, its pay amount and its page params, all fixed at
 * construction. Each create method builds a fresh model on every call from resource strings and
 * the order's fields; the data argument picks the title and the price line. The order must not be
 * null for the price, vehicle and vehicle price models, while payAmount and params may be null.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.feature.order.details.bean.OrderDetailParams;
import com.nio.vomorderuisdk.feature.order.details.cardetail.CarDetailActivity;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.nio.vomorderuisdk.feature.order.details.model.price.PriceState;
import com.nio.vomuicore.domain.bean.PayAmount;
import com.nio.vomuicore.utils.StrUtil;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes an order detail's section models from the order; the data given is the order's status,
 * or for the price a PriceState name.
 */
public class OrderModelFactor implements IOrderModelFactor {
    private final Context context;
    private final OrderDetailsInfo order;
    private final PayAmount payAmount;
    private final OrderDetailParams params;

    public OrderModelFactor(Context context, OrderDetailsInfo order, PayAmount payAmount, OrderDetailParams params) {
        this.context = context;
        this.order = order;
        this.payAmount = payAmount;
        this.params = params;
    }

    @Override
    public List<FellowModel> createFellowModel(String data) {
        List<FellowModel> models = new ArrayList<>();
        // Null params or a null fellow list gives an empty list, never null.
        if (params == null || params.getFellows() == null) {
            return models;
        }
        for (FellowBean fellow : params.getFellows()) {
            FellowModel model = new FellowModel(fellow);
            model.setFellowTips(params.getFellowTips());
            // Every fellow gets the same tips and risk hint; the flag is true only when
            // StrUtil.isNotEmpty accepts the tips.
            model.setDisplayFellowTips(StrUtil.isNotEmpty(params.getFellowTips()));
            model.setRiskHint(params.getRiskHint());
            models.add(model);
        }
        return models;
    }

    @Override
    public MemoryNumModel createMemoryNumModel(String data) {
        return new MemoryNumModel();
    }

    /** The intention money left to pay, or the car's price. */
    @Override
    public PriceModel createPriceModel(String data) {
        // Compared against the exact enum name; a null data or any other name falls through to the
        // car price.
        if (PriceState.INTENTIONING.name().equals(data)) {
            // A null payAmount counts as 0: String.valueOf(0.0) gives "0.0", which is shown as ¥
            // followed by StrUtil.formatAmount's result.
            double left = payAmount == null ? 0 : payAmount.getPayAmount();
            return new PriceModel(context.getString(R.string.otd_order_detail_intention_left), "¥" + StrUtil.formatAmount(String.valueOf(left)));
        }
        // An empty car price gives an empty amount without the ¥ sign, not a formatted zero.
        return new PriceModel(context.getString(R.string.otd_order_detail_car_price), StrUtil.isEmpty(order.getCarPrice()) ? "" : "¥" + StrUtil.formatAmount(order.getCarPrice()));
    }

    @Override
    public TitleModel createTitleModel(String data) {
        TitleModel model = new TitleModel();
        model.setDisplayShare(false);
        // Case-sensitive matches on three statuses; any other value, null included, sets no title.
        if ("INTENTION".equals(data)) {
            model.setTitle(context.getString(R.string.otd_order_detail_title_intention));
        } else if ("RESERVATION".equals(data)) {
            model.setTitle(context.getString(R.string.otd_order_detail_title_reservation));
        } else if ("WAIT_CHECK".equals(data)) {
            model.setTitle(context.getString(R.string.otd_order_detail_title_wait_check));
        }
        return model;
    }

    /**
     * The car: its configuration opens the car order detail, its delivery centre the map; the VIN
     * shows once the car has one.
     */
    @Override
    public VehicleModel createVehicleModel(String data) {
        VehicleModel model = new VehicleModel();
        // The same check drives both hasConfiguration and showConf, so the two always agree.
        boolean hasConfiguration = StrUtil.isNotEmpty(order.getConfiguration());
        model.setName(order.getCarName());
        model.setDescTitle(context.getString(R.string.otd_order_detail_conf));
        model.setDesc(order.getConfiguration());
        model.setHasConfiguration(hasConfiguration);
        model.setShowConf(hasConfiguration);
        model.setImage(order.getCarImage());
        // The price row shows only when the car price is non-empty, which matches the empty price
        // string set on the next line.
        model.setDisplayPrice(StrUtil.isNotEmpty(order.getCarPrice()));
        model.setPriceTitle(context.getString(R.string.otd_order_detail_car_price));
        model.setPrice(StrUtil.isEmpty(order.getCarPrice()) ? "" : "¥" + StrUtil.formatAmount(order.getCarPrice()));
        // Both click lambdas read the held order at tap time.
        model.setConfOnClick(v -> CarDetailActivity.launch(context, order.getOrderNo()));
        model.setDisplayVin(StrUtil.isNotEmpty(order.getVin()));
        model.setVin(order.getVin());
        model.setVinTitle(context.getString(R.string.otd_order_detail_vin));
        model.setDisplayLocation(StrUtil.isNotEmpty(order.getDeliveryCenter()));
        // Builds a geo URI with 0,0 coordinates and the delivery centre as the search query;
        // Uri.encode escapes characters such as spaces before the URI is parsed. The listener is
        // set even when the location row is hidden.
        model.setGpsOnClick(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(order.getDeliveryCenter())))));
        return model;
    }

    @Override
    public VehiclePriceModel createVehiclePriceModel(String data) {
        VehiclePriceModel model = new VehiclePriceModel();
        model.setCity(order.getCity());
        return model;
    }
}
