// Stand-in for the engine's AndroidApplication: a touch view, the back key and a 16 ms frame loop.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.DrawLog;
import java.util.ArrayList;
import java.util.List;

public class AndroidApplication extends Activity implements Application, Input, Files {
    public static AndroidApplication current;
    c_2 l;
    InputProcessor ip;
    boolean back, created;
    long last;
    float dt;
    List<Music> paused = new ArrayList<>();
    final Handler h = new Handler(Looper.getMainLooper());
    final Runnable frame = new Runnable() {
        public void run() {
            long t = SystemClock.uptimeMillis();
            dt = (t - last) / 1000f;
            last = t;
            if (created) {
                l.b();
                DrawLog.endFrame();
            } else {
                created = true;
                l.a();
            }
            h.postDelayed(this, 16);
        }
    };

    public void a(c_2 listener, c config) {
        if (current != null && current.created) current.onDestroy(); // one app at a time: a launch ends the last
        current = this;
        l = listener;
        V v = new V();
        setContentView(v);
        Gdx.app = g.a = this;
        Gdx.graphics = g.b = v;
        Gdx.gl = new GL20() {};
        Gdx.input = this;
        Gdx.files = this;
        go();
    }

    void go() {
        h.removeCallbacks(frame);
        last = SystemClock.uptimeMillis();
        h.postDelayed(frame, created ? 16 : 0);
    }

    public Preferences getPreferences(String name) {
        return new Preferences(name);
    }

    public void d() {
        finish();
    }

    public void setInputProcessor(InputProcessor p) {
        ip = p;
    }

    public void a() {
        back = true;
    }

    public FileHandle b(String path) {
        return new FileHandle(path);
    }

    public boolean onKeyDown(int code, KeyEvent e) {
        if (code != KeyEvent.KEYCODE_BACK || !back) return super.onKeyDown(code, e);
        if (ip != null) ip.keyDown(Keys.BACK);
        return true;
    }

    protected void onPause() {
        super.onPause();
        h.removeCallbacks(frame);
        if (created) l.c();
        paused = Music.pauseAll();
    }

    protected void onResume() {
        super.onResume();
        current = this;
        for (Music m : paused) m.a();
        paused.clear();
        if (l != null) go();
    }

    protected void onDestroy() {
        h.removeCallbacks(frame);
        if (created) l.d();
        created = false;
        super.onDestroy();
    }

    class V extends View implements Graphics {
        V() {
            super(AndroidApplication.this);
        }

        public GL20 a() {
            return Gdx.gl;
        }

        public int b() {
            return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        }

        public int c() {
            return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        }

        public float d() {
            return dt;
        }

        public int e() {
            return dt > 0 ? Math.round(1 / dt) : 0;
        }

        public boolean onTouchEvent(MotionEvent e) {
            int a = e.getActionMasked(), i = e.getActionIndex(), x = (int) e.getX(i), y = (int) e.getY(i), p = e.getPointerId(i);
            if (ip == null) return true;
            if (a == MotionEvent.ACTION_MOVE)
                for (i = 0; i < e.getPointerCount(); i++) ip.touchDragged((int) e.getX(i), (int) e.getY(i), e.getPointerId(i));
            else if (a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_POINTER_DOWN) ip.touchDown(x, y, p, 0);
            else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_POINTER_UP || a == MotionEvent.ACTION_CANCEL) ip.touchUp(x, y, p, 0);
            return true;
        }
    }
}
