/*
 * Pairs an int position with the ImageView placed there. The public fields can also be read or
 * changed without the getters.
 */
package branevex.freebabygames.com.branevex.newgames.diggingGame;

import android.widget.ImageView;

public class ApplePieceUnderSoilPositionModel {
    public int position;
    public ImageView imageViewId;

    public ApplePieceUnderSoilPositionModel(int position, ImageView imageViewId) {
        this.position = position;
        this.imageViewId = imageViewId;
    }

    public int getPosition() {
        return position;
    }

    public ImageView getImageViewId() {
        return imageViewId;
    }
}
