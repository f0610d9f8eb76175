/*
 * Changes the PIN in two steps on one screen. onCreate wires the identity view so it can send an
 * SMS code, switch between code and ID proof, and submit. A successful verifyIdentity keeps the
 * ticket and shows the PIN pad, and onInputFinish takes the PIN twice and sends it with that
 * ticket. The outcome goes into the view model and comes back through the observer to
 * onModifyPinResult, which either finishes or restarts the PIN step.
 */
package cn.com.evsano.pinguarder.security.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.pinguarder.NormalPinOperationResult;
import cn.com.evsano.pinguarder.R;
import cn.com.evsano.pinguarder.security.network.PinApi;
import cn.com.evsano.pinguarder.security.ui.views.IInputEventListener;
import cn.com.evsano.pinguarder.security.ui.views.InputPwdView;
import cn.com.evsano.pinguarder.security.viewmodel.SecurityCodeViewModel;
import cn.com.evsano.pinguarder.widget.IdentityVerifyView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Changes the vehicle PIN: the owner proves who they are (SMS code or ID document), then types the
 * new PIN twice; the PIN service keeps it and the view model publishes the result.
 */
public class ModifyPinActivity extends AppCompatActivity implements IInputEventListener {

    /**
     * Holds every request, so onDestroy can cancel callbacks that would otherwise touch a
     * destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PinApi api;
    private SecurityCodeViewModel viewModel;
    private IdentityVerifyView identityView;
    private InputPwdView inputPwdView;
    /**
     * Null until a successful verifyIdentity sets it, and sent with modifyPin.
     */
    private String ticket;
    /**
     * Null while waiting for the first entry; otherwise it holds the first entry while a
     * confirmation is awaited.
     */
    private String firstPin;
    private boolean digitsShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinguarder_activity_modify_pin);
        api = NIONetwork.getInstance().createService(PinApi.class);
        viewModel = new ViewModelProvider(this).get(SecurityCodeViewModel.class);
        identityView = findViewById(R.id.identityVerifyView);
        inputPwdView = findViewById(R.id.inputPwdView);
        identityView.setTitle(R.string.pinguarder_verify_title);
        identityView.setSubTitle(R.string.pinguarder_verify_sub);
        identityView.setOnSendVCodeClickListener(v -> disposables.add(api.sendSmsCode()
                .compose(Rx2Helper.applySchedulers()).compose(Rx2Helper.applyResultCheck())
                .subscribe(o -> toast(getString(R.string.pinguarder_code_sent)), this::toastError)));
        identityView.setOnNextClickListener(v -> verifyIdentity());
        TextView switchType = findViewById(R.id.switchVerifyType);
        switchType.setOnClickListener(v -> {
            // The link's own text is the state. While it reads the by-ID string, a tap switches
            // the view to VERIFY_IDENTITY and relabels the link by-code. The next tap reverses
            // both.
            boolean byCode = switchType.getText().toString().equals(getString(R.string.pinguarder_verify_by_id));
            identityView.setVerifyType(byCode ? IdentityVerifyView.VERIFY_IDENTITY : IdentityVerifyView.VERIFY_CODE);
            switchType.setText(byCode ? R.string.pinguarder_verify_by_code : R.string.pinguarder_verify_by_id);
        });
        inputPwdView.setListener(this);
        // Observed with this screen's lifecycle, so results reach onModifyPinResult only while the
        // screen is at least started.
        viewModel.getModifyPinLd().observe(this, this::onModifyPinResult);
        // Shows the owner's phone number from the "mobile" entry. A missing key gives null.
        disposables.add(api.getIdentity()
                .compose(Rx2Helper.applySchedulers()).compose(Rx2Helper.handleResult())
                .subscribe(identity -> identityView.setUserMobile(identity.get("mobile")), this::toastError));
    }

    private void verifyIdentity() {
        Map<String, String> proof = new HashMap<>();
        // isShown is true only when the ID field and all its parents are visible, so the proof
        // follows what the user sees: ID type and number if the field shows, else the SMS code.
        if (findViewById(R.id.inputIdCodeEdt).isShown()) {
            proof.put("id_type", String.valueOf(identityView.getInputIdType()));
            proof.put("id_number", String.valueOf(identityView.getVerifyId()));
        } else {
            proof.put("code", String.valueOf(identityView.getVerifyCode()));
        }
        disposables.add(api.verifyIdentity(proof)
                .compose(Rx2Helper.applySchedulers()).compose(Rx2Helper.handleResult())
                .subscribe(data -> {
                    ticket = data.get("ticket");
                    showPinStep();
                }, this::toastError));
    }

    /**
     * Also called after a failed change, so it always resets firstPin and the field, and both
     * entries start over.
     */
    private void showPinStep() {
        findViewById(R.id.identityStep).setVisibility(View.GONE);
        inputPwdView.setVisibility(View.VISIBLE);
        firstPin = null;
        inputPwdView.clearPwd();
        inputPwdView.setInputTip(getString(R.string.pinguarder_new_pin));
        inputPwdView.setInputSubTip(getString(R.string.pinguarder_new_pin_sub));
        inputPwdView.setNextTip(getString(R.string.pinguarder_show_digits));
    }

    @Override
    public void onInputInitBegin() {
    }

    @Override
    public void onInputFinish(String pwd) {
        // Example: 1234 is stored and a confirmation is asked for. Entering 1243 then resets
        // firstPin, so the next entry counts as a new first one. 1234 followed by 1234 submits.
        if (firstPin == null) {
            firstPin = pwd;
            inputPwdView.clearPwd();
            inputPwdView.setInputTip(getString(R.string.pinguarder_confirm_pin));
        } else if (!firstPin.equals(pwd)) {
            firstPin = null;
            inputPwdView.clearPwd();
            inputPwdView.setInputTip(getString(R.string.pinguarder_pin_mismatch));
        } else {
            // Both outcomes go through the view model rather than straight to the screen, and
            // reach onModifyPinResult through the observer. A failure carries the exception's
            // message.
            disposables.add(api.modifyPin(ticket, pwd)
                    .compose(Rx2Helper.applySchedulers()).compose(Rx2Helper.applyResultCheck())
                    .subscribe(o -> viewModel.onModifyPinFinish(new NormalPinOperationResult(true, null)),
                            e -> viewModel.onModifyPinFinish(new NormalPinOperationResult(false, e.getMessage()))));
        }
    }

    /** Shows or hides the digits being typed. */
    @Override
    public void onAlternateInputMethod() {
        digitsShown = !digitsShown;
        inputPwdView.setPwdVisibility(digitsShown);
        inputPwdView.setNextTip(getString(digitsShown ? R.string.pinguarder_hide_digits : R.string.pinguarder_show_digits));
    }

    @Override
    public void onTopBar() {
        // Closes without calling setResult, so a caller waiting for a result gets RESULT_CANCELED.
        finish();
    }

    /**
     * On success, RESULT_OK is set before finish so that it is delivered. On failure, the message
     * is shown and the PIN step restarts with the same ticket.
     */
    private void onModifyPinResult(NormalPinOperationResult result) {
        if (result.isSuccess()) {
            toast(getString(R.string.pinguarder_pin_modified));
            setResult(RESULT_OK);
            finish();
        } else {
            toast(result.getMessage());
            showPinStep();
        }
    }

    private void toastError(Throwable e) {
        toast(e.getMessage());
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
