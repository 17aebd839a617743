/*
 * Serializable generic type; calling value() never returns normally.
 */
package result;

import java.io.Serializable;

public final class Pending<T> implements Serializable {
    public final T value() {
        throw null;
    }
}
