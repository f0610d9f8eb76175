/*
 * Builds a plain list in code, fetches the regions once, and fills two lists in step: regions
 * keeps the beans and the adapter their labels, so a row's position indexes its bean. A tap
 * returns that bean and closes; the subscription is disposed with the screen.
 */
package cn.com.evsano.account.area.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.model.ImAreaBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.GET;

/**
 * The region picker: the back end's regions, a municipality by its own name, others by city. A tap
 * returns the region as JSON in "region".
 */
public class AreaSelectActivity extends AppCompatActivity {

    interface AreaApi {
        /**
         * Relative to the base address of the network service that creates the API.
         */
        @GET("app/api/area/v1/regions")
        Observable<BaseModel<List<ImAreaBean>>> getRegions();
    }

    private final List<ImAreaBean> regions = new ArrayList<>();
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Gson serializes the whole bean; the caller reads it back from the "region" extra.
            setResult(RESULT_OK, new Intent().putExtra("region", new Gson().toJson(regions.get(position))));
            finish();
        });
        setContentView(list);
        // An error is swallowed, leaving the list empty with no message.
        disposable = NIONetwork.getInstance().createApiService(AreaApi.class).getRegions()
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(found -> {
                    // Added before the labels and in the same order, so regions.get(position)
                    // matches the tapped row.
                    regions.addAll(found);
                    for (ImAreaBean region : found) {
                        // Same labelling as AreaController.getAreaName: with a city "C" in
                        // province "P" the row reads "C, P", a municipality reads "P".
                        boolean municipality = region.getProvince() != null && "municipality".equalsIgnoreCase(region.getProvince().getZoneType());
                        adapter.add(municipality || region.getCity() == null ? region.getProvince().getTitle()
                                : region.getCity().getTitle() + ", " + region.getProvince().getTitle());
                    }
                }, error -> { });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late answer from filling the adapter of a finished screen.
        disposable.dispose();
    }
}
