/*
 * Loads the welcome of the group "group_id" into an edit box and saves the edited text back. Both
 * kinds of request go into one CompositeDisposable, disposed in onDestroy, so their callbacks stop
 * once the screen is gone. Save sends the group id, the current account and the trimmed text. Only
 * a successful save sets RESULT_OK and closes; errors just show a toast and keep the screen open.
 */
package cn.com.evsano.user.app.group;

import android.os.Bundle;
import android.widget.EditText;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.data.CommunityGroupApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Edits the welcome of the group "group_id" sends to who joins; saving an empty text turns the
 * welcome off. Saved, it answers RESULT_OK.
 */
public class GroupWelcomEditerActivity extends TransBaseActivity {
    /**
     * Collects the load and every save request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_text_edit);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_group_welcome_title);
        navigationBar.setBackListener(v -> finish());
        String groupId = getIntent().getStringExtra("group_id");
        CommunityGroupApi api = NIONetwork.getInstance().createApiService(CommunityGroupApi.class);
        EditText text = findViewById(R.id.et_group_text);
        // The loaded welcome overwrites the box, so text typed before it arrives is replaced.
        disposables.add(api.getWelcome(groupId).compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                .subscribe(welcome -> text.setText(welcome.getContent()), error -> ToastUtil.show(this, error.getMessage())));
        // Each tap starts its own request, so several taps send several saves; the first success
        // closes the screen.
        findViewById(R.id.btn_group_text_save).setOnClickListener(v -> disposables.add(
                api.setWelcome(groupId, LoginController.getInstance().getAccountId(), text.getText().toString().trim())
                        .compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                        .subscribe(welcome -> {
                            setResult(RESULT_OK);
                            finish();
                        }, error -> ToastUtil.show(this, error.getMessage()))));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
