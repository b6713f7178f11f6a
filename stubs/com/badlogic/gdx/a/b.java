// Stand-in for the engine's AssetErrorListener (short name).
package com.badlogic.gdx.a;

public interface b {
}
