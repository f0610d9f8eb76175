/*
 * Reads the car type from the launching URI's car_type query parameter, or from the EXTRA_CAR_TYPE
 * extra when there is no URI. It then starts two independent loads: the current picks with the
 * picked interior's images, and the interior options for the row. Tapping an interior scrolls to
 * it and sends the choice to the repository. The change button opens ConfDialogForInteriorDialog,
 * whose sure callback calls load. All requests live in one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.nio.vomconfuisdk.feature.interior;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.feature.adapter.ConfDlgAdapter;
import com.nio.vomconfuisdk.feature.conf.interior.InteriorDetailActivity;
import com.nio.vomconfuisdk.feature.dialog.ConfDialogForInteriorDialog;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.InteriorView;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.InteriorImage;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The interior screen (deep link nio://conf.vom/interior?car_type=.., or from the interior page):
 * the picked interior's panorama (InteriorView; a tap opens its details), the interiors in a row
 * (a tap picks one) and the change dialog (ConfDialogForInteriorDialog).
 */
public class InteriorActivity extends AppCompatActivity {
    public static final String EXTRA_CAR_TYPE = "car_type";
    private static final String TYPE = "INTERIOR";
    private final CarRepositoryImp repository = CarRepositoryImp.getInstance();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<OptionBean> interiors = new ArrayList<>();
    private ConfDlgAdapter adapter;
    private InteriorView interiorView;
    private RecyclerView list;
    private TextView nameView;
    private String carType;
    private ConfigureBean picked;
    private InteriorImage image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interior);
        Uri data = getIntent().getData();
        // A URI wins over the extra; a URI without the parameter leaves carType null.
        carType = data != null ? data.getQueryParameter("car_type") : getIntent().getStringExtra(EXTRA_CAR_TYPE);
        interiorView = findViewById(R.id.interior_view);
        nameView = findViewById(R.id.tv_name);
        list = findViewById(R.id.recyclerview);
        InteriorActivity$1 manager = new InteriorActivity$1(this, this);
        // Set on InteriorActivity$1, whose scroll vector InteriorActivity$1$1 uses when scrolling
        // the row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        list.setLayoutManager(manager);
        adapter = new ConfDlgAdapter(this, interiors);
        adapter.setOnItemClickListener((itemAdapter, view, position) -> {
            list.smoothScrollToPosition(position);
            // Only the interior type is sent, keyed by TYPE, with the tapped option's id. Success
            // goes to InteriorActivity$$Lambda$13 and failure to InteriorActivity$$Lambda$24.
            disposables.add(repository.selectConfigure(carType, Collections.singletonMap(TYPE, interiors.get(position).getId()), null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InteriorActivity$$Lambda$13(this), new InteriorActivity$$Lambda$24(this)));
        });
        list.setAdapter(adapter);
        findViewById(R.id.btn_sure).setOnClickListener(new InteriorActivity$$Lambda$2(this));
        // The detail screen gets the car type, the shown name as title, and the detail pictures,
        // copied into a new ArrayList because putStringArrayListExtra takes only that type. Before
        // any image has loaded, the list is empty.
        interiorView.setOnInteriorClickListener(interiorId -> startActivity(new Intent(this, InteriorDetailActivity.class)
                .putExtra(InteriorDetailActivity.EXTRA_CAR_TYPE, carType)
                .putExtra(InteriorDetailActivity.EXTRA_TITLE, nameView.getText().toString())
                .putStringArrayListExtra(InteriorDetailActivity.EXTRA_IMAGES,
                        image == null ? new ArrayList<>() : new ArrayList<>(image.getDetails()))));
        load();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so no result reaches the views of a destroyed
        // screen.
        disposables.clear();
        super.onDestroy();
    }

    /** The picks (the picked interior, its panorama), then the interiors. */
    private void load() {
        // The two requests run independently, so either may finish first; each sends its failure
        // to InteriorActivity$$Lambda$24.
        disposables.add(repository.getConfigureMap(carType)
                .flatMap(map -> {
                    // Set on the io thread and read on the main thread when the image arrives.
                    // picked keeps its last value until a new map arrives.
                    picked = map.getConfigureMap().get(TYPE);
                    return repository.getInteriorImage(picked.getId());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // Kept for the detail screen that a panorama tap opens.
                    image = loaded;
                    nameView.setText(picked.getName());
                    interiorView.setImage(picked.getId(), loaded.getPanorama());
                }, new InteriorActivity$$Lambda$24(this)));
        disposables.add(repository.getOptions(carType, TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // Replaced in place because the adapter was built around this same list
                    // object.
                    interiors.clear();
                    interiors.addAll(loaded);
                    for (int i = 0; i < interiors.size(); i++) {
                        // With flags 0, 1, 0 the adapter selects index 1. If several are flagged,
                        // the last one stays selected.
                        if (interiors.get(i).getFlag() == 1) {
                            adapter.setSelectedPosition(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }, new InteriorActivity$$Lambda$24(this)));
    }

    /** The change button opens the interior dialog; a confirmed change reloads the screen. */
    void onViewClicked(View view) {
        // The sure callback ignores its flag and always reloads both the picks and the row.
        ConfDialogForInteriorDialog dialog = new ConfDialogForInteriorDialog(DialogBuilder.newDialog(this),
                isChange -> load(), disposables, getString(R.string.app_conf_change_interior));
        // If the first load has not finished, picked is still null and is passed as such.
        dialog.updateData(carType, picked, null);
        dialog.show();
    }

    void onConfigureLoaded(Configure configure) {
        // The returned configuration is ignored; the screen is refreshed from the repository
        // instead.
        load();
    }

    void handleError(Throwable error) {
        // The toast shows the raw error message.
        AppToast.show(error.getMessage());
    }
}
