/*
 * Builds the three B-pillar styles, hands them to SignatureBPillarFragment and lets a message from
 * the style pages decide whether next is enabled. Pages post true when their pick is usable and
 * false when it is not, and the last message wins. The activity joins AppManager and the Messenger
 * on create and leaves both on destroy.
 */
package com.nio.sign2.feature.choose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.infrastructure.utils.AppManager;
import com.nio.sign2.R;
import com.nio.sign2.domain.bean.CenterStackBean;
import com.nio.sign2.domain.bean.SignatureAllData;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.feature.choose.fragment.bpillar.SignatureBPillarFragment;
import com.nio.sign2.feature.confirm.SignatureConfirmActivity;
import com.nio.vomuicore.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

/**
 * The B-pillar step of the signature flow: its style pages (SignatureBPillarFragment, one tab a
 * style); "next" opens the plan's confirm page once the pages say a style is chosen
 * ("sign.update.btn.bpillar"). Kept in AppManager so the confirm page can close it.
 */
public class SignatureBPillarActivity extends AppCompatActivity {
    private int currentIndex;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignatureBPillarActivity.class));
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_choose_activity);
        AppManager.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.signature_b_pillar_title);
        Button next = findViewById(R.id.btn_next);
        // Next starts disabled, so nobody can move on before a page has chosen.
        next.setEnabled(false);
        // Each message sets next's enabled state to the posted boolean; for example, the text page
        // posting false after the badge page posted true disables it again.
        Messenger.getDefault().register(this, "sign.update.btn.bpillar", Boolean.class, next::setEnabled);
        // Next opens the confirm page and leaves this page on the stack under it.
        next.setOnClickListener(v -> startActivity(new Intent(this, SignatureConfirmActivity.class)));
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, SignatureBPillarFragment.newInstance(styles()))
                    .commit();
        }
    }

    /** The B-pillar's styles: the default badge, the maker's text and the owner's handwriting. */
    private SignatureAllData styles() {
        List<CenterStackBean> bPillar = new ArrayList<>();
        // A style's code is the string of its SignatureStyleCode value; the pages compare it as a
        // string and read it back with Integer.parseInt.
        bPillar.add(new CenterStackBean(String.valueOf(SignatureStyleCode.B_COLUUMN_DEFAULT.getValue()), getString(R.string.signature_style_default)));
        bPillar.add(new CenterStackBean(String.valueOf(SignatureStyleCode.B_COLUUMN_NIO.getValue()), getString(R.string.signature_style_text)));
        bPillar.add(new CenterStackBean(String.valueOf(SignatureStyleCode.B_COLUUMN_SIGN.getValue()), getString(R.string.signature_mode_write)));
        return new SignatureAllData(bPillar);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops a late message from reaching the button of a destroyed page.
        Messenger.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
