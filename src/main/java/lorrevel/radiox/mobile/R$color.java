/*
 * Adds color resource ids for the mobile screens, all under 0x7f05: normal and pressed pairs for
 * the category icons and now playing, and bottom and left panel backgrounds, the left one in blue
 * and red variants.
 */
package lorrevel.radiox.mobile;

final public class R$color {

	public static final int category_icon_normal        = 0x7f05003d;
	public static final int category_icon_pressed       = 0x7f05003e;
	public static final int now_playing_normal          = 0x7f05005b;
	public static final int now_playing_pressed         = 0x7f05005c;
	public static final int panel_bottom_background     = 0x7f050078;
	public static final int panel_bottom_background_darker = 0x7f050079;
	public static final int panel_left_background_blue  = 0x7f05007b;
	public static final int panel_left_background_red   = 0x7f05007c;

	private R$color() {}

}
