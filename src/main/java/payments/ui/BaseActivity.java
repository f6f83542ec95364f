package payments.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the payment screens. Each screen says before setContentView whether the window's
 * action bar shows; screens that draw their own title bar in the layout turn it off.
 */
public class BaseActivity extends AppCompatActivity {

    public boolean toolbarEnabled = true;

    public void setToolbarEnabled(boolean enabled) {
        toolbarEnabled = enabled;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (enabled) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }
}
