/*
 * start packs the note's starting material into extras under fixed keys; onCreate only sets the
 * container layout.
 */
package com.nio.community.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

import com.nio.moments.R;

/**
 * The note editor, opened with what to begin from: pictures, a resource it is about, and a topic.
 * The editor itself is not in the first commit; notes stay off (GlobalValue.noteEnabled).
 */
public class NoteCreateActivity extends CommonBaseActivity {

    /**
     * The keys are exact and mixed in style, such as resourceID beside topic_id, so a reader must
     * use them as written; topicId goes in as a long.
     */
    public static void start(Context context, String images, String resourceType, String resourceId, String extra, long topicId, String topicName) {
        Intent intent = new Intent(context, NoteCreateActivity.class)
                .putExtra("images", images).putExtra("resourceType", resourceType).putExtra("resourceID", resourceId)
                .putExtra("extra", extra).putExtra("topic_id", topicId).putExtra("topic_name", topicName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moments_container);
    }
}
