package app.radio;

import java.util.ArrayList;

/**
 * Entries that panels share.
 */
public final class Registry {
    public static final ArrayList entries = new ArrayList();
}
