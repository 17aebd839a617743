// Stand-in for the renderers factory: a() gives the audio processors.
package m0;

import android.content.Context;

public class j_2 {
    public int b;

    public j_2(Context context) {
    }

    public o0.e0_2[] a() {
        return new o0.e0_2[0];
    }
}
