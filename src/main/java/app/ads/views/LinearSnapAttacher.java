/*
 * a(list) registers this as the list's touch listener. On a lift or cancel it divides the
 * horizontal scroll by the list width, rounds the result and posts list.h with that position.
 */
package app.ads.views;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a banner carousel come to rest on a whole banner: when the finger lifts, the list scrolls
 * to the banner that fills most of it. Each banner is as wide as the list.
 */
public class LinearSnapAttacher implements View.OnTouchListener {

    public void a(RecyclerView list) {
        list.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && v.getWidth() > 0) {
            final RecyclerView list = (RecyclerView) v;
            // A scroll of 540 px on a 360 px wide list gives 1.5, which rounds to 2; the width
            // check above keeps this from dividing by zero before layout.
            final int position = Math.round((float) list.getScrollX() / list.getWidth());
            list.post(new Runnable() {
                @Override
                public void run() {
                    list.h(position);
                }
            });
        }
        // Returning false leaves the event to the list, so its own scrolling still runs.
        return false;
    }
}
