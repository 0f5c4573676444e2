// Stand-in for the ad network's ad request (no ad network here), built by c_2.a_2.a().
package com.google.android.gms.ads;

public class c_2 {
	public static class a_2 {
		public c_2 a() {
			return new c_2();
		}
	}
}
