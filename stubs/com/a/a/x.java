// Stand-in for Spine Event: its data.
package com.a.a;

public class x {
	final y d;

	x(y d) {
		this.d = d;
	}

	public y a() {
		return d;
	}
}
