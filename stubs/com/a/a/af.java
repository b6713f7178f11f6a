// Stand-in for Spine Skin.
package com.a.a;

public class af {
	public final String name;

	public af(String name) {
		this.name = name;
	}
}
