/*
 * onCreate builds the request once per view model, taking the name from the "name" extra or else
 * from the link's query, and then loads the rules and identities. When the rules arrive, the last
 * step is added unless the fragment manager has already restored it. The create button asks that
 * step to check and store its input before the view model sends the request. A created id becomes
 * the activity's result and closes it; an error is shown as a toast.
 */
package cn.com.evsano.user.app.communitygroup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.common.bean.CreateCommunityGroupRequest;
import cn.com.evsano.user.app.communitygroup.fragment.CreateCommunityGroupThirdFragment;
import cn.com.evsano.user.app.communitygroup.viewmodel.CreateCommunityGroupViewModel;

/**
 * Creating a community group (nio://im/create_community_group?name=..): the group named, its last
 * step (CreateCommunityGroupThirdFragment, once the rules have come) fills in the rest through the
 * shared view model; "create" checks the step and sends the group to the back end, and answers its
 * id ("group_id").
 */
public class CreateCommunityGroupActivity extends TransBaseActivity {
    private CreateCommunityGroupViewModel viewModel;
    private CreateCommunityGroupThirdFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_community_group);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_create_community_group_title);
        navigationBar.setBackListener(v -> finish());
        viewModel = ViewModelProviders.of(this).get(CreateCommunityGroupViewModel.class);
        // The view model survives rotation, so a request that is already being filled in is kept,
        // not replaced.
        if (viewModel.requestData.getValue() == null) {
            Uri link = getIntent().getData();
            String name = getIntent().getStringExtra("name");
            // The extra wins over the link; with both absent, the name stays null.
            if (name == null && link != null) {
                name = link.getQueryParameter("name");
            }
            CreateCommunityGroupRequest request = new CreateCommunityGroupRequest();
            request.setName(name);
            viewModel.requestData.setValue(request);
        }
        // After recreation the fragment manager has already restored the step, and finding it here
        // stops the rule observer from adding a second one.
        fragment = (CreateCommunityGroupThirdFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
        // LiveData gives its last rule to every new observer, which is why the null check is
        // needed.
        viewModel.ruleData.observe(this, rule -> {
            if (fragment == null) {
                fragment = CreateCommunityGroupThirdFragment.newInstance(rule);
                // commitNow makes the step exist at once, so a tap on create right afterwards
                // finds it.
                getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
            }
        });
        viewModel.createdGroupId.observe(this, groupId -> {
            setResult(RESULT_OK, new Intent().putExtra("group_id", groupId));
            finish();
        });
        viewModel.createError.observe(this, message -> ToastUtil.show(this, message));
        findViewById(R.id.btn_create_group).setOnClickListener(v -> {
            // Nothing is sent when submitCreate answers false, or when the rules haven't come yet
            // and there is no step.
            if (fragment != null && fragment.submitCreate()) {
                viewModel.create(LoginController.getInstance().getAccountId());
            }
        });
        // Asks for the rules and identities on every onCreate, including after rotation.
        viewModel.load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The region picker (1027) and the type page (1) answer here; the fragment reads them.
        if (fragment != null && (requestCode == 1027 || requestCode == 1)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
