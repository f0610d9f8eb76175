/*
 * Callback that receives a progress value along with text describing it.
 */
package com.calrario.widget;

public interface ProgressListener {
    void onProgress(float progress, String progressText);
}
