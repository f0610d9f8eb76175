/*
 * Lists three third-party account types as switch rows and keeps each switch equal to the server's
 * bind list. Every row starts off: loadBinds fetches the list and onBindListLoaded sets the
 * checked flags, so rows change only after a server answer. Taps go to onSwitchClick, which
 * unbinds after confirmation or starts the type's own authorization. WeChat goes through
 * WechatLoginActionImpl, whose Callback results land in onBindListLoaded and onError; Weibo goes
 * through WeiboLoginHelper; JD goes through a web activity whose OK result triggers a reload.
 * Subscriptions are registered with the parent class so they end with the view.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.action.jd.JDAuthWebViewActivity;
import cn.com.evsano.account.login.action.wechat.impl.WechatLoginActionImpl;
import cn.com.evsano.account.login.action.weibo.WeiboLoginHelper;
import cn.com.evsano.account.login.action.weibo.WeiboLoginHelper$ICallback;
import cn.com.evsano.account.login.common.model.bean.ThirdBindBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;

/**
 * The binding switches: one row a third-party account (WeChat, Weibo, JD), switched on while it is
 * bound to the logged-in account. Switching one off asks first and unbinds it; switching one on
 * authorizes it in its app or page.
 */
public class LoginBindMainFragment extends AccountLifecycleFragment implements WechatLoginActionImpl.Callback {

    /**
     * Request code matched in onActivityResult to recognise the return of the JD page.
     */
    static final int REQUEST_JD_AUTH = 1050;
    /**
     * Row type for Weibo. It is also the type sent when binding a Weibo token, and the value
     * compared to ThirdBindBean.type on load.
     */
    static final String TYPE_WEIBO = "weibo";

    /** One row: the account type, its title, whether it is bound, and its two icons. */
    static class BindDataModel {
        String type;
        String title;
        /**
         * True while the server's last bind list holds this type; the switch is drawn only from
         * this flag.
         */
        boolean checked;
        int checkedIcon;
        int normalIcon;

        BindDataModel(String type, String title) {
            this.type = type;
            this.title = title;
            this.checkedIcon = R.drawable.account_bind_icon_on;
            this.normalIcon = R.drawable.account_bind_icon_off;
        }
    }

    /**
     * Holds the rows in the fixed order they are added in onViewCreated. The list is filled once
     * per view and afterwards changed only in place.
     */
    class BindMainAdapter extends RecyclerView.Adapter<LoginBindMainFragment$BindMainAdapter$ViewHolder> {
        final List<BindDataModel> models = new ArrayList<>();

        @NonNull
        @Override
        public LoginBindMainFragment$BindMainAdapter$ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LoginBindMainFragment$BindMainAdapter$ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.login_bind_main_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LoginBindMainFragment$BindMainAdapter$ViewHolder holder, int position) {
            BindDataModel model = models.get(position);
            holder.bind(model);
            // The listener is set anew on every bind, so a recycled holder always acts on the
            // model at its current position.
            holder.switchView.setOnClickListener(v -> {
                // the switch follows the server, not the finger
                holder.switchView.setChecked(model.checked);
                onSwitchClick(model);
            });
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }

