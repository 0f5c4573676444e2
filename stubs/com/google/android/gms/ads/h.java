// Stand-in for the ad network's interstitial (no ad network here). A load reports "loaded" to
// the listener on the main thread after the call has returned; show does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
	private a_2 listener;

	public h(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad. */
	public void a(c_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a();
				}
			}
		});
	}

	public void a(a_2 adListener) {
		listener = adListener;
	}

	/** Shows the loaded ad. */
	public void a() {
	}
}
