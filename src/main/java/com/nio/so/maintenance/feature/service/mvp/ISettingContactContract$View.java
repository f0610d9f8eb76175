/*
 * Callbacks after a contact update: loading ends, then success or a failure message.
 */
package com.nio.so.maintenance.feature.service.mvp;

/** The contact setting screen. */
public interface ISettingContactContract$View {
    void hideLoading();

    void onUpdateContactSuccess();

    void onUpdateContactFail(String message);
}
