/*
 * Custom FrameLayout that shows a card with a title row, an optional clickable subtitle with a
 * coloured status dot, key/value rows in a RecyclerView, optional tips and an optional bottom
 * key/value row. Construction reads the XML attributes first and then inflates and binds the child
 * views, so the text sizes and flags are known when the adapter is built. Callers push data
 * through updateView and setBottomView, and a null model hides the whole card. A subtitle tap goes
 * to the registered SubTitleClickListener if one is set; otherwise the model's link is opened as a
 * deep link.
 */
package com.nio.vomorderuisdk.feature.order.details.view.cardetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.link.DeepLinkManager;

import com.nio.vomorderuisdk.feature.order.details.view.cardetail.adapter.UsedCarCommonInfoAdapter;
import com.nio.vomorderuisdk.feature.order.details.view.cardetail.bean.CarDetailInfoBottomModel;
import com.nio.vomorderuisdk.feature.order.details.view.cardetail.bean.CarDetailInfoModel;
import com.nio.vomuicore.utils.StrUtil;
import com.niohouse.orderuisdk.R;

public class CarDetailCommonInfoView extends FrameLayout {

    private RelativeLayout mRlTitle;

    private TextView mTvTitle;

    private TextView mTvSubTitle;

    private RecyclerView mRvContent;

    private float mKeySize;

    private float mValueSize;

    private Context context;

    private CommonTipsView mUsedCarTips;

    private View mUsedCarBottomLine;

    private View mSubTitleStatus;

    private View mBottomView;

    private TextView mBottomViewKey;

    private TextView mBottomViewValue;

    private UsedCarCommonInfoAdapter mAdapter;

    /**
     * Flags read once from XML attributes, each defaulting to true: mTitleShow decides whether the
     * title row is shown, and mShowRight is handed to the adapter with every list.
     */
    private boolean mTitleShow, mTipsShow,mShowRight;

    private LayoutInflater layoutInflater;

    /**
     * Optional, and read when the subtitle is tapped, so a listener set after updateView still
     * applies; when it is null, taps fall back to DeepLinkManager.
     */
    private SubTitleClickListener mListener;

    /**
     * Receives the model's link string on a subtitle tap, in place of the default deep-link
     * navigation.
     */
    public interface SubTitleClickListener{
        void onClick(String link);
    }

    public CarDetailCommonInfoView(Context context) {
        this(context, null);
    }



