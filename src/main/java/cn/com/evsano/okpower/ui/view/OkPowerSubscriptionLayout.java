/*
 * Binds the panel's card to data and turns its taps into Rx streams for the owner to subscribe to.
 * The owner chooses the mode with selectTab. It fills the subscribe side with showServiceItem,
 * showInstruction and refreshServiceView, or the entrust side with showEntrust, and reports
 * problems with showMessage, showFailure or showCanNotCallView. The layout keeps the last service
 * item, instruction and entrust bean, and its click streams read them at tap time, so a tap gives
 * the latest one set. All views are looked up once in onFinishInflate, so every setter needs the
 * layout inflated first.
 */
package cn.com.evsano.okpower.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.EntrustBean;
import cn.com.evsano.okpower.data.model.Instruction;
import cn.com.evsano.okpower.data.model.OkServiceItem;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The one-key power panel's card: the subscribe and entrust tabs, the parking place, the service
 * and its time, the call button, the reward bubble, the entrusted power rules, and the messages
 * shown when the service cannot be called. Its views come from the layout that holds it.
 */
public class OkPowerSubscriptionLayout extends LinearLayout {
    /**
     * Emits the checked radio button id on each tab change, for tabClicks; as a PublishSubject, a
     * subscriber only sees changes made after it subscribes.
     */
    private final PublishSubject<Integer> tabSubject = PublishSubject.create();
    private RadioGroup tabs;
    private TextView titleView;
    private TextView addressView;
    private TextView parkingDetailView;
    private TextView selectTimeView;
    private TextView serviceView;
    private TextView instructionView;
    private TextView messageView;
    private TextView callButton;
    private View bubble;
    private TextView bubbleText;
    private View entrustGroup;
    private TextView entrustView;
    private TextView setRuleView;
    private TextView humanTipsView;
    private EditText remarkView;
    private TextView creditsView;
    private View helpLinks;
    /**
     * 1 until set, so the card starts in subscribe mode.
     */
    private int orderMode = 1;
    private boolean locationUnreliable;
    /**
     * Holds no code until showFailure or setCanNotCallResultCode stores one; showServiceItem does
     * not clear it.
     */
    private String canNotCallResultCode = "";
    private OkServiceItem serviceItem;
    private Instruction instruction;
    private EntrustBean entrustBean;

    public OkPowerSubscriptionLayout(Context context) {
        super(context);
    }

