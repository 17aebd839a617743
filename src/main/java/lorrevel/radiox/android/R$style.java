/*
 * Names style and theme resource ids, all with the 0x7f0e prefix; ActionButton has the same value,
 * 0x7f0e0000, as in the mobile style table.
 */
package lorrevel.radiox.android;

final public class R$style {

    public static final int AppTheme                         = 0x7f0e0008;
    public static final int AppBaseTheme                     = 0x7f0e0007;
    public static final int ActionButton                     = 0x7f0e0000;
    public static final int RadioActionButton                = 0x7f0e00b5;
    public static final int RadioActionButtonBig             = 0x7f0e00b6;
    public static final int RadioActionStoreButton           = 0x7f0e00b7;

    private R$style() {}

}
