/*
 * One callback: the presenter hands the loaded ModifyInfo to this view.
 */
package com.nio.so.maintenance.feature.service.mvp;

import com.nio.so.maintenance.data.ModifyInfo;

/** The modify-booking screen, as its presenter reports to it. */
public interface IModifyReservationContract$IView {
    void showModifyInfo(ModifyInfo modifyInfo);
}
