package com.lanbevio.game;

/**
 * Cancels the toast last shown, if any.
 */
final class HideToastTask implements Runnable {

    final MainActivity activity;

    HideToastTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Null until a toast has been shown, so there may be nothing to cancel.
        if (activity.toast != null) {
            activity.toast.cancel();
        }
    }
}
