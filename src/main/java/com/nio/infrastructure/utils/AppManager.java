/*
 * A process-wide registry of activities held in one instance. Every method synchronizes on that
 * instance, so calls from different threads see a consistent list.
 */
package com.nio.infrastructure.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are set up and not yet destroyed, in the order they were added.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and duplicates are ignored, so an activity appears at most once and keeps its first
        // position.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every kept activity of the class. */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterating over a copy keeps the loop valid even if the list changes meanwhile. The class
        // match is exact, so subclasses of cls are left running.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public synchronized Activity currentActivity() {
        // Returns the most recently added activity still kept, or null when none are kept.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
