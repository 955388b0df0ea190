// Stand-in for the video player library's manager: keeps the play state of the current video
// (no decoding here) so that pages can pause, resume and release it with their own lifecycle.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static final int IDLE = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;

    private static int state = IDLE;

    private GSYVideoManager() {
    }

    public static void onPause() {
        if (state == PLAYING) {
            state = PAUSED;
        }
    }

    public static void onResume() {
        if (state == PAUSED) {
            state = PLAYING;
        }
    }

    public static void releaseAllVideos() {
        state = IDLE;
    }
}
