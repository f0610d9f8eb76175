/*
 * Base for profile forms that lay their rows out top to bottom. A subclass wires its widgets to
 * the IUpdateEvent its page hands in through setUpdateEvent. That may never be set, so every call
 * to it has to check for null first.
 */
package cn.com.evsano.account.login.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.com.evsano.account.login.common.model.UpdateInfoData;

/**
 * A profile form: it tells its page what the user asks for through IUpdateEvent.
 */
public abstract class LoginInfoBaseLayout extends LinearLayout {

    /** What the form asks of its page. */
    public interface IUpdateEvent {
        /** Save was asked for, with the form's data. */
        void showUserInfo(UpdateInfoData data);

        void onHeadImageSelected(String userName);

        void openPrivacyPage();

        void openAccountSettings();

        void openAreaPicker();

        void openHobbyPage();
    }

    protected IUpdateEvent updateEvent;

    public LoginInfoBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super reads the attributes, so this vertical orientation wins over any
        // orientation given in the layout XML.
        setOrientation(VERTICAL);
    }

    public void setUpdateEvent(IUpdateEvent updateEvent) {
        this.updateEvent = updateEvent;
    }
}
