package lorrevel.radiox.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import directory.DirectoryServer;
import lorrevel.radiox.android.RadioXBackgroundAudioService;

/**
 * Starts the stand-in server and the app as Android would, the service that the app starts
 * included, and waits for the first category's stations.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected ServiceController<RadioXBackgroundAudioService> service;

    @Before
    public void startApp() throws Exception {
        DirectoryServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Intent started = shadowOf(activity).getNextStartedService();
        service = Robolectric.buildService(RadioXBackgroundAudioService.class, started).create().startCommand(0, 1);
        waitFor(() -> grid().getCount() > 0);
    }

    @After
    public void stopApp() {
        controller.pause().stop().destroy();
        service.destroy();
    }

    protected GridView grid() {
        return activity.findViewById(R.id.radiosGrid);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks the grid item at position, as a tap on it does. */
    protected void clickStation(int position) {
        tapStation(position);
        idle();
    }

    /** A tap whose posted work waits for the next turn of the main looper. */
    protected void tapStation(int position) {
        GridView grid = grid();
        View item = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(item, position, position);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds, the background threads working meanwhile. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
