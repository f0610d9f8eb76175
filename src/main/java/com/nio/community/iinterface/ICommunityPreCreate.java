/*
 * Lets the app plug in a callback that receives the activity and the resource.
 */
package com.nio.community.iinterface;

import android.app.Activity;

/** What the app does once the post editor has sent a post on a resource (its id and type). */
public interface ICommunityPreCreate {
    void onPreCreate(Activity activity, String resourceId, String resourceType);
}
