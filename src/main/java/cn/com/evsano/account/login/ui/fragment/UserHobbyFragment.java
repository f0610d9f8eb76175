/*
 * Builds one check box per hobby item in the "hobby_config" argument and tags each box with the
 * item's id. Next gathers the ids of the checked boxes in display order and hands them to
 * UpdateUserHobbyPresenterImpl together with a callback. When the save returns, handleResult moves
 * a task host to its next step or closes any other host. The presenter lives from onViewCreated to
 * onDestroyView.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.bean.ConfigItemBean;
import cn.com.evsano.account.login.common.model.bean.HobbyConfigBean;
import cn.com.evsano.account.login.presenter.UpdateUserHobbyPresenterImpl;
import cn.com.evsano.account.login.ui.activity.NioUserTaskActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * Profile-task step for choosing hobbies from those the server offers (argument "hobby_config");
 * when they are required, Next needs at least one.
 */
public class UserHobbyFragment extends Fragment {

    /**
     * This list outlives the view but holds only the boxes of the current view.
     */
    private final List<CheckBox> boxes = new ArrayList<>();
    private HobbyConfigBean config;
    private UpdateUserHobbyPresenterImpl presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_hobby, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new UpdateUserHobbyPresenterImpl(requireContext());
        config = requireArguments().getParcelable("hobby_config");
        LinearLayout list = view.findViewById(R.id.hobby_list);
        // Emptied before rebuilding, so a recreated view does not keep the boxes of the destroyed
        // one.
        boxes.clear();
        for (ConfigItemBean item : config.getConfigItemBeans()) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(item.getName());
            // The id is the value that gets saved; the label is only shown.
            box.setTag(item.getId());
            list.addView(box);
            boxes.add(box);
        }
        view.findViewById(R.id.account_update_next).setOnClickListener(v -> onNext());
    }

    @SuppressWarnings("unchecked")
    private void onNext() {
        List<String> chosen = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                // Ids keep the config's order: with three items and the first and third checked,
                // the list holds those two ids in that order.
                chosen.add((String) box.getTag());
            }
        }
        // When hobbies are optional, an empty choice is sent as an empty list; only a required
        // config stops here with a message.
        if (chosen.isEmpty() && config.getHobbyRequired()) {
            ToastUtil.show(getContext(), R.string.account_hobby_required);
            return;
        }
        presenter.saveHobbies(chosen, (Consumer<Object>) new UserHobbyFragment$$Lambda$1(this));
    }

    /** Saved: the task goes on. */
    void handleResult(Object result) {
        // A detached fragment neither advances nor finishes.
        if (getActivity() instanceof NioUserTaskActivity) {
            ((NioUserTaskActivity) getActivity()).nextStep();
        } else if (getActivity() != null) {
            // from the profile editor: saved, the page closes
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is released with the view and built again in onViewCreated.
        presenter.release();
        super.onDestroyView();
    }
}
