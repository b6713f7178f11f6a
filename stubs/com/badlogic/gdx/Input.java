// Stand-in for the engine's Input: the input processor and whether the back key is caught.
package com.badlogic.gdx;

public interface Input {
    void setInputProcessor(InputProcessor p);

    void setCatchBackKey(boolean catchBack);

    class Keys {
        public static final int BACK = 4;
    }
}
