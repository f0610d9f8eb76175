/*
 * Builds a plain list of friend names and fills it from one friends request. The friends are kept
 * in a list whose positions match the rows, so a tap maps straight to a friend. The pick is handed
 * over through the activity-scoped CommunityAtViewModel that the hosting activity observes.
 */
package com.nio.community.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.friend.model.FriendListEntity;

import com.nio.community.common.model.AtSuggestion;
import com.nio.community.viewmodel.CommunityAtViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/** The @ picker: the user's friends; the one tapped is handed to the editor and the picker closes. */
public class CommunityAtListFragment extends Fragment {
    private final List<FriendListEntity> friends = new ArrayList<>();
    private Disposable loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // Opaque, so a screen below it in the same container does not show through.
        list.setBackgroundColor(0xFFFFFFFF);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Row position indexes friends directly, which holds because rows are added in friends
            // order and nothing else is added.
            FriendListEntity friend = friends.get(position);
            ViewModelProviders.of(requireActivity()).get(CommunityAtViewModel.class)
                    .setAtSuggestion(new AtSuggestion(friend.getAccountId(), friend.getName()));
            // Inside CommunityAtSearchActivity the list is not on a back stack, so that activity's
            // observer is what closes the screen.
            getParentFragmentManager().popBackStack();
        });
        loading = NIONetwork.getInstance().create(CommunityGroupApi.class)
                .getFriends(AccountManager.getInstance().getUserId(), 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    // Only a successful page with a list fills the rows; a failure, swallowed
                    // below, leaves the list empty.
                    if (page.isSuccess() && page.data.getList() != null) {
                        friends.addAll(page.data.getList());
                        for (FriendListEntity friend : friends) {
                            adapter.add(friend.getName());
                        }
                    }
                }, error -> {
                });
        return list;
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps a late reply from filling an adapter whose view is gone.
        loading.dispose();
        super.onDestroyView();
    }
}
