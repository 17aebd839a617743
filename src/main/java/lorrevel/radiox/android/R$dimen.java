/*
 * Lists dimension resource ids that callers turn into pixel sizes through Resources, for example
 * with getDimensionPixelSize. All values share the 0x7f06 prefix. The radio icon, now-playing and
 * action-button sizes come as families of separate entries, and big variants have their own ids.
 */
package lorrevel.radiox.android;

final public class R$dimen {

    public static final int modal_dialog_width          = 0x7f060068;
    public static final int grid_item_spacing           = 0x7f060060;

    public static final int radio_icon_margin           = 0x7f060082;
    /**
     * The same value, 0x7f060084, appears as radio_icon_size in the lorrevel.radiox.mobile
     * dimension table, so both names reach one resource.
     */
    public static final int radio_icon_size             = 0x7f060084;
    public static final int radio_icon_padding          = 0x7f060083;
    public static final int radio_icon_size_big         = 0x7f060085;
    public static final int radio_icon_subtitle_size    = 0x7f060089;
    public static final int radio_icon_title_height     = 0x7f06008c;
    public static final int radio_icon_text_width       = 0x7f06008a;
    public static final int radio_icon_title_size       = 0x7f06008d;
    public static final int radio_icon_title_font_size  = 0x7f06008b;
    public static final int now_playing_icon_size       = 0x7f060078;
    public static final int now_playing_title_size      = 0x7f060079;
    public static final int now_playing_wave_width      = 0x7f06007b;
    public static final int now_playing_wave_spacing_width = 0x7f06007a;
    public static final int radio_wave_width            = 0x7f060090;
    public static final int radio_wave_spacing_width    = 0x7f06008f;

    /**
     * The normal and _big action button sizes are separate entries, 0x7f06007f and 0x7f060080, so
     * each size can be set on its own.
     */
    public static final int radio_action_button_size    = 0x7f06007f;
    public static final int radio_action_button_size_big = 0x7f060080;
    public static final int radio_icon_fav_size         = 0x7f060081;
    public static final int radio_icon_song_album_size  = 0x7f060086;
    public static final int radio_icon_song_radio_size  = 0x7f060087;
    public static final int radio_icon_song_size        = 0x7f060088;

    public static final int button_bar_radius			= 0x7f060052;

    public static final int button_text_normal			= 0x7f060054;

    public static final int store_code_size             = 0x7f06009c;

    /**
     * Private, so the table cannot be instantiated and only its static fields are read.
     */
    private R$dimen() {}
}
