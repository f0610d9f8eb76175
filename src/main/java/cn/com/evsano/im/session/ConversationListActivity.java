/*
 * Lists the device's conversations from the IM SDK as string arrays, where element 0 says whether
 * the conversation is a group and element 1 is the user or group id. The list is reloaded on every
 * onResume, so coming back from a chat refreshes it, and the empty layout shows when there are
 * none. Rows are titled through name, with trip groups marked, and show the last message of the
 * history; a tap opens ChatActivity with the matching conversation type. The bar buttons either
 * start screens directly or open in-app links limited to this package.
 */
package cn.com.evsano.im.session;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.IMManager;
import cn.com.evsano.im.R;
import cn.com.evsano.im.presentation.business.recent.ConversationListDataFetcher;
import cn.com.evsano.im.presentation.model.GroupInfo;
import cn.com.evsano.im.presentation.model.UIMessage;
import cn.com.evsano.im.search.FriendSearchActivity;
import cn.com.evsano.im.teamtravel.feature.teamupJoin.TeamupPasswordActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats (nio://im/chats): this device's conversations, newest first, each with its last
 * message (a trip's group marked as a trip, ConversationListDataFetcher); a row opens the chat.
 * The bar opens the friend search, the account's groups, finding groups, a face-to-face group and
 * joining a trip by its password.
 */
public class ConversationListActivity extends AppCompatActivity {
    /**
     * In each entry, [0] is "group" for a group conversation and anything else for a one-to-one
     * one; [1] is the id. Filled only in onResume.
     */
    private final List<String[]> conversations = new ArrayList<>();
    /**
     * Reads conversations directly, so it must be notified after each reload.
     */
    private final ConversationAdapter adapter = new ConversationAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        IMManager.ensureLogin();
        RecyclerView list = findViewById(R.id.conversation_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btn_chat_search).setOnClickListener(v -> startActivity(new Intent(this, FriendSearchActivity.class)));
        findViewById(R.id.btn_chat_trip).setOnClickListener(v -> startActivity(new Intent(this, TeamupPasswordActivity.class)));
        findViewById(R.id.btn_chat_groups).setOnClickListener(v -> openLink("nio://im/community_groups"));
        findViewById(R.id.btn_chat_find_groups).setOnClickListener(v -> openLink("nio://im/find_community_group"));
        findViewById(R.id.btn_chat_face2face).setOnClickListener(v -> openLink("nio://im/face2face"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and refilled rather than added to, so a conversation gone from the SDK list also
        // leaves the screen.
        conversations.clear();
        conversations.addAll(V2TIMManager.getInstance().getConversationList());
        adapter.notifyDataSetChanged();
        findViewById(R.id.empty_layout).setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openLink(String link) {
        // setPackage keeps the link inside this app, so only this app's own activities handle it;
        // if none matches, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(getPackageName()));
    }

    private void open(String[] conversation) {
        boolean group = "group".equals(conversation[0]);
        // The group check matches onBindViewHolder's, so the chat opens with the same type the row
        // was drawn for.
        ChatActivity.start(this, group ? UIMessage.CONVERSATION_GROUP : UIMessage.CONVERSATION_C2C, conversation[1], name(conversation));
    }

    private String name(String[] conversation) {
        // Only groups look up a name. A group with no known name, and every one-to-one
        // conversation, shows its id instead: a group "g1" with no name is titled "g1".
        String name = "group".equals(conversation[0]) ? GroupInfo.getInstance().getGroupName(conversation[1]) : null;
        return name == null ? conversation[1] : name;
    }

    private class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return conversations.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String[] conversation = conversations.get(position);
            boolean group = "group".equals(conversation[0]);
            String title = name(conversation);
            // The trip format string wraps the title already chosen, so a trip group without a
            // name still shows its id inside it.
            if (group && ConversationListDataFetcher.getInstance().isTripGroup(conversation[1])) {
                title = getString(R.string.chat_list_trip, title);
            }
            ((TextView) holder.itemView.findViewById(R.id.tv_conversation_name)).setText(title);
            // The SDK call takes the user id for one-to-one chats and the group id for groups,
            // with the other argument null; the newest message is taken as the last entry of the
            // list.
            List<V2TIMMessage> history = V2TIMManager.getInstance().getHistoryMessageList(group ? null : conversation[1], group ? conversation[1] : null);
            // An empty history leaves the last-message line blank.
            String last = history.isEmpty() ? "" : new UIMessage(history.get(history.size() - 1), null, 0, null).getMsgDsc();
            ((TextView) holder.itemView.findViewById(R.id.tv_conversation_last)).setText(last);
            // The click captures this row's entry, so binding the holder to another position
            // replaces the listener.
            holder.itemView.setOnClickListener(v -> open(conversation));
        }
    }
}
