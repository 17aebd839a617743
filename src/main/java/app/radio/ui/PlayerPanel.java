/*
 * Activity panel bound to the radio player, adding nothing of its own.
 */
package app.radio.ui;

import app.panels.ActivityPanel;
import app.radio.RadioPlayer;

public class PlayerPanel extends ActivityPanel<RadioPlayer> {
    public PlayerPanel(RadioPlayer player){
        super(player);
    }
}
