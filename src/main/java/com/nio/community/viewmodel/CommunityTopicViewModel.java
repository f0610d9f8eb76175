/*
 * Fetches a topic by id on an IO thread and posts the outcome on the main thread as a
 * CommonRequestResult, so observers of topicData handle success and failure in one place. Each
 * call adds its own subscription, so repeated loads run side by side and the last one to finish
 * sets the value. All of them are disposed in onCleared.
 */
package com.nio.community.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.com.evsano.data.api.NIONetwork;

import com.nio.community.common.model.CommunityTopicBean;
import com.nio.community.common.result.CommonRequestResult;
import com.nio.community.net.CommunityRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** A topic's page, loaded from the server: each load's outcome goes to topicData. */
public class CommunityTopicViewModel extends ViewModel {
    public final MutableLiveData<CommonRequestResult<CommunityTopicBean>> topicData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadTopic(long topicId) {
        disposables.add(NIONetwork.getInstance().create(CommunityRequest.class).getTopic(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> topicData.setValue(new CommonRequestResult<>(model.isSuccess(), model.data, model.result_code, model.message)),
                        error -> topicData.setValue(new CommonRequestResult<>(false, null, null, error.getMessage()))));
    }

    @Override
    protected void onCleared() {
        // Disposes every load, so no result reaches topicData after the view model is cleared.
        disposables.clear();
    }
}
