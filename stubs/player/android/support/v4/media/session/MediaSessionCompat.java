// Stand-in for the support library's media session (androidx.media is not on Maven Central):
// the callback that its service registers, the metadata it is given, and the session in use.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Bundle;

public class MediaSessionCompat {
    /** The session of this process that controllers reach, null once released. */
    static MediaSessionCompat active;
    Callback callback;
    public Bundle metadata;

    public MediaSessionCompat(Context context, String tag) {
        active = this;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMetadata(Bundle metadata) {
        this.metadata = metadata;
    }

    public void release() {
        if (active == this) active = null;
    }

    public abstract static class Callback {
        public void onPlay() {
        }

        public void onPause() {
        }

        public void onCustomAction(String action, Bundle extras) {
        }
    }
}
