/*
 * Static helpers that build intents for the live watch, playback and watch-over screens.
 * openLiveByState picks the screen from a state string, and each open method fills in extras under
 * shared keys. startIntent launches the intent, setting a new-task flag when the context is not an
 * Activity; it prints and swallows any launch exception.
 */
package cn.com.evsano.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import cn.com.evsano.live.ui.activity.LivePlaybackActivity;
import cn.com.evsano.live.ui.activity.LiveWatchActivity;
import cn.com.evsano.live.ui.activity.LiveWatchOverActivity;

public class NextEvLiveController {
    public static void openLiveWatchOver(Activity activity) {
        // Request code 100 is the code under which the caller's onActivityResult receives this
        // screen's result.
        activity.startActivityForResult(new Intent(activity, LiveWatchOverActivity.class), 100);
    }

    private static void startIntent(Context context, Intent intent, boolean withAnim) {
        if (context == null) {
            return;
        }
        try {
            if (!(context instanceof Activity)) {
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity;
                // setFlags replaces any flags the intent already had.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (withAnim) {
                // Passing 0 for both the enter and exit animation resources sets no custom
                // animation resource.
                context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context, 0, 0).toBundle());
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openLiveWatch(Context context, String activityId, long startTime, String verticalCover, boolean isLand, boolean withAnim) {
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("live_watch_id", activityId);
        intent.putExtra("live_watch_start_time", startTime);
        intent.putExtra("live_watch_cover", verticalCover);
        // isLand is stored under the key live_watch_share, the same key openLivePlayback uses.
        intent.putExtra("live_watch_share", isLand);
        startIntent(context, intent, withAnim);
    }

    public static void openLiveByState(Context context, String activityId, String liveState, long startTime, String verticalCover, boolean isLand, boolean withAnim) {
        if ("record".equals(liveState)) {
            openLivePlayback(context, activityId, isLand, withAnim);
        } else if ("loading".equals(liveState)) {
            // The cast requires context to be an Activity, and this path does not go through
            // startIntent's null check.
            openLiveWatchOver((Activity) context);
        } else {
            // Any other state, null included, falls through to the live watch screen.
            openLiveWatch(context, activityId, startTime, verticalCover, isLand, withAnim);
        }
    }

    public static void openLivePlayback(Context context, String activityId, boolean isLand, boolean withAnim) {
        Intent intent = new Intent(context, LivePlaybackActivity.class);
        intent.putExtra("live_watch_id", activityId);
        intent.putExtra("live_watch_share", isLand);
        startIntent(context, intent, withAnim);
    }
}
