package lorrevel.radiox.mobile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import app.model.Station;

/**
 * The app in its host: starts it against the stand-in server and prints what the screen shows.
 * Run by name: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("Screen of " + activity.getString(R.string.app_name) + ":");
        print(activity.getWindow().getDecorView());
        System.out.println("Station grid:");
        for (int i = 0; i < grid().getCount(); i++) {
            Station station = (Station) grid().getItemAtPosition(i);
            System.out.println("  [" + i + "] " + station.name + " (" + station.genres.get(0).name + ")");
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
