// Stand-in for the audio listener (type only).
package o0;

public interface f_2 {
}
