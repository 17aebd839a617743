/*
 * Gives the view ids that the mobile layouts use with findViewById, for the browse panels and
 * category buttons, store buttons, playback controls, now-playing and radio-info views and the
 * radio grid. All share the 0x7f08 prefix and are distinct. Most of them also appear with equal
 * values in the lorrevel.radiox.android id table.
 */
package lorrevel.radiox.mobile;

final public class R$id {

	public static final int browseGridPanel    = 0x7f080044;
	public static final int btnStore1    = 0x7f080054;
	public static final int btnStore2    = 0x7f080055;
	public static final int btnStore3    = 0x7f080056;
    public static final int btnStore4    = 0x7f080057;
	public static final int btnStore5    = 0x7f080058;
	/**
	 * The four category buttons have consecutive ids from 0x7f080045 to 0x7f080048, but field
	 * order differs from numeric order, and btnCategoryStyles holds the highest value.
	 */
	public static final int btnCategoryStyles       = 0x7f080048;
	public static final int btnCategoryLibrary       = 0x7f080045;
	public static final int btnCategoryLocal          = 0x7f080046;
	public static final int btnCategoryNotLocal    = 0x7f080047;

	public static final int imgSelectedRadioIcon         = 0x7f080084;
	public static final int songInfoPanel        = 0x7f0800df;

	public static final int wave_view           = 0x7f080122;
	public static final int waveNowPlaying      = 0x7f080121;
	public static final int txtBrowseCategoryTitle = 0x7f080102;
	public static final int btnTopSettings                      = 0x7f080059;
	public static final int btnNext                      = 0x7f080050;
	public static final int btnPlayPause                 = 0x7f080051;
	public static final int btnPrev              = 0x7f080052;
	public static final int btnRadioWeb                  = 0x7f080053;

	public static final int imgNowPlayingIcon = 0x7f080081;

	public static final int panel_radio                  = 0x7f0800be;
	public static final int panel_browse                 = 0x7f0800bc;
	public static final int panel_browse_top        = 0x7f0800bd;
    public static final int panel_radio_background = 0x7f0800bf;
    public static final int panel_radio_info = 0x7f0800c0;
    public static final int radioInfoPanel              = 0x7f0800c6;
	public static final int nowPlayingPanel                 = 0x7f0800b6;
    public static final int radio_wave_bar_panel         = 0x7f0800c7;
	/**
	 * MainActivity looks up a view by this name, casts it to GridView and sets three columns.
	 */
	public static final int radiosGrid					 = 0x7f0800c8;

	public static final int txtSongArtistAlbum           = 0x7f080110;
	public static final int txtSongName                  = 0x7f080111;
	public static final int txtSongRadio                 = 0x7f080112;

	public static final int txtRadioTitle                = 0x7f08010f;

	public static final int txtNowPlayingTitle = 0x7f08010a;
	public static final int txtRadioSubTitle             = 0x7f08010e;

	public static final int btnFavorite = 0x7f08004f;
	/**
	 * MainActivity applies a bold font to the view with this id name during setupFonts.
	 */
	public static final int left_panel_radiox_icon        = 0x7f08008a;

	private R$id() {}

}
