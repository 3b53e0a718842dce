/*
 * Wraps the activity_memory_match layout, whose root is a LinearLayout, in a ViewBinding that
 * exposes only that root. inflate inflates the layout, optionally adds it to a parent, and passes
 * it to bind. bind checks for null and casts, and looks up no child views.
 */
package branevex.freebabygames.com.branevex.newgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import branevex.freebabygames.com.branevex.newgames.R;

public final class ActivityMemoryMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMemoryMatchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemoryMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemoryMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_memory_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemoryMatchBinding bind(@NonNull View rootView) {
        // Needed because no child lookup here would dereference rootView. Without this check, a
        // null would pass the cast and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivityMemoryMatchBinding((LinearLayout) rootView);
    }
}
