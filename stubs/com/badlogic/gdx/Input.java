// Stand-in for the engine's Input: the input processor and a() catch the back key.
package com.badlogic.gdx;

public interface Input {
    void setInputProcessor(InputProcessor p);

    void a();

    class Keys {
        public static final int BACK = 4;
    }
}
