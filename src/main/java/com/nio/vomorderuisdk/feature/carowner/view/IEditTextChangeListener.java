/*
 * Reports a field edit; PersonInfoView passes false when its own bind filled the field.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

/**
 * The text of one of the form's fields was edited by the user (changed true).
 */
public interface IEditTextChangeListener {
    void textChange(boolean changed);
}
