package com.nio.community.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

import com.nio.community.common.model.Draft;
import com.nio.moments.R;

/** The post editor, opened with a draft to begin from ("pre_draft"). */
public class CommunityCreateActivity extends CommonBaseActivity {

    public static void start(Context context, Draft draft) {
        Intent intent = new Intent(context, CommunityCreateActivity.class).putExtra("pre_draft", draft);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moments_container);
    }
}
