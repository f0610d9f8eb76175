/*
 * Fills the order information block (order number, time, a city row and a copy action) from an
 * IDetailState; initView binds the layout's views and updateData sets their contents.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.details.model.PersonModel;
import com.nio.vomorderuisdk.feature.order.details.model.VehiclePriceModel;
import com.nio.vomorderuisdk.feature.order.details.state.IDetailState;
import com.niohouse.orderuisdk.R;

public class OrderInfoView extends AbsOrderDetailView {

    private TextView tvNum,tvPerson,tvTime,tvPersonTitle;
    private LinearLayout ll_copy,ll_delivery_center;
    private TextView tv_delivery_center;
    public OrderInfoView(Context context) {
        super(context);
    }

    public OrderInfoView(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected void initView(){
        view= LayoutInflater.from(context).inflate(R.layout.include_order_detail_person,this);
        tvNum=findViewById(R.id.tv_num);
        tvPerson=findViewById(R.id.tv_person);
        tvTime=findViewById(R.id.tv_time);
        tvPersonTitle=findViewById(R.id.tv_person_title);
        ll_copy=findViewById(R.id.ll_copy);
        ll_delivery_center=findViewById(R.id.ll_delivery_center);
        tv_delivery_center=findViewById(R.id.tv_delivery_center);
    }

    @Override
    public void updateData(IDetailState state){
        // The state is dereferenced without a check, so callers must pass a non-null one.
        VehiclePriceModel vehiclePriceModel = state.getVehiclePriceModel();
        PersonModel personModel = state.getPersonModel();
        // Both models are required; if either is null the views keep their previous contents and
        // the delivery-center row is not hidden.
        if (personModel!=null&&vehiclePriceModel!=null){
            // The city comes from the price model, while number and time come from the person
            // model.
            tvPerson.setText(vehiclePriceModel.getCity());
            tvNum.setText(personModel.getOrderNo());
            tvTime.setText(personModel.getTime());
            // The person row is relabelled with a fixed literal title.
            tvPersonTitle.setText("上牌城市");
            ll_copy.setOnClickListener(personModel.getOnCopyOrderNoClick());
            ll_delivery_center.setVisibility(GONE);
        }
    }

}
