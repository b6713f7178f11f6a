// Stand-in for the engine's Array under its second short name.
package com.badlogic.gdx.utils;

public class a_2 extends Array {
}
