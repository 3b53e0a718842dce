/*
 * Wraps one ExoPlayer built at construction and turns its playback events into calls on a single
 * GAPlayerStateListener. prepareVideoFile() loads a URI, prepares the player and attaches a fresh
 * Player.Listener that forwards the ready, buffering, ended and error states. The play, pause,
 * seek and stop methods pass straight to the player and do nothing while it is null. The state
 * listener is read when each event arrives, so addGAPlayerListener() works whether it is called
 * before or after preparing.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public class GAVideoPlayer {
    public static final String TAG = "GAVideoPlayer";
    /**
     * Codes passed to GAPlayerStateListener.error(): FILE_ERROR for a source failure, OTHER_ERROR
     * for renderer or unexpected failures.
     */
    private final int FILE_ERROR = 0;
    private final int OTHER_ERROR = 1;
    public Context context;
    public ExoPlayer player;
    public Player.Listener playerListener;
    public GAPlayerStateListener gaPlayerStateListener;

    public GAVideoPlayer(Context context) {
        this.player = new ExoPlayer.Builder(context).build();
        this.context = context;
    }

    public void prepareVideoFile(Uri videoUri) {
        if (this.player != null) {
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            player.setMediaItem(mediaItem);
            this.player.prepare();
            // The listener is attached after prepare(), but callbacks are delivered later on the
            // player's application thread, so early state changes are still seen.
            addPlayerListener();
        }

    }

    public void addPlayerListener() {
        // One listener at a time, or each video played so far would report the same end again.
        removeListener();
        playerListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_READY:
                        if (gaPlayerStateListener != null)
                            gaPlayerStateListener.ready();
                        break;
                    case Player.STATE_BUFFERING:
                        if (gaPlayerStateListener != null)
                            gaPlayerStateListener.buffering();
                        break;
                    case Player.STATE_ENDED:
                        if (gaPlayerStateListener != null)
                            gaPlayerStateListener.onEnd();
                    // STATE_ENDED falls through to default, which only breaks; STATE_IDLE reaches
                    // no callback.
                    default:
                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Log.d(TAG, " Error code " + error);
                // Error type 0 (source) maps to FILE_ERROR and types 1 and 2 (renderer, unexpected)
                // map to OTHER_ERROR. Any other type is only logged.
                switch (error instanceof ExoPlaybackException ? ((ExoPlaybackException) error).type : ExoPlaybackException.TYPE_UNEXPECTED) {
                    // A PlaybackException that is not an ExoPlaybackException takes the
                    // TYPE_UNEXPECTED path and so reports OTHER_ERROR.
                    case 0:
                        if (gaPlayerStateListener != null) {
                            gaPlayerStateListener.error(FILE_ERROR);
                        }
                        break;
                    case 1:
                    case 2:
                        if (gaPlayerStateListener != null) {
                            gaPlayerStateListener.error(OTHER_ERROR);
                        }
                        break;
                }

            }
        };
        player.addListener(playerListener);
    }


    /**
     * Playback then starts by itself once the player reaches the ready state.
     */
    public void setPlayWhenReady() {
        if (this.player != null)
            this.player.setPlayWhenReady(true);
    }

    public void playFrom(long fromSec) {
        if (this.player != null)
            this.player.seekTo(fromSec);
    }

    public void playVideo() {
        if (this.player != null)
            this.player.play();
    }

    public void pauseVideo() {
        // The call is skipped whenever isPlaying() is false, for example while buffering or after
        // the end.
        if (this.player != null && this.player.isPlaying())
            this.player.pause();
    }

    public void stopVideo() {
        if (this.player != null)
            this.player.stop();
    }

    public void removeListener() {
        // playerListener keeps its reference after removal; addPlayerListener() overwrites it
        // right after calling this.
        if (this.playerListener != null && this.player != null)
            this.player.removeListener(playerListener);
    }

    public interface GAPlayerStateListener {
        void buffering();

        void ready();

        void onEnd();

        void error(int errorType);
    }

    /**
     * Replaces any earlier listener, and passing null silences every callback, since each one is
     * null-checked.
     */
    public void addGAPlayerListener(GAPlayerStateListener gaPlayerStateListener) {
        this.gaPlayerStateListener = gaPlayerStateListener;
    }
}
