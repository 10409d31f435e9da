// Stand-in for the shrunk compat activity: hands on to the platform's Activity, since its callers
// use nothing beyond it and the compat library's resources can't be merged by this build.
package b.a.a;

import android.app.Activity;

public class m extends Activity {
}
