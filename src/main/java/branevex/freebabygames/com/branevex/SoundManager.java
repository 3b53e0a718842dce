/*
 * Plays short audio clips through one Android SoundPool held in static fields, so that callers can
 * ask for a sound by a small integer index instead of a resource ID. The order of calls matters:
 * initSounds builds the pool and the index map, and then addSound or loadSounds load resources and
 * record the sound ID for each index. After that, the play methods start streams and remember the
 * stream ID for each index, and the stop and mute methods use those stream IDs. cleanup releases
 * the pool, and initSounds must run again before the class can be used.
 */
package branevex.freebabygames.com.branevex;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * All state is static, so every caller shares one pool and its maps whether or not it went through
 * getInstance.
 */
public class SoundManager {

    private static SoundManager _instance;
    /**
     * Created by initSounds and set back to null by cleanup; every load, play, stop and volume
     * call goes through it.
     */
    private static SoundPool mSoundPool;
    /**
     * Caller index to the sound ID that SoundPool.load returned; null until initSounds runs.
     */
    private static HashMap<Integer, Integer> mSoundPoolMap;
    // Caller index to the stream ID returned by the latest play call for it.
    private static HashMap<Integer, Integer> mStreamMap = new HashMap<Integer, Integer>();
    /**
     * Used to scale the looped playback volume and to unload sound effects in cleanup.
     */
    private static AudioManager mAudioManager;
    private static Context mContext;

    Integer stopdoundindex = null;

    private SoundManager() {

    }

    /**
     * Requests the instance of the Sound Manager and creates it
     * if it does not exist.
     *
     * @return Returns the single instance of the SoundManager
     */
    public static synchronized SoundManager getInstance() {

        // Guarded by the synchronized method, so two threads calling at once still get the same
        // instance.
        if (_instance == null)
            _instance = new SoundManager();

        return _instance;
    }

    /**
     * Initialises the storage for the sounds
     *
     * @param theContext The Application context
     */
    public static void initSounds(Context theContext) {
        // The stored context is used by every later load call to resolve raw resource IDs.
        mContext = theContext;
        // An exception thrown here is caught and ignored, which leaves the pool, map and audio
        // manager at their earlier values, or null on the very first call.
        try {
            // At most four streams play at once; when a fifth starts, SoundPool picks a stream to
            // stop based on priority.
            mSoundPool =
                    new SoundPool.Builder()
                            .setMaxStreams(4)
                            .build();

            // A new empty map replaces the old one, so running initSounds again drops every index
            // mapping made before.
            mSoundPoolMap = new HashMap<Integer, Integer>();
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }catch(Exception e){

        }
    }

    /**
     * Add a new Sound to the SoundPool
     *
     * @param Index  - The Sound Index for Retrieval
     * @param SoundID - The Android ID for the Sound asset.
     */
    public static void addSound(int Index, int SoundID) {
        // The load is asynchronous, so a play call made straight after this one may be silent
        // until decoding finishes. Reusing an Index replaces its mapping, but the earlier sound
        // stays loaded in the pool.
        mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
    }

