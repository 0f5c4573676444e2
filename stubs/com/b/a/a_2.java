// Stand-in for the crash reporting kit that Preferencemanager hands to a.a.a.a.c: does nothing.
package com.b.a;

public class a_2 {
}
