package cn.com.evsano.account.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.net.AccountApi;
import cn.com.evsano.account.login.presenter.impl.NioUserTaskPresenterImpl;
import cn.com.evsano.account.login.ui.fragment.CarCityFragment;
import cn.com.evsano.account.login.ui.fragment.GenderFragment;
import cn.com.evsano.account.login.ui.fragment.UserHobbyFragment;
import cn.com.evsano.account.login.ui.fragment.UserInfoFragment;
import cn.com.evsano.account.login.common.model.bean.HobbyConfigBean;
import cn.com.evsano.common.base.activity.CommonBaseActivity;

/**
 * The new user's profile task, one step a screen: gender, nickname and avatar, the car's city, then hobbies when
 * the server offers some. Each step's
 * Next moves on; after the last the user is offered to name an inviter.
 */
public class NioUserTaskActivity extends CommonBaseActivity {

    private final List<Fragment> steps = new ArrayList<>();
    private int current = -1;
    private NioUserTaskPresenterImpl presenter;

    public static void start(Context context, String sourceWay) {
        context.startActivity(new Intent(context, NioUserTaskActivity.class).putExtra("source_way", sourceWay));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nio_user_task);
        presenter = new NioUserTaskPresenterImpl(this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    public void showSteps(String gender, String nickname, String headUrl, HobbyConfigBean hobbyConfig) {
        Bundle genderArgs = new Bundle();
        genderArgs.putString("gender", gender);
        GenderFragment genderFragment = new GenderFragment();
        genderFragment.setArguments(genderArgs);
        Bundle infoArgs = new Bundle();
        infoArgs.putString("name", nickname);
        infoArgs.putString("head_url", headUrl);
        infoArgs.putString("source_way", getIntent().getStringExtra("source_way"));
        UserInfoFragment infoFragment = new UserInfoFragment();
        infoFragment.setArguments(infoArgs);
        steps.add(genderFragment);
        steps.add(infoFragment);
        steps.add(new CarCityFragment());
        if (hobbyConfig != null && hobbyConfig.getConfigItemBeans() != null && !hobbyConfig.getConfigItemBeans().isEmpty()) {
            Bundle hobbyArgs = new Bundle();
            hobbyArgs.putParcelable("hobby_config", hobbyConfig);
            UserHobbyFragment hobbyFragment = new UserHobbyFragment();
            hobbyFragment.setArguments(hobbyArgs);
            steps.add(hobbyFragment);
        }
        nextStep();
    }

    /**
     * Leaves the step shown (a gender chosen is saved, an avatar picked goes up and is saved) for the next one,
     * or ends the task.
     */
    public void nextStep() {
        if (current >= 0 && steps.get(current) instanceof GenderFragment) {
            String gender = ((GenderFragment) steps.get(current)).getGender();
            if (gender != null) {
                AccountApi.updateGender(gender).subscribe(o -> { }, Throwable::printStackTrace);
            }
        }
        if (current >= 0 && steps.get(current) instanceof UserInfoFragment) {
            String head = ((UserInfoFragment) steps.get(current)).getNameAndHeadUrl().second;
            if (head != null) {
                AccountApi.updateHeadImage(head).subscribe(o -> { }, Throwable::printStackTrace);
            }
        }
        current++;
        if (current >= steps.size()) {
            finishTask();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.user_task_container, steps.get(current)).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar step's camera answers this activity: its result goes on to the step shown.
        if (current >= 0 && current < steps.size()) {
            steps.get(current).onActivityResult(requestCode, resultCode, data);
        }
    }

    public void finishTask() {
        AccountAddInviterActivity.start(this);
        setResult(RESULT_OK);
        finish();
    }
}
