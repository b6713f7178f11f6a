// Stand-in for the engine's AndroidApplication: a touch view, the screen, the back key and a 16 ms frame loop.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.DrawLog;
import java.util.ArrayList;
import java.util.List;

public class AndroidApplication extends Activity implements Application, Graphics, Input, Files {
    public static AndroidApplication current;
    ApplicationListener l;
    View v;
    InputProcessor ip;
    boolean back, created;
    long last;
    float dt;
    List<Music> paused = new ArrayList<>();
    final Handler h = new Handler(Looper.getMainLooper());
    /**
     * Frames come from a main-thread Handler about every 16 ms rather than from a GL render
     * thread; the first tick runs create and each later tick runs render.
     */
    final Runnable frame = new Runnable() {
        public void run() {
            long t = SystemClock.uptimeMillis();
            dt = (t - last) / 1000f;
            last = t;
            if (created) {
                l.render();
                DrawLog.endFrame();
            } else {
                created = true;
                l.create();
            }
            h.postDelayed(this, 16);
        }
    };

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        if (current != null && current.created) current.onDestroy(); // one app at a time: a launch ends the last
        current = this;
        l = listener;
        v = new V();
        setContentView(v);
        Gdx.app = this;
        Gdx.graphics = this;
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

    public void exit() {
        finish();
    }

    public void setInputProcessor(InputProcessor p) {
        ip = p;
    }

    public void setCatchBackKey(boolean catchBack) {
        back = catchBack;
    }

    public FileHandle internal(String path) {
        return new FileHandle(path);
    }

    public boolean onKeyDown(int code, KeyEvent e) {
        if (code != KeyEvent.KEYCODE_BACK || !back) return super.onKeyDown(code, e);
        if (ip != null) ip.keyDown(Keys.BACK);
        return true;
    }

    public GL20 getGL20() {
        return Gdx.gl;
    }

    public int getWidth() {
        return v.getWidth() > 0 ? v.getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        return v.getHeight() > 0 ? v.getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    public float getDeltaTime() {
        return dt;
    }

    protected void onPause() {
        super.onPause();
        h.removeCallbacks(frame);
        if (created) l.pause();
        paused = Music.pauseAll();
    }

    /**
     * Music paused in onPause restarts here, but the listener gets no resume or resize call,
     * unlike libGDX.
     */
    protected void onResume() {
        super.onResume();
        current = this;
        for (Music m : paused) m.play();
        paused.clear();
        if (l != null) go();
    }

    protected void onDestroy() {
        h.removeCallbacks(frame);
        if (created) l.dispose();
        created = false;
        super.onDestroy();
    }

    class V extends View {
        V() {
            super(AndroidApplication.this);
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
