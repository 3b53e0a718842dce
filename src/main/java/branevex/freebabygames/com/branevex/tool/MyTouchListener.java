/*
 * Touch listener that turns a press into a system drag and reports down, up and move events to an
 * ActionTouch host. On ACTION_DOWN the view's tag becomes plain-text clip data and the view itself
 * becomes the drag's local state, which MyDragListener reads to find the dragged view. The host is
 * the Context or Fragment given to the constructor and must implement ActionTouch.
 */
package branevex.freebabygames.com.branevex.tool;

import android.content.ClipData;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class MyTouchListener implements View.OnTouchListener {
    ActionTouch actionTouch;

    public MyTouchListener(Context context) {
        this.actionTouch = (ActionTouch) context;
    }

    public MyTouchListener(Fragment context) {
        this.actionTouch = (ActionTouch) context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        argsRelatedBlock:
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // A view without a tag throws here; the empty catch then skips both the drag
                    // and actionTouchDown.
                    String tag = view.getTag().toString();
                    if (tag != null) {
                        ClipData.Item item = new ClipData.Item(tag);
                        String mimeTypes[] = {"text/plain"};
                        ClipData dragData = new ClipData(view.getTag().toString(), mimeTypes, item);
                        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                        view.startDrag(dragData, myShadow, view, View.DRAG_FLAG_OPAQUE);
                        // Called only after startDrag, so the host sees the down event only when a
                        // drag was started.
                        actionTouch.actionTouchDown(view, motionEvent);
                    }
                } catch (Exception e) {
                }
                Log.e("ACTION_DOWN", "---");
                break;
            case MotionEvent.ACTION_UP:
                // Restores the view in case a drag hid it by setting alpha to 0.
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1);
                actionTouch.actionTouchUp(view, motionEvent);
                Log.e("ACTION_UP", "---");
                break;
            case MotionEvent.ACTION_MOVE:
                actionTouch.actionTouchMove(view, motionEvent);
                break argsRelatedBlock;
            default:
                break argsRelatedBlock;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public interface ActionTouch {
        void actionTouchDown(View view, MotionEvent motionEvent);

        void actionTouchUp(View view, MotionEvent motionEvent);

        void actionTouchMove(View view, MotionEvent motionEvent);
    }
}
