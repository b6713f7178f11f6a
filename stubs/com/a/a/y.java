// Stand-in for Spine EventData.
package com.a.a;

public class y {
	public final String name;

	public y(String name) {
		this.name = name;
	}
}
