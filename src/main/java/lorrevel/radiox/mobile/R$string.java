/*
 * String resource ids for the mobile screens, under 0x7f0d. cat_library fills 0x7f0d001f between
 * cat_genres and cat_local, which, like the other names both tables use, carry the same values as
 * in the lorrevel.radiox.android string table.
 */
package lorrevel.radiox.mobile;

final public class R$string {

	public static final int scan_radio_info            = 0x7f0d0034;
	public static final int store_open_no            = 0x7f0d0037;
	public static final int store_open_yes			  = 0x7f0d0038;

	public static final int cat_genres        = 0x7f0d001e;
	public static final int cat_library              = 0x7f0d001f;
	public static final int cat_local                  = 0x7f0d0020;
	public static final int cat_not_local = 0x7f0d0021;

	public static final int store_title_artist         = 0x7f0d0039;
	public static final int store_title_service        = 0x7f0d003a;

	private R$string() {}

}
