/*
 * Holds the Android resource ids for the app's colors as int constants, which callers pass to
 * resource lookups such as getColor to obtain the actual color values. Every value shares the
 * upper bits 0x7f05, which under the platform's resource id layout marks a single resource type.
 * The low bits tell the entries apart, and no two fields here share a value.
 */
package lorrevel.radiox.android;

final public class R$color {

	/**
	 * These are static final ints set from literals, so javac copies each value into the classes
	 * that use it, and a changed id reaches those classes only after they are recompiled.
	 */
	public static final int text_normal                 = 0x7f050093;
	public static final int button_bar_normal           = 0x7f05002c;
	public static final int button_bar_selected_focused = 0x7f050033;
	public static final int button_bar_focused          = 0x7f050028;
	public static final int button_bar_selected         = 0x7f050030;
	public static final int button_bar_disabled         = 0x7f050027;
	public static final int now_playing_subtitle        = 0x7f05005d;
	public static final int now_playing_title           = 0x7f05005e;
	public static final int pal_selected                = 0x7f05006e;
	public static final int pal_selected_end            = 0x7f05006f;
	public static final int pal_hl_background           = 0x7f05006d;
	public static final int pal_button_normal           = 0x7f050067;
	public static final int pal_button_focused          = 0x7f050066;
	public static final int pal_button_pressed          = 0x7f050068;
	public static final int pal_dialog_border           = 0x7f05006a;
	public static final int pal_dialog_title_background = 0x7f05006b;
	public static final int pal_button_disabled         = 0x7f050065;

	public static final int update_background           = 0x7f050096;

	public static final int update_dialog_background	= 0x7f050097;

	public static final int wave                        = 0x7f050098;
	public static final int main_background             = 0x7f05004a;
	public static final int progress_foreground         = 0x7f050086;
	public static final int progress_background         = 0x7f050085;
	public static final int dialog_panel_background     = 0x7f05003f;
	public static final int panel_left_background       = 0x7f05007a;

	private R$color() {}

}
