// Stand-in for the device info listener (type only).
package q0;

public interface b_2 {
}
