/*
 * Holds the dimension resource ids that the mobile layout reads as sizes for text, action buttons,
 * icons, margins and spacing, all under the 0x7f06 prefix. MainActivity reads radio_icon_size by
 * that name through getDimensionPixelSize to size the radio icons.
 */
package lorrevel.radiox.mobile;

final public class R$dimen {

	public static final int text_small               = 0x7f0600a2;
	public static final int text_normal              = 0x7f0600a0;
	public static final int text_big                 = 0x7f06009d;

	public static final int playlist_action_button_size_big = 0x7f06007d;
	public static final int playlist_action_button_size = 0x7f06007c;
	public static final int progress_height     = 0x7f06007e;
    /**
     * radio_action_button_size and its _big variant, radio_icon_size, radio_icon_title_font_size,
     * button_text_normal and the two now_playing sizes carry the same values as in the
     * lorrevel.radiox.android dimension table.
     */
    public static final int radio_action_button_size            = 0x7f06007f;
	public static final int radio_action_button_size_big        = 0x7f060080;

	public static final int category_icon_size  = 0x7f060055;
	public static final int radio_icon_size     = 0x7f060084;
	public static final int radio_icon_title_font_size = 0x7f06008b;
	public static final int top_icon_button_size= 0x7f0600ab;

	public static final int button_text_normal  = 0x7f060054;

	public static final int now_playing_title_size = 0x7f060079;
	public static final int now_playing_icon_size = 0x7f060078;

	public static final int song_view_margin_h  = 0x7f060094;
	public static final int radio_view_margin_v = 0x7f06008e;

	public static final int top_panel_playlist_icon_size = 0x7f0600ac;

	public static final int search_text_width   = 0x7f060091;

	public static final int top_panel_radio_icon_width = 0x7f0600ad;

	public static final int song_icon_title_size= 0x7f060093;
	public static final int song_icon_subtitle_size= 0x7f060092;

	public static final int spacing_bigger      = 0x7f060096;
	public static final int spacing_med         = 0x7f060098;

	/**
	 * Private, so the table is never instantiated.
	 */
	private R$dimen() {}

}
