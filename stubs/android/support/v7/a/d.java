// Stand-in for the support library's activity base class: a plain android.app.Activity.
package android.support.v7.a;

import android.app.Activity;

public class d extends Activity {
}
