/*
 * Opens a conversation screen from three extras and places a MessageFragment built from them in
 * the chat container. start is the only code here that writes those extras, and the window title
 * is the session name.
 */
package cn.com.evsano.im.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.im.IMManager;
import cn.com.evsano.im.R;
import cn.com.evsano.im.session.fragment.MessageFragment;

/** A conversation (extras "session_type" 1 user or 2 group, "session_id", "session_name"). */
public class ChatActivity extends AppCompatActivity {

    public static void start(Context context, int sessionType, String sessionId, String sessionName) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra("session_type", sessionType)
                .putExtra("session_id", sessionId)
                .putExtra("session_name", sessionName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        IMManager.ensureLogin();
        setTitle(getIntent().getStringExtra("session_name"));
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation; without this check a rotated screen would hold two message
        // fragments. A missing session_type falls back to 1.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.chatContainer, MessageFragment.newInstance(getIntent().getIntExtra("session_type", 1),
                            getIntent().getStringExtra("session_id"), getIntent().getStringExtra("session_name")))
                    .commit();
        }
    }
}
