/*
 * Handles drag events on drop targets and forwards drag start, drop and end to an ActionDragDrop
 * host. Both constructors get the host by casting their argument, so a host that doesn't implement
 * the interface fails with ClassCastException. The dragged view comes from the event's local
 * state, which MyTouchListener2 sets to the touched view. It is hidden when the drag starts and
 * its alpha is restored when the drag ends. removeCallBack stops the forwarding, while the alpha
 * handling goes on.
 */
package branevex.freebabygames.com.branevex.newgames.diggingGame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import branevex.freebabygames.com.branevex.MyMediaPlayer;

public class MyDragListener2 implements View.OnDragListener {

    public boolean matched = false;
    int COUNTER;

    View view = null;
    MyMediaPlayer myMediaPlayer;
    View lastDraggedView;
    ActionDragDrop adp;
    EnableCallback enableCallback;


    public MyDragListener2(Context context) {
        adp = (ActionDragDrop) context;
        myMediaPlayer = new MyMediaPlayer(context);
    }

    public MyDragListener2(Fragment context2) {
        adp = (ActionDragDrop) context2;
    }


    public void attachEnableCallBack(EnableCallback enable) {
        this.enableCallback = enable;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {

        // An event with no local state leaves view as an earlier event set it, or null if no event
        // has carried one yet.
        if (event.getLocalState() != null) {
            view = (View) event.getLocalState();

        }

        int dragEvent = event.getAction();
        switch (dragEvent) {
            case DragEvent.ACTION_DRAG_ENDED:
                // The end callback runs only if this instance saw a drag start with a non-null
                // view; otherwise the host gets no end callback.
                if (lastDraggedView != null) {
                    final View finalImg = lastDraggedView;
                    if (finalImg != null) {
                        // The alpha reset is posted to the current thread's looper, so it runs
                        // after this event's handling returns rather than during it.
                        new Handler(Looper.myLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                finalImg.setAlpha(1f);
                            }
                        });
                    }
                    if (adp != null) {
                        adp.actionDragEnded(v, view, event);
                    }
                }

                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                Log.e("ACTION_DRAG_ENTERED", "---");
                break;


            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("ACTION_DRAG_EXITED", "---");
                break;

            case DragEvent.ACTION_DRAG_STARTED:
                Log.e("ACTION_DRAG_STARTED", "---" + v.getTag());

                if (view != null) {
                    // Alpha 0 hides the view but keeps it laid out in place while the drag shadow
                    // stands in for it.
                    view.setAlpha(0f);
                    lastDraggedView = view;
                    if (adp != null) {
                        adp.actionDragStarted(v, view, event);
                    }
                }
                break;


            case DragEvent.ACTION_DROP:
                if (view != null) {
                    if (adp != null) {
                        adp.actionDrop(v, view, event);
                    }
                }
                Log.e("ACTION_DRAG_DROP", "---" + v.getTag());

                break;
        }

        // Returning true for every action, DRAG_STARTED included, keeps this view receiving the
        // rest of the drag's events and reports drops as accepted.
        return true;
    }

    public void removeCallBack() {
        if (adp != null) {
            adp = null;
        }
    }


    public interface ActionDragDrop {
        void actionDragStarted(View dropTarget, View draggedView, DragEvent event);

        void actionDragEnded(View dropTarget, View draggedView, DragEvent event);

        void actionDrop(View dropTarget, View draggedView, DragEvent event);
    }

    public interface EnableCallback {
        void onEnable();
    }
}
