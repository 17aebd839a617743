/*
 * Holds string resource ids, resolved to text through getString or passed to widgets that accept a
 * resource id; every entry shares the 0x7f0d prefix.
 */
package lorrevel.radiox.android;

final public class R$string {

	public static final int app_name                     = 0x7f0d001c;
	public static final int cat_favorites           = 0x7f0d001d;
	public static final int cat_genres               = 0x7f0d001e;
	public static final int cat_local                    = 0x7f0d0020;
	public static final int cat_not_local = 0x7f0d0021;
	public static final int genres_selector_title		 = 0x7f0d002b;
	public static final int login_required               = 0x7f0d002f;

	/**
	 * The login prompt answers come as yes/no pairs with neighbouring ids, for example 0x7f0d002e
	 * and 0x7f0d002d for granting permissions.
	 */
	public static final int login_grant_permissions_yes  = 0x7f0d002e;
	public static final int login_grant_permissions_no   = 0x7f0d002d;
	public static final int login_select_account_yes     = 0x7f0d0032;
	public static final int login_select_account_no      = 0x7f0d0031;
	public static final int no_user_accounts_on_this_device = 0x7f0d0033;
	public static final int scan_radio_info              = 0x7f0d0034;
	public static final int update_installer_cancel      = 0x7f0d003e;
	public static final int update_downloaad_info        = 0x7f0d003c;

	/**
	 * store_title_artist and store_title_service carry the same ids as in the mobile string table.
	 */
	public static final int store_title_artist           = 0x7f0d0039;
	public static final int store_title_service          = 0x7f0d003a;

	private R$string() {}

}
