/*
 * Gives the view ids that are passed to findViewById to reach widgets in the inflated layouts:
 * store buttons, the update-installer panel, now-playing and radio-info views, the radio grid and
 * the playback buttons. All ids share the 0x7f08 prefix and are distinct within the table. Field
 * order does not follow numeric order and carries no meaning.
 */
package lorrevel.radiox.android;

final public class R$id {

	/**
	 * btnStore1 to btnStore5 have consecutive ids from 0x7f080054 to 0x7f080058, and all five
	 * carry the same values in the lorrevel.radiox.mobile id table.
	 */
	public static final int btnStore1    = 0x7f080054;
	public static final int btnStore2    = 0x7f080055;
	public static final int btnStore3    = 0x7f080056;
	public static final int btnStore4    = 0x7f080057;
	public static final int btnStore5    = 0x7f080058;

	public static final int imgRadioFavorite             = 0x7f080082;
	public static final int imgSelectedRadioIcon         = 0x7f080084;
	public static final int songInfoPanel                = 0x7f0800df;

	public static final int main_window         = 0x7f080095;

	public static final int barUpdateInstallerProgress   = 0x7f080040;
	public static final int btnUpdateInstallerCancel     = 0x7f08005a;
	public static final int imgStoreCode                 = 0x7f080086;
	public static final int txtStoreCodeHelp             = 0x7f080114;
	public static final int txtUpdateInstallerInfo       = 0x7f080115;
	public static final int txtUpdateInstallerValue      = 0x7f080116;
	public static final int updateInstallerPanel         = 0x7f08011a;

	public static final int wave_view           = 0x7f080122;
	public static final int txtCategory              = 0x7f080103;
	public static final int btnNext                      = 0x7f080050;
	public static final int btnPlayPause                 = 0x7f080051;
	public static final int btnPrev              = 0x7f080052;
	public static final int btnRadioWeb                  = 0x7f080053;
	public static final int btnFavorite = 0x7f08004f;

	public static final int imgRadioIcon                 = 0x7f080083;
	public static final int radioIconBox                 = 0x7f0800c5;
	public static final int radioInfoPanel               = 0x7f0800c6;
	public static final int panel_browse                 = 0x7f0800bc;

	public static final int panel_radio                  = 0x7f0800be;
	public static final int panel_radio_background       = 0x7f0800bf;
	public static final int waveNowPlaying               = 0x7f080121;
	/**
	 * The mobile MainActivity looks up a view by the name radiosGrid, casts it to GridView and
	 * sets it to three columns; the mobile table gives that name this same value.
	 */
	public static final int radiosGrid					 = 0x7f0800c8;

	public static final int txtSongArtistAlbum           = 0x7f080110;
	public static final int txtSongName                  = 0x7f080111;
	public static final int txtSongRadio                 = 0x7f080112;
	public static final int txtRadioTitle                = 0x7f08010f;
	public static final int imgNowPlayingIcon = 0x7f080081;
	public static final int txtNowPlayingTitle = 0x7f08010a;

	public static final int nowPlayingPanel				 = 0x7f0800b6;

	public static final int txtRadioName                 = 0x7f08010d;
	public static final int txtRadioSubTitle             = 0x7f08010e;
	public static final int radio_wave_bar_panel         = 0x7f0800c7;

	/**
	 * The private constructor keeps the table from being instantiated.
	 */
	private R$id() {}

}
