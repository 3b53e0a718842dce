/*
 * Starts a system drag when a view is touched down, and passes the down, move and up events to an
 * ActionTouch host that the constructor gets by casting its argument. The drag carries the view's
 * tag as plain-text clip data. It carries the view itself as local state, which MyDragListener2
 * reads back to find the dragged view.
 */
package branevex.freebabygames.com.branevex.newgames.diggingGame;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class MyTouchListener2 implements View.OnTouchListener {

    ActionTouch actionTouch;

    public MyTouchListener2(Context context) {
        actionTouch = (ActionTouch) context;

    }

    public MyTouchListener2(Fragment context2) {
        actionTouch = (ActionTouch) context2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                actionTouch.actionTouchMove(v, event);
                break;
            case MotionEvent.ACTION_DOWN:
                try {
                    // A view with no tag throws here. The catch then takes the exception, so no
                    // drag starts and actionTouchDown is not called.
                    String tag = v.getTag().toString();
                    if (tag != null) {
                        ClipData.Item item = new ClipData.Item(tag);
                        String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                        ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);
                        View.DragShadowBuilder myShadowBuilder = new View.DragShadowBuilder(
                                v);
                        v.startDrag(dragData, myShadowBuilder, v, View.DRAG_FLAG_OPAQUE);
                        actionTouch.actionTouchDown(v, event);
                    }
                } catch (Exception e) {
                }

                Log.e("ACTION_DOWN", "---");

                break;

            case MotionEvent.ACTION_UP:
                // Restores visibility and full alpha, so the view reappears even if it was hidden,
                // for example by MyDragListener2 at drag start.
                v.setVisibility(View.VISIBLE);
                v.setAlpha(1.0f);
                actionTouch.actionTouchUp(v, event);
                Log.e("ACTION_UP", "---");

                break;
        }
        // Returning false lets the view's own onTouchEvent handle each event as well.
        return false;
    }

    public interface ActionTouch {
        void actionTouchUp(View view, MotionEvent event);

        void actionTouchDown(View view, MotionEvent event);

        void actionTouchMove(View view, MotionEvent event);

    }
}
