/*
 * Style resource ids under 0x7f0e for the mobile buttons, icons and bars; ActionButton is the only
 * entry whose value, 0x7f0e0000, also appears in the lorrevel.radiox.android style table.
 */
package lorrevel.radiox.mobile;

final public class R$style {

	public static final int ActionButton                = 0x7f0e0000;
	public static final int BrowseCategoryIcon          = 0x7f0e00a5;
	public static final int PlaylistActionButton        = 0x7f0e00b2;
	public static final int PlaylistActionButtonBar     = 0x7f0e00b3;
	public static final int PlaylistActionButtonBig     = 0x7f0e00b4;
	public static final int TopIconButton               = 0x7f0e0125;
	public static final int ActionButtonBar             = 0x7f0e0001;

	private R$style() {}

}
