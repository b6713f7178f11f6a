// Stand-in for the engine's AssetErrorListener.
package com.badlogic.gdx.assets;

public interface AssetErrorListener {
}
