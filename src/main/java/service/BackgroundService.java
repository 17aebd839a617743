/*
 * Runs a started service whose media session forwards play and pause to the active stream source
 * of the shared RadioPlayer. It also copies the extras of the "action_metadata" custom action into
 * the session's metadata. onCreate must run before any callback, since it creates state and the
 * session; onDestroy releases the session before the service goes.
 */
package service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.activity.e_2;

import app.radio.RadioPlayer;
import v3.StreamSource;

/**
 * Hosts the media session: play and pause of the radio's active stream, and the metadata that
 * the "action_metadata" custom action brings.
 */
public abstract class BackgroundService extends Service {
    public MediaSessionCompat session;
    public e_2 state;

    public abstract e_2 createState();

    @Override
    public void onCreate() {
        super.onCreate();
        state = createState();
        session = new MediaSessionCompat(this, "radio");
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                RadioPlayer player = RadioPlayer.instance;
                StreamSource source = player.sourceManager.activeSource;
                // With no station loaded yet there is no active source, so the command is dropped
                // and the player state stays as it was.
                if (source == null) return;
                source.player.preparePlayer();
                player.setState(2);
            }

            @Override
            public void onPause() {
                RadioPlayer player = RadioPlayer.instance;
                StreamSource source = player.sourceManager.activeSource;
                if (source == null) return;
                source.close();
                player.setState(3);
            }

            @Override
            public void onCustomAction(String action, Bundle extras) {
                if (action.equals("action_metadata")) {
                    session.setMetadata(extras);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        session.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null: the app starts this service rather than binding to it.
        return null;
    }
}
