package branevex.freebabygames.com.branevex.newgames.matchPair;

import android.widget.ImageView;

/**
 * A turned card of the pair game: its view and its board position (column x, row y).
 */
public class Card {

    public int x;
    public int y;
    public ImageView button;

    public Card(ImageView button, int x, int y) {
        this.button = button;
        this.x = x;
        this.y = y;
    }
}
