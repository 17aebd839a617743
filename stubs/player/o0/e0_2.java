// Stand-in for the tee audio processor: hands each chunk to its sink.
package o0;

import java.nio.ByteBuffer;

public final class e0_2 {
    private final a_2 sink;

    public e0_2(a_2 sink) {
        this.sink = sink;
    }

    public void queueInput(ByteBuffer input) {
        sink.a(input.duplicate());
    }

    public interface a_2 {
        void a(ByteBuffer buffer);
    }
}
