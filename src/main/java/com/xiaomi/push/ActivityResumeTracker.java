/*
 * Records how long one activity stays in front and uploads it as an ACTIVITY_PAGE event.
 * onActivityResumed fixes the tracked activity name on the first resume after a reset and stamps
 * the resume time. The matching onActivityPaused uploads a record of the package, name, resume
 * time and pause time, then clears both fields. A pause of a different activity only clears the
 * time, so nothing is reported for that span.
 */
package com.xiaomi.push;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityResumeTracker implements ActivityLifecycleCallbacks {
    private Context context;
    /**
     * Resume time as epoch seconds in text; empty means there is nothing to report, and the
     * constructor's value seeds it.
     */
    private String resumeTime = "";
    /**
     * Name of the tracked activity; null or empty means the next resume picks a new one.
     */
    private String activityName;

    public ActivityResumeTracker(Context context, String time) {
        this.context = context;
        resumeTime = time;
    }

    private void reportPage(String page) {
        EventRecord record = new EventRecord();
        record.setContent(page);
        record.setTimestamp(System.currentTimeMillis());
        record.setCategory(EventCategory.ACTIVITY_PAGE);
        BaseEvent.upload(context, record);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String name = activity.getLocalClassName();
        if (TextUtils.isEmpty(resumeTime) || TextUtils.isEmpty(name)) {
            return;
        }
        // A pause of another activity than the one resumed first drops the resume time.
        if (!TextUtils.isEmpty(activityName) && !TextUtils.equals(activityName, name)) {
            resumeTime = "";
            return;
        }
        String duration = String.valueOf(System.currentTimeMillis() / 1000);
        // Builds "package|activity:resumeSeconds,pauseSeconds", for example "pkg|Main:100,130" for
        // a pause 30 seconds after the resume.
        reportPage(context.getPackageName() + "|" + name + ":" + resumeTime + "," + duration);
        resumeTime = "";
        activityName = "";
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Later resumes keep the first name but refresh the time, so a pause of the tracked
        // activity measures from its latest resume.
        if (TextUtils.isEmpty(activityName)) {
            activityName = activity.getLocalClassName();
        }
        resumeTime = String.valueOf(System.currentTimeMillis() / 1000);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

}
