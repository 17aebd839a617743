/*
 * Layout resource ids, all under 0x7f0b, that name the browse panel, radio panel, radio actions
 * and wave bars layouts for inflation.
 */
package lorrevel.radiox.mobile;

final public class R$layout {

	public static final int panel_browse           = 0x7f0b0036;
    public static final int radio_actions            = 0x7f0b0038;
    public static final int panel_radio            = 0x7f0b0037;

    public static final int radio_view_wave_bars       = 0x7f0b003a;

	private R$layout() {}

}
