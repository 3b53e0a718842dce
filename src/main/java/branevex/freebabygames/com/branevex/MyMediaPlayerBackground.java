package branevex.freebabygames.com.branevex;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Background music: one looping player at a time. A new loop replaces the one still playing, and
 * StopMp stops and releases it.
 */
public class MyMediaPlayerBackground {
    private MediaPlayer mp = null;
    private Context context;

    public MyMediaPlayerBackground(Context context) {
        this.context = context;
    }

    public void playSoundloop(int mediaplayeritem) {
        StopMp();
        mp = MediaPlayer.create(context, mediaplayeritem);
        if (mp != null) {
            try {
                mp.setLooping(true);
                mp.start();
            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
        }
    }

    public void StopMp() {
        if (mp != null) {
            try {
                mp.stop();
                mp.reset();
                mp.release();
            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
            mp = null;
        }
    }
}
