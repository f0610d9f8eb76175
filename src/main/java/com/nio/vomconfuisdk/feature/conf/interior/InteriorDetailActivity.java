/*
 * Builds a single list from the intent: row 0 holds the title, and the later rows hold the picture
 * addresses from EXTRA_IMAGES. A local adapter uses the title holder for row 0 and a plain
 * ImageView for every other row, loading each picture through GlideUtil. The presenter is attached
 * after the list is set up and asked for the car type's data, and it is detached when the activity
 * is destroyed.
 */
package com.nio.vomconfuisdk.feature.conf.interior;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.feature.adapter.InteriorDetailTitleHolder;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The interior's details (from the interior screen): its name, then its detail pictures; a
 * picture with no address shows the default icon (InteriorDetailActivityLocalRes).
 */
public class InteriorDetailActivity extends AppCompatActivity implements IInteriorDetail.IInteriorDetailView {
    public static final String EXTRA_CAR_TYPE = "car_type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IMAGES = "images";
    private final InteriorDetailPresenter presenter = new InteriorDetailPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interior_detail);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        List<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        List<String> rows = new ArrayList<>();
        rows.add(title);
        // Without the images extra only the title row exists. With a title and two addresses, rows
        // holds three entries, with pictures at positions 1 and 2.
        if (images != null) {
            rows.addAll(images);
        }
        // The default address is worked out once here and reused for every picture whose address
        // is null or empty.
        String defaultImage = new InteriorDetailActivityLocalRes(this).invoke();
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Type 0 is only ever position 0, the title; every other row is a picture.
                return position == 0 ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == 0) {
                    return new InteriorDetailTitleHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_interior_detail_title, parent, false));
                }
                ImageView picture = new ImageView(parent.getContext());
                // 480 is in pixels, not dp, because LayoutParams take raw pixel sizes.
                picture.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 480));
                // RecyclerView.ViewHolder is abstract, so an empty subclass wraps the picture.
                return new RecyclerView.ViewHolder(picture) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof InteriorDetailTitleHolder) {
                    ((InteriorDetailTitleHolder) holder).getTitleView().setText(rows.get(0));
                } else {
                    // Non-empty addresses go through ConfUtil.getImageUrl, while a null or empty
                    // one is replaced by defaultImage as it is. icon_default_normal is passed as
                    // the default resource in both cases.
                    String url = rows.get(position);
                    GlideUtil.loadImage(InteriorDetailActivity.this, (ImageView) holder.itemView, R.mipmap.icon_default_normal,
                            url == null || url.isEmpty() ? defaultImage : ConfUtil.getImageUrl(url));
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        presenter.onAttach(this);
        presenter.getData(getIntent().getStringExtra(EXTRA_CAR_TYPE));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, reversing the attach done in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