    /**
     * initAttrs must run before initView because the adapter is built there from mKeySize and
     * mValueSize; in the other order those fields would still be 0f.
     */
    public CarDetailCommonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        initAttrs(attrs);
        initView();
    }

    // Converts using SP units, truncated to whole pixels
    private float dp2px(float dpValue) {
        // The scale depends on the display; with a factor of 2.625, 16 becomes 42, and 15 becomes
        // 39.375, which is cast down to 39.
        int score = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,dpValue, getResources().getDisplayMetrics());
        return score;
    }

    private void initAttrs(AttributeSet attrs) {
        // When attrs is null (the one-argument constructor), no attribute is found and every read
        // below falls back to its default; the TypedArray is recycled once all values are copied
        // out.
        final TypedArray takeStyle = getContext().obtainStyledAttributes(attrs, R.styleable.CarDetailCommonInfoView);
        // getDimension already returns pixels, so only the fallback of 16 goes through dp2px.
        mKeySize = takeStyle.getDimension(R.styleable.CarDetailCommonInfoView_used_car_key_size, dp2px(16));
        mValueSize = takeStyle.getDimension(R.styleable.CarDetailCommonInfoView_used_car_value_size, dp2px(16));
        mTitleShow = takeStyle.getBoolean(R.styleable.CarDetailCommonInfoView_used_car_title_show, true);
        mTipsShow = takeStyle.getBoolean(R.styleable.CarDetailCommonInfoView_used_car_tips_star_show, true);
        mShowRight = takeStyle.getBoolean(R.styleable.CarDetailCommonInfoView_used_car_value_show_right, true);
        takeStyle.recycle();
    }

    private void initView() {
        layoutInflater.inflate(R.layout.widget_car_detail_common_info, this);
        mTvTitle = findViewById(R.id.tvTitle);
        mTvSubTitle = findViewById(R.id.tvSubTitle);
        mRvContent = findViewById(R.id.rvContent);
        mRlTitle = findViewById(R.id.rlTitle);
        mUsedCarTips = findViewById(R.id.used_car_tips);
        mUsedCarBottomLine = findViewById(R.id.used_car_bottom_line);
        mSubTitleStatus = findViewById(R.id.v_sub_title_status);
        mBottomView = findViewById(R.id.bottom_view);
        mBottomViewKey = findViewById(R.id.bottom_view_key);
        mBottomViewValue = findViewById(R.id.bottom_view_value);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRvContent.setLayoutManager(layoutManager);
        // The adapter is created here but attached to the RecyclerView only in updateView, and
        // only once a model with details arrives.
        mAdapter = new UsedCarCommonInfoAdapter(context,mKeySize,mValueSize);
    }

    /**
     * A null model hides the row; otherwise the key and value texts and the model's click listener
     * are applied to the value view, replacing any earlier listener.
     */
    public void setBottomView(CarDetailInfoBottomModel bottomModel){
        if (bottomModel != null){
            mBottomView.setVisibility(VISIBLE);
            mBottomViewKey.setText(bottomModel.getKey());
            mBottomViewValue.setText(bottomModel.getValue());
            mBottomViewValue.setOnClickListener(bottomModel.getOnClickListener());
        }else {
            mBottomView.setVisibility(GONE);
        }
    }

    public void setSubTitleClickListener(SubTitleClickListener listener){
        mListener = listener;
    }

    /**
     * Rebinding overwrites the title, subtitle and their listeners, but the list and the tips
     * change only when the new model supplies them, so a later model with null details or tips
     * keeps the earlier content on screen.
     */
    public void updateView(final CarDetailInfoModel mInfo) {
        if (mInfo != null) {
            setVisibility(VISIBLE);
            mUsedCarBottomLine.setVisibility(VISIBLE);
            if (mTitleShow) {
                mRlTitle.setVisibility(VISIBLE);
                mTvTitle.setText(mInfo.getTitle());
                if(TextUtils.isEmpty(mInfo.getSubTitle())){
                    mTvSubTitle.setVisibility(GONE);
                    mSubTitleStatus.setVisibility(GONE);
                }else {
                    mTvSubTitle.setVisibility(VISIBLE);
                    mTvSubTitle.setText(mInfo.getSubTitle());
                    // The lambda captures this model, so each rebind installs a new listener that
                    // reads the latest link.
                    mTvSubTitle.setOnClickListener(v -> {
                        if(mListener != null){
                            mListener.onClick(mInfo.getLink());
                        }else {
                            DeepLinkManager.open(context,mInfo.getLink());
                        }
                    });
                    // A non-empty colour must be a string Color.parseColor accepts, such as
                    // "#FF8800", or it throws IllegalArgumentException; the colour is written into
                    // the dot's GradientDrawable background, and the subtitle's compound drawables
                    // are cleared while the dot is shown.
                    if(StrUtil.isNotEmpty(mInfo.getSubTitleColor())){
                        mSubTitleStatus.setVisibility(VISIBLE);
                        GradientDrawable gradientDrawable = (GradientDrawable)mSubTitleStatus.getBackground();
                        gradientDrawable.setColor(Color.parseColor(mInfo.getSubTitleColor()));
                        mTvSubTitle.setCompoundDrawables(null,null,null,null);
                    }else {
                        mSubTitleStatus.setVisibility(GONE);
                    }
                }

            } else {
                mRlTitle.setVisibility(GONE);
            }
            if (mInfo.getDetailsInfo() != null) {
                // The show-right flag travels with each data set rather than being fixed when the
                // adapter is built.
                mAdapter.setDate(mInfo.getDetailsInfo(), mShowRight);
                mRvContent.setAdapter(mAdapter);
            }
            if (mInfo.getTips() != null) {
                mUsedCarTips.setVisibility(VISIBLE);
                mUsedCarTips.setStarShow(false);
                mUsedCarTips.updateView(mInfo.getTips());
            }

        } else {
            setVisibility(GONE);
            mUsedCarBottomLine.setVisibility(GONE);
        }

    }
}
