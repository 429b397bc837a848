// Stand-in for AppCompatActivity (shrunk name c.a.k.i): a plain android.app.Activity.
package c.a.k;

import android.app.Activity;

/**
 * No getSupportActionBar, unlike AppCompatActivity.
 */
public class i extends Activity {
}
