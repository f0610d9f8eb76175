/*
 * Declares the key picker view that a configurator page drives: AnimStatus places it, in, out and
 * hide move it, enable gates touches, and setKeysList fills it.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.view.View;

import com.nio.vomconfuisdk.domain.bean.ConfBean;

import java.util.List;

/**
 * The key picker of the configurator: moved in and out with its page's status, given the car
 * type's keys and the picked one.
 */
public interface IKey {
    void setStatus(AnimStatus status);

    void in();

    void out();

    void hide();

    void setOnClick(View.OnClickListener onClickListener);

    void enable(boolean enabled);

    void setKeysList(List<ConfBean> list, String defaultKey, String currentKeyPosition, String infoTextOne);
}
