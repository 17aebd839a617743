package t2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * start() runs doInBackground off the main thread, then onPostExecute on it. A failed
 * doInBackground is logged and onPostExecute still runs, with whatever the task got done.
 */
public abstract class BackgroundTask {
    private static final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    });

    public abstract void doInBackground() throws IOException;

    public abstract void onPostExecute();

    public final void start() {
        workers.execute(() -> {
            try {
                doInBackground();
            } catch (IOException exc) {
                androidx.activity.e_2.log("task", getClass().getName() + " failed: " + exc);
            }
            new Handler(Looper.getMainLooper()).post(this::onPostExecute);
        });
    }
}
