// Stand-in for the internal player: on its own thread it takes the sources (17), prepare (0)
// and stop (6), and runs one Load of the current source at a time.
package m0;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class t_2 implements Handler.Callback {
    public final e2.h_2 j;
    int gen;
    private final r_2 core;
    private final o0.e0_2[] processors;
    private a_2 sources;
    private boolean prepared;
    private Load load;

    t_2(r_2 core, o0.e0_2[] processors) {
        this.core = core;
        this.processors = processors;
        HandlerThread thread = new HandlerThread("player");
        thread.setDaemon(true);
        thread.start();
        j = new e2.t_2(new Handler(thread.getLooper(), this));
    }

    @Override
    public synchronized boolean handleMessage(Message message) {
        if (message.what == 17) sources = (a_2) message.obj;
        if (message.what == 0) prepared = true;
        if (message.what == 6) {
            prepared = false;
            core.h.post(() -> core.stopping--);
        }
        end();
        if (prepared) {
            load = new Load(gen, sources.a.get(sources.c).a);
            load.start();
        }
        return true;
    }

    synchronized void stop() {
        prepared = false;
        end();
    }

    private void end() {
        gen++;
        if (load != null) load.interrupt();
        load = null;
    }

    public static final class a_2 {
        final ArrayList<h0_2.c_2> a;
        final int c;

        public a_2(ArrayList<h0_2.c_2> holders, n1.a0_2 shuffle, int index, long positionUs) {
            a = holders;
            c = index;
        }
    }

    public final class Load extends Thread {
        private final int id;
        private final n1.n_2 source;
        private boolean started;

        Load(int id, n1.n_2 source) {
            this.id = id;
            this.source = source;
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                source.load(this);
                post(4, null);
            } catch (IOException | RuntimeException x) {
                post(1, new k_2(x));
            }
        }

        /**
         * No renderer plays the bytes here: they only go to the audio processors.
         */
        public void audio(byte[] bytes, int n) throws IOException {
            if (isInterrupted()) throw new InterruptedIOException();
            if (!started) post(3, null);
            started = true;
            for (o0.e0_2 processor : processors) processor.queueInput(ByteBuffer.wrap(bytes, 0, n));
        }

        public void metadata(e1.a_2 metadata) {
            post(0, metadata);
        }

        private void post(int state, Object event) {
            core.h.post(() -> core.report(id, state, event));
        }
    }
}
