/*
 * Receives the cutter's picked range as start and end in milliseconds.
 */
package cn.com.evsano.liteav.videoeditor.cutter;

/** Told when the picked part of the video (milliseconds from its start) changes. */
public interface FixedSizeVideoEditView$VideoProgressListener {
    void onCutRangeChanged(long start, long end);
}
