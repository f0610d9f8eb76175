/*
 * Lists the IM conversations, each a String array whose first entry is the kind, and shows the
 * second entry as the row name. On a tap it builds the target Bundle and hands it to
 * ShareDataHelper.deliver. The answered flag ties the two exits together: a tap sets it, so
 * onDestroy's cancel fires only when the screen finishes without a pick, through back or the
 * navigation bar.
 */
package cn.com.evsano.user.app.share;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.im.presentation.model.UIMessage;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat picker of a share into a chat: this device's chats, newest first
 * (ShareSelectedListAdapter); the one tapped is answered to ShareDataHelper, and leaving answers
 * that nothing was picked.
 */
public class ShareSelectActivity extends TransBaseActivity {
    private final List<String[]> chats = new ArrayList<>();
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_select);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_share_select_title);
        navigationBar.setBackListener(v -> finish());
        // Each entry is read as [kind, name]; only "group" in the first slot makes a group target.
        chats.addAll(V2TIMManager.getInstance().getConversationList());
        List<String> names = new ArrayList<>();
        for (String[] chat : chats) {
            names.add(chat[1]);
        }
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ShareSelectedListAdapter(names, this::onItemClick));
        // With no chats the empty layout is shown, and the only way out is back, which answers a
        // cancel.
        findViewById(R.id.empty_layout).setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onItemClick(int position) {
        String[] chat = chats.get(position);
        Bundle target = new Bundle();
        // Any kind other than "group" becomes a one-to-one chat; the second entry serves as both
        // id and name.
        target.putInt("type", "group".equals(chat[0]) ? UIMessage.CONVERSATION_GROUP : UIMessage.CONVERSATION_C2C);
        target.putString("id", chat[1]);
        target.putString("name", chat[1]);
        // answered is set before finish, so the onDestroy that follows does not also send a
        // cancel. deliver runs right away, while the activity is still finishing.
        answered = true;
        finish();
        ShareDataHelper.deliver(target);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing keeps a rotation or other re-creation from counting as leaving without a
        // pick.
        if (!answered && isFinishing()) {
            ShareDataHelper.cancel();
        }
    }
}
