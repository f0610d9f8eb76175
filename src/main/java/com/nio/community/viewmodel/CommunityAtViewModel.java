/*
 * Holds one AtSuggestion as LiveData so that screens sharing this view model can hand the choice
 * across. setValue must run on the main thread. The getter returns the mutable LiveData itself, so
 * observers could also set it.
 */
package com.nio.community.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nio.community.common.model.AtSuggestion;

/** The user last picked to be named (@) in the post being written. */
public class CommunityAtViewModel extends ViewModel {
    private final MutableLiveData<AtSuggestion> atSuggestion = new MutableLiveData<>();

    public MutableLiveData<AtSuggestion> getAtSuggestion() {
        return atSuggestion;
    }

    public void setAtSuggestion(AtSuggestion suggestion) {
        atSuggestion.setValue(suggestion);
    }
}
