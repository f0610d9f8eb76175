/*
 * Shows one step's staff member and turns taps into streams of that person. setData stores the
 * person that both click listeners emit, so what comes out is the person last set. A tap on the
 * contact view goes only to contactClicks, since that child handles its own click; a tap elsewhere
 * on the card goes to detailClicks.
 */
package cn.com.evsano.okpower.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.PersonInfo;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The staff card of an order step: name, role, the unread badge; contact and detail taps come out
 * as the staff member.
 */
public class StaffInfoView extends LinearLayout {

    private final PublishSubject<PersonInfo> contacts = PublishSubject.create();
    private final PublishSubject<PersonInfo> details = PublishSubject.create();
    private PersonInfo person;
    private TextView nameView;
    private TextView roleView;
    private TextView unreadView;

    public StaffInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = findViewById(R.id.tv_staff_name);
        roleView = findViewById(R.id.tv_staff_role);
        unreadView = findViewById(R.id.tv_staff_unread);
        // The listeners read the person field at tap time rather than capturing it, so a later
        // setData changes what they emit.
        findViewById(R.id.tv_staff_contact).setOnClickListener(v -> contacts.onNext(person));
        setOnClickListener(v -> details.onNext(person));
    }

    public void setData(OkCurrentOrder.Step step) {
        person = step.getStaff();
        nameView.setText(person.getName());
        roleView.setText(person.getRole());
        setUnReadNum(person.getUnread());
    }

    public void setUnReadNum(int count) {
        unreadView.setText(String.valueOf(count));
        // The count text is written even when it is zero, but the badge is hidden for 0 or less.
        unreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public Observable<PersonInfo> contactClicks() {
        return contacts;
    }

    public Observable<PersonInfo> detailClicks() {
        return details;
    }
}
