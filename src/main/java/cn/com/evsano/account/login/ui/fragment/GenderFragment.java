/*
 * Shows a two-choice gender step inside a multi-step profile task. The radio group sets gender to
 * "male" or "female" and enables the next arrow, which asks a hosting NioUserTaskActivity to
 * advance. When the view is created, the views are bound first and then any gender passed in the
 * arguments is re-applied, so a returning user sees their earlier choice. The host reads the
 * result through getGender, which stays null until a choice is made or restored.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.ui.activity.NioUserTaskActivity;

import com.jakewharton.rxbinding2.view.RxView;
import com.nio.statistics.NioStats;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

public class GenderFragment extends Fragment {
    private RadioGroup genderGroup;
    private RadioButton manButton;
    private RadioButton womanButton;
    private ImageView nextView;
    private String gender;

    /**
     * 初始化控件
     */
    private void initViews(View rootView) {
        genderGroup = rootView.findViewById(R.id.rg_group);
        manButton = rootView.findViewById(R.id.rb_man);
        womanButton = rootView.findViewById(R.id.rb_woman);
        nextView = rootView.findViewById(R.id.account_update_next);
        // Next stays disabled until a gender is picked in the listener below or restored by
        // restoreGenderSelection, since both enable it.
        nextView.setEnabled(false);
        // Any checked id other than the two buttons leaves gender and the next button unchanged.
        genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_woman) {
                nextView.setEnabled(true);
                womanButton.setChecked(true);
                manButton.setChecked(false);
                gender = "female";
            } else if (checkedId == R.id.rb_man) {
                nextView.setEnabled(true);
                manButton.setChecked(true);
                womanButton.setChecked(false);
                gender = "male";
            }
        });
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap advances the task one step, not two.
        RxView.clicks(nextView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    FragmentActivity parentActivity = getActivity();
                    // If the host is not a NioUserTaskActivity nothing advances, but the click is
                    // still tracked below.
                    if(parentActivity instanceof NioUserTaskActivity){
                        ((NioUserTaskActivity)parentActivity).nextStep();
                    }
                    NioStats.trackClick(getContext(),"profiletask_sex_click");
                });
    }

    private void restoreGenderSelection(){
        // An empty value, or a value other than "male" or "female", leaves the buttons and the
        // disabled next arrow as initViews set them.
        gender = getArguments().getString("gender");
        if(!TextUtils.isEmpty(gender)){
            if("male".equals(gender)){
                nextView.setEnabled(true);
                womanButton.setChecked(false);
                manButton.setChecked(true);
            }else if("female".equals(gender)){
                nextView.setEnabled(true);
                womanButton.setChecked(true);
                manButton.setChecked(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_your_sex, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before restoreGenderSelection, which uses nextView and both buttons.
        initViews(view);
        restoreGenderSelection();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public String getGender() {
        return gender;
    }
}
