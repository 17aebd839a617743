// Stand-in for the support library's media controller. The framework's controller delivers no
// transport control under Robolectric, so these carry the calls to the session callback in process.
package android.support.v4.media.session;

import android.app.Activity;
import android.os.Bundle;

public final class MediaControllerCompat {

    /** The activity's controller: the one of the session in use. */
    public static MediaControllerCompat a(Activity activity) {
        return new MediaControllerCompat();
    }

    /** The transport controls. */
    public e_2 b() {
        return new e_2();
    }

    public static final class e_2 {
        public final Controls a = new Controls();
    }

    /** Each call reaches the callback of the active session; without a session nothing happens. */
    public static final class Controls {
        public void play() {
            MediaSessionCompat session = MediaSessionCompat.active;
            if (session != null && session.callback != null) session.callback.onPlay();
        }

        public void pause() {
            MediaSessionCompat session = MediaSessionCompat.active;
            if (session != null && session.callback != null) session.callback.onPause();
        }

        public void sendCustomAction(String action, Bundle extras) {
            MediaSessionCompat session = MediaSessionCompat.active;
            if (session != null && session.callback != null) session.callback.onCustomAction(action, extras);
        }
    }
}
