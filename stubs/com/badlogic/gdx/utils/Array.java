// Stand-in for the engine's Array: b size, a add/get, b remove index, c remove value/first, d clear.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
    final ArrayList<T> l = new ArrayList<>();
    public int b;

    public void a(T t) {
        l.add(t);
        b++;
    }

    public T a(int i) {
        return l.get(i);
    }

    public T b(int i) {
        T t = l.remove(i);
        b--;
        return t;
    }

    public boolean c(T t) {
        for (int i = 0; i < b; i++)
            if (l.get(i) == t) {
                b(i);
                return true;
            }
        return false;
    }

    /**
     * On empty, this throws IndexOutOfBoundsException, where libGDX first() throws
     * IllegalStateException.
     */
    public T c() {
        return l.get(0);
    }

    public void d() {
        l.clear();
        b = 0;
    }

    public Iterator<T> iterator() {
        return l.iterator();
    }
}
