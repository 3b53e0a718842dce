/*
 * Binds the views of the custom_player_controller layout, including an ExoPlayer DefaultTimeBar,
 * to typed final fields held by one object. inflate inflates the layout, can add it to a parent,
 * then passes the root to bind; bind may also be called on a tree inflated elsewhere. bind looks
 * up thirteen child ids in field order. It stops at the first one missing and throws with its
 * resource name, otherwise it builds the binding, and getRoot returns the RelativeLayout at the
 * top.
 */
package branevex.freebabygames.com.branevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import branevex.freebabygames.com.branevex.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * A view binding for custom_player_controller.xml layout.
 */
public final class CustomPlayerControllerBinding implements ViewBinding {

    /**
     * Root of the tree; its RelativeLayout type comes from the cast in bind, so a layout whose
     * root is another type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, set once from a non-null lookup in bind.
     */
    @NonNull
    public final ImageView exoClose;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageView exoLock;

    @NonNull
    public final ImageButton exoNextVid;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    /**
     * Found among the root's descendants, so although it shares the RelativeLayout type it is
     * never rootView itself.
     */
    @NonNull
    public final RelativeLayout exoPlayerController;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final ImageButton exoPrevVid;

    /**
     * Typed as the ExoPlayer DefaultTimeBar, so the view under exo_progress must be that class or
     * a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final ImageView exoReplay;

    @NonNull
    public final ImageView exoZoom;

    @NonNull
    public final LinearLayout videoProgress;

    /**
     * Private; only bind calls it, after checking every view.
     */
    private CustomPlayerControllerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView exoClose, @NonNull TextView exoDuration, @NonNull ImageView exoLock,
            @NonNull ImageButton exoNextVid, @NonNull ImageButton exoPause,
            @NonNull ImageButton exoPlay, @NonNull RelativeLayout exoPlayerController,
            @NonNull TextView exoPosition, @NonNull ImageButton exoPrevVid,
            @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoReplay,
            @NonNull ImageView exoZoom, @NonNull LinearLayout videoProgress) {
        this.rootView = rootView;
        this.exoClose = exoClose;
        this.exoDuration = exoDuration;
        this.exoLock = exoLock;
        this.exoNextVid = exoNextVid;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPlayerController = exoPlayerController;
        this.exoPosition = exoPosition;
        this.exoPrevVid = exoPrevVid;
        this.exoProgress = exoProgress;
        this.exoReplay = exoReplay;
        this.exoZoom = exoZoom;
        this.videoProgress = videoProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only to shape layout params; attaching is left to
        // addView so bind always sees the inflated root, since an attaching inflate would return
        // the parent instead.
        View root = inflater.inflate(R.layout.custom_player_controller, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPlayerControllerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step writes the id it is about to search into id, so breaking out leaves the id of
        // the failed lookup for the error message.
        missingId: {
            id = R.id.exo_close;
            // findChildViewById returns null when the id is not below rootView; the checks run in
            // field order, so with exo_zoom and exo_close both absent the error names exo_close.
            ImageView exoClose = ViewBindings.findChildViewById(rootView, id);
            if (exoClose == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_lock;
            ImageView exoLock = ViewBindings.findChildViewById(rootView, id);
            if (exoLock == null) {
                break missingId;
            }

            id = R.id.exo_next_vid;
            ImageButton exoNextVid = ViewBindings.findChildViewById(rootView, id);
            if (exoNextVid == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_player_controller;
            RelativeLayout exoPlayerController = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayerController == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_prev_vid;
            ImageButton exoPrevVid = ViewBindings.findChildViewById(rootView, id);
            if (exoPrevVid == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.exo_replay;
            ImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
            if (exoReplay == null) {
                break missingId;
            }

            id = R.id.exo_zoom;
            ImageView exoZoom = ViewBindings.findChildViewById(rootView, id);
            if (exoZoom == null) {
                break missingId;
            }

            id = R.id.video_progress;
            LinearLayout videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new CustomPlayerControllerBinding((RelativeLayout) rootView, exoClose, exoDuration,
                    exoLock, exoNextVid, exoPause, exoPlay, exoPlayerController, exoPosition,
                    exoPrevVid, exoProgress, exoReplay, exoZoom, videoProgress);
        }
        // Turns the numeric id into its package:id/name form, so a missing exo_lock yields a name
        // ending in :id/exo_lock.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so callers see the same exception type whichever
        // required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
