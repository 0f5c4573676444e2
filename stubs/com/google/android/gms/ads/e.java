// Stand-in for the ad network's banner view (no ad network here): a() resume, b() pause,
// c() destroy, each doing nothing.
package com.google.android.gms.ads;

public class e {
	public void a() {
	}

	public void b() {
	}

	public void c() {
	}
}
