package mx.com.lanlevo.core4;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the core4 and video screens (the session's main activity, invoices, the VOD catalog and
 * the video detail screens).
 */
public class BaseTotalActivity extends AppCompatActivity {
}
