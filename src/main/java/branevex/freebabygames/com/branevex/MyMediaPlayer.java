/*
 * Plays raw sound resources and recorded files through short-lived MediaPlayer instances. Each
 * play method creates a new player, stores it in mp as the most recent one and adds it to
 * activeMediaPlayers. Completion listeners remove and release finished players. StopMp stops the
 * most recent player or a given one, and stopAllMediaPlayers releases every player still listed.
 * On Android 6.0 and later, every play method pitches playback up by a factor of 1.18.
 */
package branevex.freebabygames.com.branevex;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyMediaPlayer {
    /**
     * Holds the most recent player created by any play method; earlier players stay reachable only
     * through activeMediaPlayers.
     */
    MediaPlayer mp = null;
    Context context;
    int count = 0;
    AudioManager manager;
    /**
     * Starting offset in ms passed to seekTo. It starts at 0 and is only ever set back to 0, so
     * playback begins at the start of the clip.
     */
    private int length = 0;
    private String colorSoundString;
    /**
     * Lists the players not yet released by a completion listener or a stop method;
     * stopAllMediaPlayers empties it.
     */
    private List<MediaPlayer> activeMediaPlayers = new ArrayList<>();


    public MyMediaPlayer(Context context) {
        this.context = context;
        manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }


    // Repeater
    public void playRepeatSound(int mediaplayeritem, int count) {
        // MediaPlayer.create returns null when the resource can't be played, and in that case
        // nothing happens.
        mp = MediaPlayer.create(context, mediaplayeritem);
        if (mp != null) {
            activeMediaPlayers.add(mp);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //raise the pitch of the sound
                    PlaybackParams myPlayBackParams = new PlaybackParams();
                    float pitch = 1.18f;
                    myPlayBackParams.setPitch(pitch);
                    mp.setPlaybackParams(myPlayBackParams);
                }
                // Playback starts from length (0) and plays once; repeats come from the completion
                // listener below. A count of 3 plays the clip three times, and a count of 0 or 1
                // plays it once.
                mp.seekTo(length);
                mp.start();
                mp.setLooping(false);
                for (int i = 0; i < count; i++) {
                    if (i < count) {
                        mp.setLooping(false);
                    } else {
                        if (this.count > count) {
                            mp.setLooping(false);
                            mp.stop();
                        }
                    }
                }
                // Looping is off, so completion fires after each play; the listener restarts the
                // player until it has played count times, then releases it.
                final int[] played = {1};
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (played[0] < count) {
                            played[0]++;
                            mp.start();
                            return;
                        }
                        activeMediaPlayers.remove(mp);
                        mp.stop();
                        mp.reset();
                        mp.release();
                    }
                });

            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
        }
    }

    /**
     * time is both the seek offset and the stop delay. With time 2000, playback starts 2 s into
     * the clip and is cut off 2 s later unless it finishes first.
     */
    public void playSoundFor(int media, int time) {
        try {
            mp = MediaPlayer.create(context, media);
            if (mp != null) {
                activeMediaPlayers.add(mp);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //raise the pitch of the sound
                        PlaybackParams myPlayBackParams = new PlaybackParams();
                        float pitch = 1.18f;
                        myPlayBackParams.setPitch(pitch);
                        mp.setPlaybackParams(myPlayBackParams);
                    }
                    mp.seekTo(time);
                    mp.start();
                    // A Handler created without a Looper argument binds to the calling thread, so
                    // this call needs a thread with a Looper, normally the UI thread. Otherwise
                    // the exception is only logged.
                    final Handler handler = new Handler();
                    final MediaPlayer player = mp;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Acts only on the player created by this call, and only while it is
                            // still listed (not yet completed or stopped elsewhere).
                            if (activeMediaPlayers.contains(player)) {
                                activeMediaPlayers.remove(player);
                                if (player.isPlaying()) {
                                    player.stop();
                                }
                                player.reset();
                                player.release();
                                if (mp == player) {
                                    mp = null;
                                }
                            }
                                Log.d("TAG", " inside run: ");
                        }
                    }, time);
                    // Completion removes the player from the list before releasing it, which makes
                    // the delayed runnable above skip it.
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            activeMediaPlayers.remove(mp);
                            mp.stop();
                            mp.reset();
                            mp.release();
                        }
                    });
                } catch (Exception ex) {
                    Log.d("error", ex.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a raw resource once from the start; the player releases itself when playback
     * completes.
     */
    public void playSound(int mediaplayeritem) {
        try {
            mp = MediaPlayer.create(context, mediaplayeritem);
            if (mp != null) {
                activeMediaPlayers.add(mp);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //raise the pitch of the sound
                        PlaybackParams myPlayBackParams = new PlaybackParams();
                        float pitch = 1.18f;
                        myPlayBackParams.setPitch(pitch);
                        mp.setPlaybackParams(myPlayBackParams);
                    }
                    mp.seekTo(length);
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            activeMediaPlayers.remove(mp);
                            mp.stop();
                            mp.reset();
                            mp.release();
                        }
                    });
                } catch (Exception ex) {
                    Log.d("error", ex.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plays from a file path or URI. prepare() is synchronous, so the calling thread waits until
     * the source is ready.
     */
    public void playRecorder(String media) {
        try {
            mp = new MediaPlayer();
            activeMediaPlayers.add(mp);
            try {
                mp.setDataSource(media);
                mp.prepare();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackParams myPlayBackParams = new PlaybackParams();
                    float pitch = 1.18f;
                    myPlayBackParams.setPitch(pitch);
                    mp.setPlaybackParams(myPlayBackParams);
                }
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        activeMediaPlayers.remove(mp);
                        mp.stop();
                        mp.reset();
                        mp.release();
                    }
                });
            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

    /**
     * Loops until stopped. A looping player never fires completion, so it has no listener and
     * stays listed until StopMp or stopAllMediaPlayers releases it. Any later play call replaces
     * mp, after which StopMp() no longer reaches this player.
     */
    public void playSoundloop(int mediaplayeritem) {
        mp = MediaPlayer.create(context, mediaplayeritem);
        if (mp != null) {
            activeMediaPlayers.add(mp);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //raise the pitch of the sound
                    PlaybackParams myPlayBackParams = new PlaybackParams();

                    float pitch = 1.18f;
                    myPlayBackParams.setPitch(pitch);
                    mp.setPlaybackParams(myPlayBackParams);
                }
                mp.seekTo(length);
                mp.start();
                mp.setLooping(true);

            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
        }
    }


    /**
     * Releases the player in mp, removes it from the list and clears mp. Any exception from the
     * stop sequence is logged and leaves mp set.
     */
    public void StopMp() {
        if (mp != null) {
            try {
                mp.stop();
                mp.reset();
                mp.release();
                activeMediaPlayers.remove(mp);
                mp = null;
                length = 0;
            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
        }
    }

    /**
     * Performs the same release on a player held by the caller, but leaves mp unchanged, even when
     * it refers to the same player.
     */
    public void StopMp(MediaPlayer mymp) {
        if (mymp != null) {
            try {
                mymp.stop();
                mymp.reset();
                mymp.release();
                activeMediaPlayers.remove(mymp);
                length = 0;
            } catch (Exception ex) {
                Log.d("error", ex.toString());
            }
        }
    }

    /**
     * Each player is stopped inside its own try, so one failing call doesn't stop the others from
     * being released. mp itself isn't cleared.
     */
    public void stopAllMediaPlayers() {
        for (MediaPlayer mediaPlayer : activeMediaPlayers) {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                } catch (Exception ex) {
                    Log.d("error", ex.toString());
                }
            }
        }
        activeMediaPlayers.clear();
    }

    /**
     * The random name is resolved to a raw resource at run time. Nothing plays when no resource
     * has that name (id 0) or when MyConstant.SOUND_SETTING is not SOUND_ON.
     */
    public void speakApplause() {
        String applauseSound = getRandomApplause();
        int resID = context.getResources().getIdentifier(applauseSound.toLowerCase(), "raw", context.getPackageName());
        if (resID != 0 && MyConstant.SOUND_SETTING == MyConstant.SOUND_ON) {
            playSound(resID);
        }
    }
    
    private String getRandomApplause() {
        String str = "applause_excellent";
        Random random = new Random();
        // nextInt(4) + 1 yields 1 to 4; for example, 2 selects applause_greatjob.
        int randNumber = random.nextInt(4) + 1;

        switch (randNumber) {
            case 1:
                str = "applause_excellent";
                break;
            case 2:
                str = "applause_greatjob";
                break;
            case 3:
                str = "applause_intelligent";
                break;
            case 4:
                str = "applause_terrific";
                break;
            case 5:
                str = "applause_youdid";
                break;
        }
        return str;

    }

    /**
     * Returns a resource name rather than an id, for the caller to resolve. nextInt(7) + 1 gives 1
     * to 7; for example, 5 returns art5.
     */
    public String getRandomSelectArtSound() {
        String str = "art3";
        Random random = new Random();
        int randNumber = random.nextInt(7) + 1;

        switch (randNumber) {
            case 1:
                str = "art1";
                break;
            case 2:
                str = "art2";
                break;
            case 3:
                str = "art3";
                break;
            case 4:
                str = "art4";
                break;
            case 5:
                str = "art5";
                break;
            case 6:
                str = "art6";
                break;
            case 7:
                str = "art7";
                break;
            case 8:
                str = "art8";
                break;


        }
        return str;

    }


    public void playRandomSound() {
        int sound = getRandomColorTouchSound();
        playSound(sound);
    }

    /**
     * nextInt(10) gives 0 to 9, mapped to colortouch1 through colortouch10; the final return only
     * satisfies the compiler.
     */
    private int getRandomColorTouchSound() {
        Random random = new Random();
        int randNumber = random.nextInt(10);

        switch (randNumber) {

            case 0:
                return R.raw.colortouch1;

            case 1:
                return R.raw.colortouch2;
            case 2:
                return R.raw.colortouch3;

            case 3:
                return R.raw.colortouch4;

            case 4:
                return R.raw.colortouch5;

            case 5:
                return R.raw.colortouch6;

            case 6:
                return R.raw.colortouch7;
            case 7:
                return R.raw.colortouch8;
            case 8:
                return R.raw.colortouch9;
            case 9:
                return R.raw.colortouch10;
        }
        return R.raw.colortouch10;
    }

    /**
     * Returns a random raw resource id from m1 to m9 without playing it. nextInt(9) gives 0 to 8;
     * for example, 4 returns m5.
     */
    public int playAlienSound() {
        Random random = new Random();
        int randNumber = random.nextInt(9);

        switch (randNumber) {

            case 0:
                return R.raw.m1;

            case 1:
                return R.raw.m2;


            case 2:
                return R.raw.m3;


            case 3:
                return R.raw.m4;


            case 4:
                return R.raw.m5;


            case 5:
                return R.raw.m6;


            case 6:
                return R.raw.m7;


            case 7:
                return R.raw.m8;

            case 8:
                return R.raw.m9;
        }

        return R.raw.m9;

    }
}
