// Stand-in for the util: SDK level and null-safe equals.
package e2;

public final class x_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    public static boolean a(Object o1, Object o2) {
        return java.util.Objects.equals(o1, o2);
    }
}
