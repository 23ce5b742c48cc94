/* Stand-in for NiceVideoPlayer's manager (NiceVideoPlayerManager): remembers the playing player and releases it. */
package com.xiao.nicevideoplayer;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    private f_2() {
    }

    /** The single manager. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the current player's MediaPlayer. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Makes the given player the current one, releasing any other. */
    void c(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }
}
