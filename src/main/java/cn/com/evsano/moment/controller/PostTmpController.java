/*
 * Keeps one static slot for the post in progress, shared by every caller; clear empties it.
 */
package cn.com.evsano.moment.controller;

/**
 * The post being published, kept while it uploads so a screen can show it as "posting"; cleared
 * once the post is out or has failed.
 */
public class PostTmpController {

    private static Object posting;

    public static void clear() {
        posting = null;
    }
}
