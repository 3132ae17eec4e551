// Stand-in for the support library's AppCompatActivity, which no reachable registry serves:
// a plain framework Activity whose support action bar hands on to the framework's.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
