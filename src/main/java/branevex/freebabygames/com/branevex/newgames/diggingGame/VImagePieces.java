/*
 * An AppCompatImageView with its own public tag field. That field is separate from View.getTag(),
 * which MyTouchListener2 reads.
 */
package branevex.freebabygames.com.branevex.newgames.diggingGame;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class VImagePieces extends AppCompatImageView {
    public String tag;

    public VImagePieces(Context context) {
        super(context);
    }
}
