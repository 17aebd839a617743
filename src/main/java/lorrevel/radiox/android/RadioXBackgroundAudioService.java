/*
 * Supplies the state for BackgroundService: each createState call returns a new e_2 built from 0.
 */
package lorrevel.radiox.android;

import androidx.activity.e_2;

import service.BackgroundService;

public class RadioXBackgroundAudioService extends BackgroundService {

    @Override
    public final e_2 createState() {
        return new e_2(0);
    }

}
