package androidx.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.category.CategoryCallback;
import app.category.CategoryItem;
import app.ui.Dialogs;

/**
 * Helpers of the app: logging, HTTP GET, the list and confirm dialogs, and the modal dialog
 * views. The int names the kind.
 */
public class e_2 {
    public static final Dialogs dialogs = new Dialogs();

    public e_2(int kind) {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * GETs url and returns the body. A status of 400 or more throws IOException.
     */
    public static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Picker over the items' labels; a pick hands its key to callback.onSelect.
     */
    public static void showPicker(Activity activity, List<CategoryItem> items, String title, CategoryCallback callback) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).label;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> callback.onSelect(items.get(which).key))
                .show();
    }

    /**
     * Confirm dialog: the confirm button calls callback.onRetry, cancel does nothing.
     */
    public static void showConfirm(Activity activity, String title, String message, String confirm, CategoryCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, (dialog, which) -> callback.onRetry())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