    public OkPowerSubscriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tabs = findViewById(R.id.rg_order_mode);
        titleView = findViewById(R.id.tv_parking_title);
        addressView = findViewById(R.id.tv_parking_address);
        parkingDetailView = findViewById(R.id.tv_parking_detail);
        selectTimeView = findViewById(R.id.tv_select_time);
        serviceView = findViewById(R.id.tv_service);
        instructionView = findViewById(R.id.tv_instruction);
        messageView = findViewById(R.id.tv_message);
        callButton = findViewById(R.id.btn_call);
        bubble = findViewById(R.id.ll_bubble);
        bubbleText = findViewById(R.id.tv_bubble);
        entrustGroup = findViewById(R.id.ll_entrust);
        entrustView = findViewById(R.id.tv_entrust);
        setRuleView = findViewById(R.id.tv_set_rule);
        humanTipsView = findViewById(R.id.tv_human_tips);
        remarkView = findViewById(R.id.et_remark);
        creditsView = findViewById(R.id.tv_upload_credits);
        helpLinks = findViewById(R.id.ll_help_links);
        // RadioGroup calls this for programmatic checks too, so selectTab also emits on tabClicks.
        tabs.setOnCheckedChangeListener((group, checkedId) -> tabSubject.onNext(checkedId));
    }

    public Observable<Integer> tabClicks() {
        return tabSubject;
    }

    public int getSelectedTabId() {
        return tabs.getCheckedRadioButtonId();
    }

    /** Mode 1 subscribes a service, mode 2 entrusts power to rules. */
    public void selectTab(int mode) {
        // orderMode is set before the check, so a tabClicks subscriber reacting to it already
        // reads the new mode. A user's tap on a tab does not change orderMode; only selectTab and
        // setOrderMode do.
        orderMode = mode;
        tabs.check(mode == 2 ? R.id.entrust : R.id.subscribe);
    }

    public void onSubscribeTabSelected() {
        // Undoes showEntrust's visibility changes; the call button's enabled state is left as it
        // is.
        entrustGroup.setVisibility(GONE);
        serviceView.setVisibility(VISIBLE);
        selectTimeView.setVisibility(VISIBLE);
        callButton.setVisibility(VISIBLE);
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public void setTitleInfo(String title, String address) {
        titleView.setText(title);
        addressView.setText(address);
    }

    public void setParkingDetail(CharSequence detail) {
        parkingDetailView.setText(detail);
    }

    public void setSelectTime(CharSequence text) {
        selectTimeView.setText(text);
    }

    public Observable<Object> selectTimeClicks() {
        return RxView.clicks(selectTimeView);
    }

    public void showServiceItem(OkServiceItem item) {
        // A new item clears the unreliable-location flag and hides the message, but it does not
        // re-enable the call button; getCallEnableConsumer does that.
        serviceItem = item;
        locationUnreliable = false;
        messageView.setVisibility(GONE);
    }

    /** Shows the service with its window, and the instruction. */
    public void refreshServiceView() {
        if (serviceItem != null) {
            // The item's times are in seconds, hence the multiply by 1000. A new format is made on
            // each call, as SimpleDateFormat keeps state.
            SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
            serviceView.setText(getContext().getString(R.string.ok_power_service_window, serviceItem.getTitle(),
                    format.format(serviceItem.getStartTime() * 1000L), format.format(serviceItem.getEndTime() * 1000L)));
        }
        // The instruction is hidden whenever none has been set, whether or not there is a service
        // item.
        instructionView.setVisibility(instruction == null ? GONE : VISIBLE);
    }

    public void showInstruction(Instruction instruction) {
        this.instruction = instruction;
        instructionView.setText(instruction.getText());
        instructionView.setVisibility(VISIBLE);
    }

    /** The instruction's action when it is tapped. */
    public Observable<String> deepLinkClicks() {
        // The filter and map read the field at tap time, so a tap before showInstruction, or on an
        // instruction with an empty action, emits nothing.
        return RxView.clicks(instructionView).filter(ignore -> instruction != null && !TextUtils.isEmpty(instruction.getAction()))
                .map(ignore -> instruction.getAction());
    }

    /** The place cannot be trusted (weak GPS, no permission): the message says why. */
    public void showMessage(String message) {
        locationUnreliable = true;
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
        // The button stays disabled until something enables it again; showServiceItem clears the
        // flag but not the button.
        callButton.setEnabled(false);
    }

    public void showFailure(String message, String errorCode) {
        // Unlike showMessage, this neither sets the location flag nor disables the call button;
        // showCanNotCallView does the disabling.
        canNotCallResultCode = errorCode;
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    public void showCanNotCallView() {
        // Shows whatever text the message view was last given.
        messageView.setVisibility(VISIBLE);
        callButton.setEnabled(false);
    }

    public boolean isLocationUnreliable() {
        return locationUnreliable;
    }

    public void setCanNotCallResultCode(String code) {
        canNotCallResultCode = code;
    }

    public String getCanNotCallResulrCode() {
        return canNotCallResultCode;
    }

    public Observable<Object> callClicks() {
        // RxView.clicks sets the view's click listener on subscribe, so each click stream here
        // should have one subscriber at a time; a second one replaces the first one's listener.
        return RxView.clicks(callButton);
    }

    public Consumer<? super Boolean> getCallEnableConsumer() {
        return enabled -> callButton.setEnabled(enabled);
    }

    /**
     * The second argument is not used.
     */
    public void setBubbleText(CharSequence text, String ignore) {
        bubbleText.setText(text);
    }

    public Consumer<? super Boolean> getBubbleVisibilityConsumer() {
        return show -> bubble.setVisibility(show ? VISIBLE : GONE);
    }

    public Observable<Object> bubbleConfirmClicks() {
        // The button is looked up on each call rather than kept in a field.
        return RxView.clicks(findViewById(R.id.btn_bubble_confirm));
    }

    public Observable<Object> bubbleCancelClicks() {
        return RxView.clicks(findViewById(R.id.btn_bubble_cancel));
    }

    /** Shows the entrusted power: what is set, or what to do to set it. */
    public void showEntrust(EntrustBean bean) {
        entrustBean = bean;
        entrustGroup.setVisibility(VISIBLE);
        serviceView.setVisibility(GONE);
        selectTimeView.setVisibility(GONE);
        callButton.setVisibility(GONE);
        // There are three cases. With entrust set, the text shows the rule count, so two rules
        // give the count string with 2. Otherwise it shows the bean's own instruction text if it
        // has one, and otherwise the add prompt.
        if (bean.hasEntrust()) {
            entrustView.setText(getContext().getString(R.string.ok_power_entrust_rules, bean.getRules().size()));
        } else if (bean.getInstruction() != null) {
            entrustView.setText(bean.getInstruction().getText());
        } else {
            entrustView.setText(R.string.ok_power_entrust_add);
        }
        // The set-rule link shows only when entrust is set, so setRuleClicks can only fire then.
        setRuleView.setVisibility(bean.hasEntrust() ? VISIBLE : GONE);
    }

    public Observable<EntrustBean> entrustClicks() {
        // Emits the bean held at tap time, and nothing before showEntrust.
        return RxView.clicks(entrustView).filter(ignore -> entrustBean != null).map(ignore -> entrustBean);
    }

    public Observable<EntrustBean> setRuleClicks() {
        return RxView.clicks(setRuleView).filter(ignore -> entrustBean != null).map(ignore -> entrustBean);
    }

    public Observable<Object> historyClicks() {
        return RxView.clicks(findViewById(R.id.tv_history));
    }

    public Observable<Object> artificialCallClicks() {
        return RxView.clicks(findViewById(R.id.tv_artificial_call));
    }

    public void setHumanTipsVisiable(boolean visible) {
        humanTipsView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setApplyTips(String tips) {
        humanTipsView.setText(tips);
    }

    public String getRemark() {
        return remarkView.getText().toString();
    }

    public void setHint(String hint) {
        remarkView.setHint(hint);
    }

    public Observable<String> textInputs() {
        // RxTextView.textChanges emits the current text on subscribe, then each change.
        return RxTextView.textChanges(remarkView).map(CharSequence::toString);
    }

    public void setUploadPicCredits(int credits) {
        creditsView.setText(getContext().getString(R.string.ok_power_upload_pic_credits, credits));
        // Zero or fewer credits hide the line, though its text is still set.
        creditsView.setVisibility(credits > 0 ? VISIBLE : GONE);
    }

    public void showHelpLinks() {
        helpLinks.setVisibility(VISIBLE);
    }

    public Observable<Object> firstLinkClicks() {
        return RxView.clicks(findViewById(R.id.tv_help_first));
    }

    public Observable<Object> secondLinkClicks() {
        return RxView.clicks(findViewById(R.id.tv_help_second));
    }
}
