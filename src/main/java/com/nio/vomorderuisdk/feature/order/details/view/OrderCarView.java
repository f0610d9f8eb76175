/*
 * Renders the vehicle section of an order detail screen: car name, configuration text, price,
 * image, VIN, a delivery-location link and fellow information with a risk-hint tip. initView binds
 * the child views of the inflated layout to fields, and updateData refreshes them from an
 * IDetailState, reading its vehicle model and its fellow list. Click handling comes from outside:
 * listeners taken from the vehicle model are attached to the configuration and location rows. A
 * tap on the fellow tip opens a reusable risk-hint dialog, and a disposable container is released
 * when the view leaves the window.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nio.vomorderuisdk.feature.order.details.model.FellowModel;
import com.nio.vomorderuisdk.feature.order.details.model.VehicleModel;
import com.nio.vomorderuisdk.feature.order.details.state.IDetailState;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.view.ExpandLongTextView;
import com.nio.vomuicore.view.dialog.RiskHintDialog;
import com.niohouse.orderuisdk.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class OrderCarView extends AbsOrderDetailView {

    protected ImageView ivCar;
    protected LinearLayout llConf;
    protected TextView tvName,tvConf,tvCarPrice;
    protected LinearLayout llVehicleInspection;
    protected TextView tvVehicleInspectionTitle;
    protected TextView tvVehicleInspection;
    protected LinearLayout llMemorynum;
    protected TextView tvMemorynum,tvMemorynumInfo;
    protected FellowManagerView view_fellow;
    protected ExpandLongTextView tv_fellow_desc_info;
    protected TextView tv_conf_title;
    protected TextView tv_car_price_title,tv_location;
    protected LinearLayout ll_location,llCarPrice;
    protected TextView tvVinTitle;
    protected TextView tvVin;
    protected LinearLayout llVin;
    /**
     * Vehicle model read by the latest updateData call with a non-null state; it becomes null when
     * that state carries no vehicle model.
     */
    private VehicleModel vehicleModel;
    /**
     * Created only by the two-argument constructor, so it stays null when the one-argument
     * constructor is used.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Created on the first tap of the fellow tip and reused by later taps, with its message
     * replaced each time.
     */
    private RiskHintDialog riskHintDialog;


    public OrderCarView(Context context) {
        super(context);
    }

    public OrderCarView(Context context,AttributeSet attrs){
        super(context,attrs);
        compositeDisposable=new CompositeDisposable();
    }

    /**
     * Exposes the memory-number text view to callers; updateData never writes its text, it only
     * hides its row.
     */
    public TextView getMemoryText() {
        return tvMemorynum;
    }

    @Override
    protected void initView(){
        // Inflating with this view as the root attaches the layout as its child, so the
        // findViewById calls below search the inflated widgets.
        view= LayoutInflater.from(context).inflate(R.layout.widget_order_car,this);
        llConf=findViewById(R.id.ll_conf);
        tvName=findViewById(R.id.tv_name);
        tvConf=findViewById(R.id.tv_conf);
        tvCarPrice=findViewById(R.id.tv_car_price);
        ivCar=findViewById(R.id.iv_car);
        llVehicleInspection=findViewById(R.id.ll_vehicle_inspection);
        tvVehicleInspectionTitle=findViewById(R.id.tv_vehicle_inspection_title);
        tvVehicleInspection=findViewById(R.id.tv_vehicle_inspection);
        llMemorynum=findViewById(R.id.ll_memorynum);
        tvMemorynum=findViewById(R.id.tv_memorynum);
        tvMemorynumInfo=findViewById(R.id.tv_memorynum_info);
        tv_fellow_desc_info=findViewById(R.id.tv_fellow_desc_info);
        tv_conf_title=findViewById(R.id.tv_conf_title);
        tv_car_price_title=findViewById(R.id.tv_car_price_title);
        ll_location=findViewById(R.id.ll_location);
        tv_location=findViewById(R.id.tv_location);
        llVin=findViewById(R.id.ll_vin);
        tvVin=findViewById(R.id.tv_vin);
        tvVinTitle=findViewById(R.id.tv_vin_title);
        // The location row starts hidden and is shown only when updateData finds a vehicle model
        // that asks for it.
        ll_location.setVisibility(GONE);
        view_fellow=findViewById(R.id.view_fellow);
        llCarPrice=findViewById(R.id.ll_car_price);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers views built with the one-argument constructor, which never creates
        // the container.
        if (compositeDisposable!=null){
            compositeDisposable.dispose();
        }
    }

    @Override
    public void updateData(IDetailState state){
        // A null state leaves every view as it was.
        if (state!=null){
            vehicleModel=state.getVehicleModel();
            List<FellowModel> fellowModels=state.getFellowModels();
            if (vehicleModel!=null){
                String name = vehicleModel.getName();
                tvName.setText(name);
                tv_conf_title.setText(vehicleModel.getDescTitle());
                tvConf.setText(vehicleModel.getDesc());
                // The price row needs the price flag, a state that is not an EC6 reservation and,
                // because the no-configuration branch below hides it again, a configuration; with
                // the flag true, no reservation and no configuration, the row is first shown and
                // then hidden.
                if (vehicleModel.isDisplayPrice()&&!state.isEC6Reservation()){
                    tv_car_price_title.setText(vehicleModel.getPriceTitle());
                    tvCarPrice.setText(vehicleModel.getPrice());
                    llCarPrice.setVisibility(VISIBLE);
                }else {
                    llCarPrice.setVisibility(GONE);
                }
                // Without a configuration the name is blanked and a fixed placeholder image
                // replaces the model's image.
                if (vehicleModel.isHasConfiguration()){
                    GlideUtil.loadImage(getContext(), ivCar, R.mipmap.icon_default_large, vehicleModel.getImage());
                } else {
                    tvName.setText("");
                    GlideUtil.loadImage(getContext(), ivCar,R.mipmap.img_order_list_presale, null);
                    llCarPrice.setVisibility(GONE);
                }
                // When configuration details are shown, the row gets the model's click listener
                // and a trailing arrow, and the VIN row follows its own display flag.
                if (vehicleModel.isShowConf()){
                    llConf.setOnClickListener(vehicleModel.getConfOnClick());
                    tvName.setVisibility(VISIBLE);
                    tvConf.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.mipmap.ic_arrow_right),null);
                    llVin.setVisibility(vehicleModel.isDisplayVin()? VISIBLE:GONE);
                    tvVin.setText(vehicleModel.getVin());
                    tvVinTitle.setText(vehicleModel.getVinTitle());
                    llMemorynum.setVisibility(GONE);
                }else{
                    llVin.setVisibility(GONE);
                    tvName.setVisibility(View.GONE);
                    tvConf.setCompoundDrawables(null,null,null,null);
                    llMemorynum.setVisibility(GONE);
                }
                // The row label is a fixed literal, and taps go to the model's GPS listener.
                if (vehicleModel.isDisplayLocation()){
                    ll_location.setVisibility(VISIBLE);
                    tv_location.setText("交付中心");
                    ll_location.setOnClickListener(vehicleModel.getGpsOnClick());
                }else {
                    ll_location.setVisibility(View.GONE);
                }
                // These two overrides run after the branches above, so they replace the text,
                // arrow and listener set there.
                if (!vehicleModel.isDisplayConfTxt()){
                    tvConf.setText(getContext().getString(R.string.app_order_detail_pre_es6_unconf));
                    tvConf.setCompoundDrawables(null,null,null,null);
                    llConf.setOnClickListener(null);
                }
                // Runs last, so when configuration text is also hidden the no-configuration text
                // wins over the unconfigured one.
                if (!vehicleModel.isHasConfiguration()){
                    llConf.setOnClickListener(null);
                    tvConf.setText(getContext().getString(R.string.app_order_detail_pre_es6_noconf));
                    tvConf.setCompoundDrawables(null,null,null,null);
                }
            }

            // A null or empty fellow list leaves the tip text and the fellow view unchanged.
            if (fellowModels!=null&&fellowModels.size()>0){
                FellowModel fellowModel;
                // With two or more entries the second one supplies the tip (index 1 of a
                // three-item list); a single entry uses index 0.
                if (fellowModels.size()>1){
                    fellowModel=fellowModels.get(1);
                }else {
                    fellowModel = fellowModels.get(0);
                }
                tv_fellow_desc_info.setVisibility(fellowModel.isDisplayFellowTips()?VISIBLE:GONE);
                tv_fellow_desc_info.setExpandText(fellowModel.getFellowTips());
                // The listener captures the chosen model and is replaced on every update, so a tap
                // always shows the latest risk hint.
                tv_fellow_desc_info.setListener(new ExpandLongTextView.TextClickListener() {
                    @Override
                    public void onClick() {
                        if (riskHintDialog==null){
                            riskHintDialog=new RiskHintDialog();
                        }
                        riskHintDialog.setMessage(fellowModel.getRiskHint());
                        riskHintDialog.setOnConfirmListener(null);
                        riskHintDialog.show(context);
                    }
                });

                // The fellow view receives the whole list, not just the entry chosen for the tip.
                view_fellow.updateData(fellowModels);
            }
        }
    }

}
