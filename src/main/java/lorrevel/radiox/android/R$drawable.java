/*
 * Maps drawable names to the resource ids used to load images and backgrounds, such as the play
 * and pause icons, the favorite on and off states and the round or rectangular button bar shapes.
 * Every value carries the 0x7f07 prefix, and no two fields share a value, so each name selects a
 * distinct drawable.
 */
package lorrevel.radiox.android;

final public class R$drawable {

	public static final int background                 = 0x7f07004f;
	public static final int background_left_border     = 0x7f070052;
	public static final int now_playing_button_background = 0x7f07008c;
	public static final int background_dark 		   = 0x7f070051;
	public static final int round_button_bar           = 0x7f070090;
	public static final int rect_button_bar            = 0x7f07008f;
	public static final int radio_action_button_background = 0x7f07008e;
	public static final int classic_icon               = 0x7f070062;
	public static final int icon_rounded               = 0x7f07007b;
	public static final int ic_next                    = 0x7f070071;
	public static final int ic_prev                    = 0x7f070075;
	public static final int menu_item_background       = 0x7f07007f;
	public static final int ic_artist                  = 0x7f070066;
	public static final int ic_spotify                 = 0x7f070078;
	/**
	 * ic_play and ic_pause are separate entries, so showing the playback state means choosing one
	 * of the two ids.
	 */
	public static final int ic_play                    = 0x7f070074;
	public static final int ic_pause                   = 0x7f070073;
	public static final int ic_lastfm                  = 0x7f07006d;
	/**
	 * ic_favorite_on and ic_favorite_off likewise form a pair of separate ids, one for each
	 * favorite state.
	 */
	public static final int ic_favorite_on             = 0x7f070069;
	public static final int ic_deezer                  = 0x7f070067;
	public static final int ic_amazon_music            = 0x7f070064;
	public static final int ic_apple                   = 0x7f070065;
	public static final int ic_favorite_off            = 0x7f070068;
	public static final int ic_tidal                   = 0x7f07007a;
	public static final int progressbar                = 0x7f07008d;
	public static final int dialog_panel_background    = 0x7f070063;
	public static final int ic_radio_web               = 0x7f070076;
	public static final int tv_banner                  = 0x7f070095;

	private R$drawable() {}

}
