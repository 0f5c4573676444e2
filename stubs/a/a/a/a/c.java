// Stand-in for the crash reporting entry point: a(Context, Object...) starts nothing.
package a.a.a.a;

import android.content.Context;

public class c {
	public static void a(Context context, Object... kits) {
	}
}
