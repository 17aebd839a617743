// Stand-in for the DRM session manager; a is for clear content.
package r0;

public interface i_2 {
    i_2 a = new i_2() {
    };
}
