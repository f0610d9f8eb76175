/*
 * Shows a list of service packages with their summed price below it. The layout is inflated in the
 * constructor, and every call to setServicePackInfos binds the views, sets a layout manager and
 * refills them from the given list.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomcore.log.Logger;
import com.nio.vomordersdk.model.ServicePackInfo;
import com.nio.vomorderuisdk.feature.order.adapter.ServicePackageShowAdapter;
import com.nio.vomuicore.utils.DoubleUtil;
import com.niohouse.orderuisdk.R;

import java.util.List;

public class ServicePackageShowView extends FrameLayout {
    private View view;
    private Context context;
    private RecyclerView rv_show;
    private ServicePackageShowAdapter adapter;
    private TextView tv_service_total_price;
    private List<ServicePackInfo> servicePackInfos;

    public ServicePackageShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_service_package_show, this);
    }

    /**
     * Called again on each setServicePackInfos, so the lookups and layout manager are redone every
     * time.
     */
    private void initView(View view) {
        rv_show = view.findViewById(R.id.rv_show);
        tv_service_total_price = view.findViewById(R.id.tv_service_total_price);
        rv_show.setLayoutManager(new LinearLayoutManager(context));
        double total = 0;
        // A null or empty list leaves any earlier adapter and total text in place.
        if (servicePackInfos!=null&&servicePackInfos.size()>0){
            Logger.d("长度",servicePackInfos.size()+"");
            adapter = new ServicePackageShowAdapter(context,servicePackInfos);
            rv_show.setAdapter(adapter);
            // Sums each package's price, e.g. 100.0 and 250.5 give 350.5, which DoubleUtil.format
            // then turns into the displayed text.
            for (ServicePackInfo servicePackInfo : servicePackInfos) {
                total = servicePackInfo.getPrice() + total ;
            }
            tv_service_total_price.setText(DoubleUtil.format(total));
        }
    }

    public void setServicePackInfos(List<ServicePackInfo> servicePackInfos) {
        // The list is stored before initView runs because initView reads the field, not a
        // parameter.
        this.servicePackInfos = servicePackInfos;
        initView(view);
    }
}
