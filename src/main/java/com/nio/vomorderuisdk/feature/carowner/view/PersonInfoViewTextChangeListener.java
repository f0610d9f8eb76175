/*
 * Adapts IEditTextChangeListener to a PersonInfoView, passing each changed flag unchanged to its
 * onPersonTextChange method.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

final class PersonInfoViewTextChangeListener implements IEditTextChangeListener {
    final private PersonInfoView view;

    PersonInfoViewTextChangeListener(PersonInfoView view) {
        this.view = view;
    }

    @Override
    public void textChange(boolean changed) {
        view.onPersonTextChange(changed);
    }
}