    private final BindMainAdapter adapter = new BindMainAdapter();
    private WechatLoginActionImpl wechatAction;
    private WeiboLoginHelper$ICallback weiboCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_bind_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonNavigationBarView navigationBar = view.findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.login_bind_main_title);
        navigationBar.setBackListener(v -> requireActivity().onBackPressed());
        RecyclerView list = view.findViewById(R.id.login_bind_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Rows are added before the first load, all unchecked, so they show off until
        // getThirdBinds answers; the order of these calls is the display order.
        adapter.models.add(new BindDataModel(WechatLoginActionImpl.TYPE, getString(R.string.login_bind_main_wechat_dinder)));
        adapter.models.add(new BindDataModel(TYPE_WEIBO, getString(R.string.login_bind_main_weibo_binder)));
        adapter.models.add(new BindDataModel(JDAuthWebViewActivity.TYPE, getString(R.string.login_bind_main_jd_binder)));
        // Built with this fragment as its callback, so WeChat authorize and unbind results arrive
        // at onBindListLoaded and onError. It is released in onDestroyView.
        wechatAction = new WechatLoginActionImpl(requireContext(), this);
        loadBinds();
    }

    void loadBinds() {
        // Each load replaces every row's checked flag. A failed load leaves the rows as they were
        // and toasts the message.
        addDisposable(LoginHttpCore.getThirdBinds().subscribe(this::onBindListLoaded, e -> onError(e.getMessage())));
    }

    void onSwitchClick(BindDataModel model) {
        // Checked means bound. Unbinding asks for confirmation first, while binding starts right
        // away without asking.
        if (model.checked) {
            new CommonAlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.login_bind_main_unbind_title, model.title))
                    .setNegativeButton(R.string.login_bind_main_unbind_cancel, LoginBindMainFragment$$Lambda$1.INSTANCE)
                    .setPositiveButton(R.string.login_bind_main_unbind_ok, (dialog, which) -> {
                        dialog.dismiss();
                        unbind(model.type);
                    })
                    .create().show();
        } else {
            bind(model.type);
        }
    }

    /** The cancel button of the unbind question: nothing changes. */
    static void onDialogClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void unbind(String type) {
        // WeChat unbinding goes through wechatAction, whose result comes back through the Callback
        // methods rather than through a subscription here.
        if (WechatLoginActionImpl.TYPE.equals(type)) {
            wechatAction.unbind();
            return;
        }
        // After the unbind succeeds the bind list is fetched again, so the switches show the
        // server's state. An error in either request only toasts, and the rows keep their previous
        // state.
        addDisposable(LoginHttpCore.unbindThirdAccount(type)
                .flatMap(bean -> LoginHttpCore.getThirdBinds())
                .subscribe(this::onBindListLoaded, e -> onError(e.getMessage())));
    }

    private void bind(String type) {
        Activity activity = requireActivity();
        if (WechatLoginActionImpl.TYPE.equals(type)) {
            // When authorize() returns false, the not-installed message shows and nothing else
            // changes.
            if (!wechatAction.authorize()) {
                ToastUtil.show(activity, R.string.account_wechat_not_installed);
            }
        } else if (TYPE_WEIBO.equals(type)) {
            WeiboLoginHelper helper = new WeiboLoginHelper(activity);
            // the helper holds its callback weakly: the fragment keeps it
            weiboCallback = new WeiboLoginHelper$ICallback() {
                @Override
                public void onSuccess(String token, String uid) {
                    // The token from Weibo is sent with type "weibo". Once it is bound, the full
                    // list is reloaded rather than one row being flipped.
                    addDisposable(LoginHttpCore.bindThirdAccount(TYPE_WEIBO, token)
                            .subscribe(name -> loadBinds(), e -> onError(e.getMessage())));
                }

                @Override
                public void onFailure(String message) {
                    onError(message);
                }
            };
            helper.setCallback(weiboCallback);
            helper.authorize();
        } else {
            // The JD page is started for a result. onActivityResult reloads only on RESULT_OK, so
            // a page closed any other way leaves the switch off.
            startActivityForResult(new Intent(activity, JDAuthWebViewActivity.class), REQUEST_JD_AUTH);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_JD_AUTH && resultCode == Activity.RESULT_OK) {
            loadBinds();
        }
    }

    @Override
    public void onBindListLoaded(List<ThirdBindBean> list) {
        // Each row is reset first, so a type missing from the list turns off. With a list holding
        // only "weibo", the Weibo row is on and the WeChat and JD rows are off. An empty list
        // turns all rows off, and a type repeated in the list changes nothing.
        for (BindDataModel model : adapter.models) {
            model.checked = false;
            for (ThirdBindBean bean : list) {
                if (model.type.equals(bean.type)) {
                    model.checked = true;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        // Answers may arrive after the fragment is detached; then there is no context and the
        // message is dropped.
        if (getContext() != null) {
            ToastUtil.show(getContext(), message);
        }
    }

    @Override
    public void onDestroyView() {
        // The WeChat action is released before super, whose onDestroyView clears the registered
        // subscriptions.
        wechatAction.release();
        super.onDestroyView();
    }
}
