/*
 * Lists drawable resource ids, all under 0x7f07, for the bottom border, the category icon
 * background, the category and settings icons and the song action button background. None of these
 * values appears in the lorrevel.radiox.android drawable table.
 */
package lorrevel.radiox.mobile;

final public class R$drawable {

	public static final int background_bottom_border   = 0x7f070050;

	public static final int category_icon_background   = 0x7f070061;

	public static final int ic_featured                = 0x7f07006a;
	public static final int ic_featured_artists        = 0x7f07006b;
	public static final int ic_library                 = 0x7f07006e;
	public static final int ic_local                   = 0x7f07006f;
	public static final int ic_not_local               = 0x7f070072;
	public static final int ic_settings                = 0x7f070077;
	public static final int ic_styles                  = 0x7f070079;

	public static final int song_action_button_background = 0x7f070091;

	private R$drawable() {}

}
