// Stand-in for the ad network's ad listener (no ad network here): a() is called when an ad has
// loaded.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a() {
	}
}
