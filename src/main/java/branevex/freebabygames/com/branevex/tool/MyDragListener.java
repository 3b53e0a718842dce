/*
 * Drag listener that hides the dragged view while a drag runs and forwards start, drop and end
 * events to an ActionDragDrop host. MyTouchListener starts drags with the touched view as local
 * state; onDrag reads that view, sets its alpha to 0 on start and back to 1 on end. The host is
 * the Context or Fragment passed in, which must implement ActionDragDrop; removeCallBack clears it
 * so later events notify no one.
 */
package branevex.freebabygames.com.branevex.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class MyDragListener implements View.OnDragListener {
    public boolean matched = false;
    ActionDragDrop adp;
    EnableCallback enableCallback;
    View view = null;
    /**
     * Set only on DRAG_STARTED and read on DRAG_ENDED; it keeps the last dragged view after the
     * drag finishes.
     */
    View draggedView;

    public MyDragListener(Context context) {
        this.adp = (ActionDragDrop) context;
    }

    public MyDragListener(Fragment context) {
        this.adp = (ActionDragDrop) context;
    }

    public void attachEnableCallBack(EnableCallback enableCallback) {
        this.enableCallback = enableCallback;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        final View finalDraggedView;
        if (event.getLocalState() != null) {
            // A null local state leaves the view from the previous drag in place, so callbacks may
            // receive that earlier view.
            this.view = (View) event.getLocalState();
        }
        int action = event.getAction();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                Log.e("ACTION_DRAG_STARTED", "---");
                if (this.view != null) {
                    this.view.setAlpha(0);
                    draggedView = this.view;
                    if (adp != null) {
                        adp.actionDragStarted(view, draggedView, event);
                    }
                }
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                Log.e("ACTION_DRAG_ENTERED", "---");
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("ACTION_DRAG_EXITED", "---");
                break;

            case DragEvent.ACTION_DROP:
                if (this.view != null) {
                    if (adp != null) {
                        adp.actionDrop(view, this.view, event);
                    }
                }
                break;

            // Android delivers DRAG_ENDED to each view that got DRAG_STARTED, so when several
            // targets share this listener, actionDragEnded runs once per target.
            case DragEvent.ACTION_DRAG_ENDED:
                if (draggedView != null) {
                    finalDraggedView = draggedView;
                    if (finalDraggedView != null) {
                        // Posting restores alpha on the next turn of the looper rather than inside
                        // the drag dispatch.
                        new Handler(Looper.myLooper()).post(() -> finalDraggedView.setAlpha(1));
                    }
                    if (adp != null) {
                        adp.actionDragEnded(view, this.view, event);
                    }
                }
        }
        // Returning true for every event, including DRAG_STARTED, keeps this view registered for
        // the rest of the drag, so it goes on to receive ACTION_DROP.
        return true;
    }

    public void removeCallBack() {
        if (adp != null) {
            adp = null;
        }
    }

    public interface ActionDragDrop {
        void actionDragStarted(View home, View drag, DragEvent event);

        void actionDrop(View home, View drag, DragEvent event);

        void actionDragEnded(View home, View drag, DragEvent event);
    }

    public interface EnableCallback {
        void onEnable();
    }
}
