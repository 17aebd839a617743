package app.ui;

import android.app.Activity;

/**
 * The activity that panels and dialogs work in.
 */
public class BaseActivity extends Activity {
}