    /**
     * Loads the various sound assets
     */
    public static void loadSounds() {
        // Indexes 1 to 135 are each mapped once, in groups of nine. Any exception stops the
        // remaining loads, but the entries already put in the map stay there.
        try {


            // Indexes 1 to 9 are the numeral clips.
            mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.num_1, 1));
            mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.num_2, 1));
            mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.num_3, 1));
            mSoundPoolMap.put(4, mSoundPool.load(mContext, R.raw.num_4, 1));
            mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.num_5, 1));
            mSoundPoolMap.put(6, mSoundPool.load(mContext, R.raw.num_6, 1));
            mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.num_7, 1));
            mSoundPoolMap.put(8, mSoundPool.load(mContext, R.raw.num_8, 1));
            mSoundPoolMap.put(9, mSoundPool.load(mContext, R.raw.num_9, 1));
            // Indexes 10 to 18 are the color clips, and their order differs from the order of the
            // later color groups.
            mSoundPoolMap.put(10, mSoundPool.load(mContext, R.raw.color_green, 1));
            mSoundPoolMap.put(11, mSoundPool.load(mContext, R.raw.color_yellow, 1));
            mSoundPoolMap.put(12, mSoundPool.load(mContext, R.raw.color_pink, 1));
            mSoundPoolMap.put(13, mSoundPool.load(mContext, R.raw.color_red, 1));
            mSoundPoolMap.put(14, mSoundPool.load(mContext, R.raw.color_purple, 1));
            mSoundPoolMap.put(15, mSoundPool.load(mContext, R.raw.color_blue, 1));
            mSoundPoolMap.put(16, mSoundPool.load(mContext, R.raw.color_white, 1));
            mSoundPoolMap.put(17, mSoundPool.load(mContext, R.raw.color_orange, 1));
            mSoundPoolMap.put(18, mSoundPool.load(mContext, R.raw.color_black, 1));

            // Indexes 19 to 27 are the animal clips.
            mSoundPoolMap.put(19, mSoundPool.load(mContext, R.raw.anim_frog, 1));
            mSoundPoolMap.put(20, mSoundPool.load(mContext, R.raw.anim_tiger, 1));

            mSoundPoolMap.put(21, mSoundPool.load(mContext, R.raw.anim_pig1, 1));
            mSoundPoolMap.put(22, mSoundPool.load(mContext, R.raw.anim_horse, 1));
            mSoundPoolMap.put(23, mSoundPool.load(mContext, R.raw.anim_dog, 1));
            mSoundPoolMap.put(24, mSoundPool.load(mContext, R.raw.anim_elephant, 1));
            mSoundPoolMap.put(25, mSoundPool.load(mContext, R.raw.anim_cat, 1));
            mSoundPoolMap.put(26, mSoundPool.load(mContext, R.raw.anim_rooster, 1));
            mSoundPoolMap.put(27, mSoundPool.load(mContext, R.raw.anim_cow, 1));

            // Indexes 28 to 36 load the m1 to m9 resources.
            mSoundPoolMap.put(28, mSoundPool.load(mContext, R.raw.m1, 1));
            mSoundPoolMap.put(29, mSoundPool.load(mContext, R.raw.m2, 1));
            mSoundPoolMap.put(30, mSoundPool.load(mContext, R.raw.m3, 1));
            mSoundPoolMap.put(31, mSoundPool.load(mContext, R.raw.m4, 1));
            mSoundPoolMap.put(32, mSoundPool.load(mContext, R.raw.m5, 1));
            mSoundPoolMap.put(33, mSoundPool.load(mContext, R.raw.m6, 1));
            mSoundPoolMap.put(34, mSoundPool.load(mContext, R.raw.m7, 1));
            mSoundPoolMap.put(35, mSoundPool.load(mContext, R.raw.m8, 1));
            mSoundPoolMap.put(36, mSoundPool.load(mContext, R.raw.m9, 1));

            // Indexes 37 to 45 are the vehicle clips.
            mSoundPoolMap.put(37, mSoundPool.load(mContext, R.raw.v_train, 1));
            mSoundPoolMap.put(38, mSoundPool.load(mContext, R.raw.v_ambulance, 1));
            mSoundPoolMap.put(39, mSoundPool.load(mContext, R.raw.v_firetruck, 1));
            mSoundPoolMap.put(40, mSoundPool.load(mContext, R.raw.bicycle_anim, 1));
            mSoundPoolMap.put(41, mSoundPool.load(mContext, R.raw.v_policecar, 1));
            mSoundPoolMap.put(42, mSoundPool.load(mContext, R.raw.v_helicopter, 1));
            mSoundPoolMap.put(43, mSoundPool.load(mContext, R.raw.vanhorn, 1));
            mSoundPoolMap.put(44, mSoundPool.load(mContext, R.raw.v_car, 1));
            mSoundPoolMap.put(45, mSoundPool.load(mContext, R.raw.v_boat_anim, 1));


            // Indexes 127 to 135 are loaded before 46 to 126; map order does not matter for
            // lookup.
            mSoundPoolMap.put(127, mSoundPool.load(mContext, R.raw.rhyme1, 1));
            mSoundPoolMap.put(128, mSoundPool.load(mContext, R.raw.rhyme2, 1));
            mSoundPoolMap.put(129, mSoundPool.load(mContext, R.raw.rhyme3, 1));
            mSoundPoolMap.put(130, mSoundPool.load(mContext, R.raw.rhyme4, 1));
            mSoundPoolMap.put(131, mSoundPool.load(mContext, R.raw.rhyme5, 1));
            mSoundPoolMap.put(132, mSoundPool.load(mContext, R.raw.rhyme6, 1));
            mSoundPoolMap.put(133, mSoundPool.load(mContext, R.raw.rhyme7, 1));
            mSoundPoolMap.put(134, mSoundPool.load(mContext, R.raw.rhyme8, 1));
            mSoundPoolMap.put(135, mSoundPool.load(mContext, R.raw.rhyme9, 1));


            // Indexes 46 to 54 load the same m1 to m9 resources again, so the pool holds a second
            // copy of each clip with its own sound ID.
            mSoundPoolMap.put(46, mSoundPool.load(mContext, R.raw.m1, 1));
            mSoundPoolMap.put(47, mSoundPool.load(mContext, R.raw.m2, 1));
            mSoundPoolMap.put(48, mSoundPool.load(mContext, R.raw.m3, 1));
            mSoundPoolMap.put(49, mSoundPool.load(mContext, R.raw.m4, 1));
            mSoundPoolMap.put(50, mSoundPool.load(mContext, R.raw.m5, 1));
            mSoundPoolMap.put(51, mSoundPool.load(mContext, R.raw.m6, 1));
            mSoundPoolMap.put(52, mSoundPool.load(mContext, R.raw.m7, 1));
            mSoundPoolMap.put(53, mSoundPool.load(mContext, R.raw.m8, 1));
            mSoundPoolMap.put(54, mSoundPool.load(mContext, R.raw.m9, 1));

            // Indexes 55 to 90 are numeral clips in four more groups of nine: 55 to 63 use de_, 64
            // to 72 es_, 73 to 81 fr_ and 82 to 90 pt_.
            mSoundPoolMap.put(55, mSoundPool.load(mContext, R.raw.de_1, 1));
            mSoundPoolMap.put(56, mSoundPool.load(mContext, R.raw.de_2, 1));
            mSoundPoolMap.put(57, mSoundPool.load(mContext, R.raw.de_3, 1));
            mSoundPoolMap.put(58, mSoundPool.load(mContext, R.raw.de_4, 1));
            mSoundPoolMap.put(59, mSoundPool.load(mContext, R.raw.de_5, 1));
            mSoundPoolMap.put(60, mSoundPool.load(mContext, R.raw.de_6, 1));
            mSoundPoolMap.put(61, mSoundPool.load(mContext, R.raw.de_7, 1));
            mSoundPoolMap.put(62, mSoundPool.load(mContext, R.raw.de_8, 1));
            mSoundPoolMap.put(63, mSoundPool.load(mContext, R.raw.de_9, 1));

            mSoundPoolMap.put(64, mSoundPool.load(mContext, R.raw.es_1, 1));
            mSoundPoolMap.put(65, mSoundPool.load(mContext, R.raw.es_2, 1));
            mSoundPoolMap.put(66, mSoundPool.load(mContext, R.raw.es_3, 1));
            mSoundPoolMap.put(67, mSoundPool.load(mContext, R.raw.es_4, 1));
            mSoundPoolMap.put(68, mSoundPool.load(mContext, R.raw.es_5, 1));
            mSoundPoolMap.put(69, mSoundPool.load(mContext, R.raw.es_6, 1));
            mSoundPoolMap.put(70, mSoundPool.load(mContext, R.raw.es_7, 1));
            mSoundPoolMap.put(71, mSoundPool.load(mContext, R.raw.es_8, 1));
            mSoundPoolMap.put(72, mSoundPool.load(mContext, R.raw.es_9, 1));


            mSoundPoolMap.put(73, mSoundPool.load(mContext, R.raw.fr_1, 1));
            mSoundPoolMap.put(74, mSoundPool.load(mContext, R.raw.fr_2, 1));
            mSoundPoolMap.put(75, mSoundPool.load(mContext, R.raw.fr_3, 1));
            mSoundPoolMap.put(76, mSoundPool.load(mContext, R.raw.fr_4, 1));
            mSoundPoolMap.put(77, mSoundPool.load(mContext, R.raw.fr_5, 1));
            mSoundPoolMap.put(78, mSoundPool.load(mContext, R.raw.fr_6, 1));
            mSoundPoolMap.put(79, mSoundPool.load(mContext, R.raw.fr_7, 1));
            mSoundPoolMap.put(80, mSoundPool.load(mContext, R.raw.fr_8, 1));
            mSoundPoolMap.put(81, mSoundPool.load(mContext, R.raw.fr_9, 1));

            mSoundPoolMap.put(82, mSoundPool.load(mContext, R.raw.pt_1, 1));
            mSoundPoolMap.put(83, mSoundPool.load(mContext, R.raw.pt_2, 1));
            mSoundPoolMap.put(84, mSoundPool.load(mContext, R.raw.pt_3, 1));
            mSoundPoolMap.put(85, mSoundPool.load(mContext, R.raw.pt_4, 1));
            mSoundPoolMap.put(86, mSoundPool.load(mContext, R.raw.pt_5, 1));
            mSoundPoolMap.put(87, mSoundPool.load(mContext, R.raw.pt_6, 1));
            mSoundPoolMap.put(88, mSoundPool.load(mContext, R.raw.pt_7, 1));
            mSoundPoolMap.put(89, mSoundPool.load(mContext, R.raw.pt_8, 1));
            mSoundPoolMap.put(90, mSoundPool.load(mContext, R.raw.pt_9, 1));

            // Indexes 91 to 126 are color clips in the same four prefixes, nine per group, all in
            // the same color order: black, blue, green, orange, pink, yellow, red, purple, white.
            mSoundPoolMap.put(91, mSoundPool.load(mContext, R.raw.de_black, 1));
            mSoundPoolMap.put(92, mSoundPool.load(mContext, R.raw.de_blue, 1));
            mSoundPoolMap.put(93, mSoundPool.load(mContext, R.raw.de_green, 1));
            mSoundPoolMap.put(94, mSoundPool.load(mContext, R.raw.de_orange, 1));
            mSoundPoolMap.put(95, mSoundPool.load(mContext, R.raw.de_pink, 1));
            mSoundPoolMap.put(96, mSoundPool.load(mContext, R.raw.de_yellow, 1));
            mSoundPoolMap.put(97, mSoundPool.load(mContext, R.raw.de_red, 1));
            mSoundPoolMap.put(98, mSoundPool.load(mContext, R.raw.de_purple, 1));
            mSoundPoolMap.put(99, mSoundPool.load(mContext, R.raw.de_white, 1));

            mSoundPoolMap.put(100, mSoundPool.load(mContext, R.raw.es_black, 1));
            mSoundPoolMap.put(101, mSoundPool.load(mContext, R.raw.es_blue, 1));
            mSoundPoolMap.put(102, mSoundPool.load(mContext, R.raw.es_green, 1));
            mSoundPoolMap.put(103, mSoundPool.load(mContext, R.raw.es_orange, 1));
            mSoundPoolMap.put(104, mSoundPool.load(mContext, R.raw.es_pink, 1));
            mSoundPoolMap.put(105, mSoundPool.load(mContext, R.raw.es_yellow, 1));
            mSoundPoolMap.put(106, mSoundPool.load(mContext, R.raw.es_red, 1));
            mSoundPoolMap.put(107, mSoundPool.load(mContext, R.raw.es_purple, 1));
            mSoundPoolMap.put(108, mSoundPool.load(mContext, R.raw.es_white, 1));

            mSoundPoolMap.put(109, mSoundPool.load(mContext, R.raw.fr_black, 1));
            mSoundPoolMap.put(110, mSoundPool.load(mContext, R.raw.fr_blue, 1));
            mSoundPoolMap.put(111, mSoundPool.load(mContext, R.raw.fr_green, 1));
            mSoundPoolMap.put(112, mSoundPool.load(mContext, R.raw.fr_orange, 1));
            mSoundPoolMap.put(113, mSoundPool.load(mContext, R.raw.fr_pink, 1));
            mSoundPoolMap.put(114, mSoundPool.load(mContext, R.raw.fr_yellow, 1));
            mSoundPoolMap.put(115, mSoundPool.load(mContext, R.raw.fr_red, 1));
            mSoundPoolMap.put(116, mSoundPool.load(mContext, R.raw.fr_purple, 1));
            mSoundPoolMap.put(117, mSoundPool.load(mContext, R.raw.fr_white, 1));

            mSoundPoolMap.put(118, mSoundPool.load(mContext, R.raw.pt_black, 1));
            mSoundPoolMap.put(119, mSoundPool.load(mContext, R.raw.pt_blue, 1));
            mSoundPoolMap.put(120, mSoundPool.load(mContext, R.raw.pt_green, 1));
            mSoundPoolMap.put(121, mSoundPool.load(mContext, R.raw.pt_orange, 1));
            mSoundPoolMap.put(122, mSoundPool.load(mContext, R.raw.pt_pink, 1));
            mSoundPoolMap.put(123, mSoundPool.load(mContext, R.raw.pt_yellow, 1));
            mSoundPoolMap.put(124, mSoundPool.load(mContext, R.raw.pt_red, 1));
            mSoundPoolMap.put(125, mSoundPool.load(mContext, R.raw.pt_purple, 1));
            mSoundPoolMap.put(126, mSoundPool.load(mContext, R.raw.pt_white, 1));


        } catch (Exception e) {
            // Only the stack trace is printed; the caller has no way to tell that loading stopped
            // partway.
            e.printStackTrace();
        }
    }

    /**
     * Plays a Sound
     *
     * @param index - The Index of the Sound to be played
     * @param speed - The playback rate
     */
    public static void playSound(int index, float speed) {
        try {
            // This plays once at full left and right volume (loop 0) with priority 1. The speed is
            // the playback rate, which SoundPool clamps to 0.5 to 2.0. For an index with no entry,
            // get returns null and unboxing it throws, so the catch below skips the stream record.
            int streamId = mSoundPool.play(mSoundPoolMap.get(index), 1, 1, 1, 0, speed);
            // Only the newest stream per index is kept. If the same index plays twice, the first
            // stream can no longer be reached by stopSound or muteSound.
            mStreamMap.put(index, streamId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The volume is changed only for streams already recorded; later calls to playSound start
     * again at full volume.
     */
    public static void muteSound(){
        // Silences both channels of every stream started through this class.
        for (Integer streamId : mStreamMap.values()) {
            // SoundPool ignores stream IDs that have already finished, so old entries in the map
            // are harmless here.
            mSoundPool.setVolume(streamId, 0f, 0f);
        }
    }
    /**
     * Plays a Sound, with looping capabilities
     *
     * @param index - The Index of the Sound to be played
     */
    public static void playLoopedSound(int index) {
        // The volume is the current music volume as a fraction of its maximum. For example, 6 of
        // 15 gives 0.4 for both channels.
        float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        streamVolume = streamVolume / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A loop value of -1 repeats the sound until it is stopped, at normal rate. There is no
        // try here, so an unknown index throws the unboxing exception to the caller.
        int streamId = mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1);
        mStreamMap.put(index, streamId);
    }

    /**
     * The map entry stays after stopping, so calling this again for the same index just asks
     * SoundPool to stop an ended stream.
     */
    public static void stopSound(int index) {
        // Stops the latest stream started for this index, if any.
        Integer streamId = mStreamMap.get(index);
        // An index that was never played has no entry, so this does nothing.
        if (streamId != null) {
            mSoundPool.stop(streamId);
        }
    }
    /**
     * Stops every recorded stream but keeps the records, so muteSound and stopSound can still be
     * given the same stream IDs later.
     */
    public static void stopallsound(){
        try{
            // Stops every stream started through this class.
            for(Integer streamId : mStreamMap.values()){
                mSoundPool.stop(streamId);
            }
        }
        catch(NullPointerException e){
            // This catches the case where the pool is null after cleanup or a failed initSounds
            // while stream records remain.
            e.printStackTrace();
        }
    }

    /**
     * Deallocates the resources and Instance of
     * SoundManager
     */
    public static void cleanup() {

        // Releasing frees every loaded sound and stops every stream, so the cleared maps below
        // match a pool that no longer holds anything.
        mSoundPool.release();
        mSoundPool = null;
        mSoundPoolMap.clear();
        mStreamMap.clear();
        // Unloading sound effects through the audio manager is separate from SoundPool and does
        // not touch its sounds.
        mAudioManager.unloadSoundEffects();
        // Clearing the instance makes the next getInstance call build a new one. The pool stays
        // null until initSounds runs again.
        _instance = null;

    }

}
