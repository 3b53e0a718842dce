/*
 * Keeps small app settings in Android SharedPreferences. Most values live in their own preferences
 * file under their own key, and each getter returns a fixed default when nothing was saved. The
 * two-string constructor chooses the file and key that save and getValue use. The Context
 * constructor opens the "BraneVex" file, one editor and a Gson that only the contact-list methods
 * use. The other accessors take a Context on every call and do not depend on either constructor.
 * Writes use apply(), so the new value can be read at once and reaches disk in the background.
 */
package branevex.freebabygames.com.branevex;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPreference {
    /**
     * Each NAME constant is the name of a preferences file and its paired KEY is the entry inside
     * that file, so every setting below lives in a separate file.
     */
    public static final String PREFS_NAME_AL = "pref_name";
    public static final String PREFS_KEY_AL = "pref_key";

    public static final String PREFS_NAME_NS = "pref_name_nevershow";
    public static final String PREFS_KEY_NS = "pref_key_nevershow";

    public static final String PREFS_NAME_LANGUAGE = "pref_name_language";
    public static final String PREFS_KEY_LANGUAGE = "pref_key_language";

    public static final String PREFS_NAME_ISSHOWNEWAPP = "pref_name_isshownewapp";
    public static final String PREFS_KEY_ISSHOWNEWAPP = "pref_key_isshownewapp";

    public static final String PREFS_NAME_IS_SOUND_ON = "pref_name_is_sound_on";
    public static final String PREFS_KEY_IS_SOUND_ON = "pref_key_is_sound_on";

    public static final String PREFS_NAME_GAME_TYPE = "pref_name_game_type";
    public static final String PREFS_KEY_GAME_TYPE = "pref_key_game_type";

    public static final String PREFS_NAME_FIRSTTIME = "pref_name_firsttime";
    public static final String PREFS_KEY_FIRSTTIME = "pref_key_firsttime";

    public static final String PREF_KEY_CALL_LOOP = "pref_key_call_loop";
    public static final String PREF_NAME_CALL_LOOP = "pref_name_call_loop";

    public static final String PREF_KEY_DATE = "date_key";
    public static final String PREF_NAME_DATE = "date_name";

    public static final String PREF_KEY_UID = "key_UID";
    public static final String PREF_NAME_UID = "name_UID";

    public static final String PREF_KEY_DAY123_UNLOCK = "key_storage_day123_unlock";
    public static final String PREF_NAME_DAY123_UNLOCK = "name_storage_day123_unlock";

    public static final String PREF_KEY_STORAGE_PERMISSION_NEVER = "key_storage_permission_never";
    public static final String PREF_NAME_STORAGE_PERMISSION_NEVER = "name_storage_permission_never";

    public static final String PREF_KEY_STORAGE_PERMISSION_NEVER_RECORDER = "key_storage_permission_never_recorder";
    public static final String PREF_NAME_STORAGE_PERMISSION_NEVER_RECORDER = "name_storage_permission_never_recorder";

    /**
     * This is a key only, with no file of its own; it is stored inside the "BraneVex" file opened
     * by the Context constructor.
     */
    public static final String PREF_CONTACT_PERSON_LIST = "slot_contact_person_list_key";
    /**
     * sharedPref, editor and gson are assigned only by the Context constructor and stay null
     * otherwise, so getArrayList and saveArrayList need an instance built that way.
     */
    SharedPreferences sharedPref;

    Gson gson;
    SharedPreferences.Editor editor;

    public static final String PREF_KEY_DAY_COUNT = "key_day_count";
    public static final String PREF_NAME_DAY_COUNT = "name_day_count";

    public static final String PREF_KEY_VIDEOS = "pref_key_video_json";
    public static final String PREF_NAME_VIDEOS = "pref_name_video_json";

    Context context;
    /**
     * Only the two-string constructor sets these; save and getValue read them to choose the file
     * and key.
     */
    public String PREFS_NAME = "";
    public String PREFS_KEY = "";

    /**
     * Static and independent of any instance: it writes key "BUY" in the "SCORE" file, and
     * getBuyChoice returns 0 until a value is set.
     */
    public static void setBuyChoice(Context ctx, int val) {
        SharedPreferences preferences = ctx.getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("BUY", val);
        edit.apply();
    }

    public static int getBuyChoice(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        return preferences.getInt("BUY", 0);
    }

    /**
     * This keeps no Context, so the Gson list fields stay null on instances built here.
     */
    public SharedPreference(String M_PREFS_NAME, String M_PREFS_KEY_NS) {
        this.PREFS_NAME = M_PREFS_NAME;
        this.PREFS_KEY = M_PREFS_KEY_NS;
    }

    /**
     * All Gson list storage goes to the "BraneVex" file. The single editor is created once and
     * reused by every saveArrayList call on this instance.
     */
    public SharedPreference(Context context) {
        this.context = context;
        sharedPref = context.getSharedPreferences("BraneVex", Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        gson = new Gson();
    }

    /**
     * Each language, dialog and first-open method reassigns this to the file it opens before using
     * it, so no value carries over between calls.
     */
    private SharedPreferences sharedPrefisShow;

    public void setSpLang(Context context, String result) {
        this.sharedPrefisShow = context.getSharedPreferences(PREFS_NAME_LANGUAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefisShow.edit();
        editor.putString(PREFS_KEY_LANGUAGE, result);
        editor.apply();
    }

    /**
     * This returns "" when no language was saved.
     */
    public String getSpLang(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME_LANGUAGE, Context.MODE_PRIVATE);
        String rs = pref.getString(PREFS_KEY_LANGUAGE, "");
        return rs;
    }

    /**
     * This writes to the file and key chosen at construction. For example, new
     * SharedPreference(PREFS_NAME_GAME_TYPE, PREFS_KEY_GAME_TYPE).save(ctx, 2) makes a later
     * getGameTypeValue(ctx) return 2, because both use the same file and key.
     */
    public void save(Context context, int result) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREFS_KEY, result);
        editor.apply();
    }


    /**
     * This returns 0 when nothing was saved under this instance's file and key.
     */
    public int getValue(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getInt(PREFS_KEY, 0);
    }

    public void saveDay123Unlock(Context context, boolean result) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_DAY123_UNLOCK,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_DAY123_UNLOCK, result);
        editor.apply();
    }

    /**
     * No dedicated setter exists for this value; it is read from the same file and key that save
     * writes when the instance was built with the game-type pair, and it defaults to 0.
     */
    public int getGameTypeValue(Context context) {
        SharedPreferences sharedPreferences =context.getSharedPreferences(PREFS_NAME_GAME_TYPE,
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREFS_KEY_GAME_TYPE, 0);
    }

    /**
     * This defaults to false, so it reports locked until saveDay123Unlock(context, true) runs.
     */
    public boolean getDay123Unlock(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_DAY123_UNLOCK, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_KEY_DAY123_UNLOCK, false);
    }

    public void setDialogNoShow(Context context, boolean b) {
        this.sharedPrefisShow = context.getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefisShow.edit();
        editor.putBoolean(PREFS_KEY_ISSHOWNEWAPP, b);
        editor.apply();
    }

    /**
     * This returns false until setDialogNoShow has stored true.
     */
    public boolean getDialogNoShow(Context context) {
        this.sharedPrefisShow = context.getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP, Context.MODE_PRIVATE);
        boolean b = sharedPrefisShow.getBoolean(PREFS_KEY_ISSHOWNEWAPP, false);
        return b;
    }


    public void setFirstOpen(Context context, boolean b) {
        this.sharedPrefisShow = context.getSharedPreferences(PREFS_NAME_FIRSTTIME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefisShow.edit();
        editor.putBoolean(PREFS_KEY_FIRSTTIME, b);
        editor.apply();
    }

    /**
     * This returns false when the flag was never written, so a fresh install reads false here.
     */
    public boolean getFirstOpen(Context context) {
        this.sharedPrefisShow = context.getSharedPreferences(PREFS_NAME_FIRSTTIME, Context.MODE_PRIVATE);
        boolean b = sharedPrefisShow.getBoolean(PREFS_KEY_FIRSTTIME, false);
        return b;
    }

    public void saveCallLoop(Context context, boolean s) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_CALL_LOOP,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_CALL_LOOP, s);
        editor.apply();
    }

    /**
     * This defaults to false when saveCallLoop has not been called.
     */
    public boolean getCallLoop(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_CALL_LOOP, Context.MODE_PRIVATE);
        boolean temp = pref.getBoolean(PREF_KEY_CALL_LOOP, false);
        return temp;
    }

    public void saveDate(Context context, String s) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_DATE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_KEY_DATE, s);
        editor.apply();
    }

    /**
     * Unlike the other String getters, this returns null rather than "" when no date was saved, so
     * callers must check for null.
     */
    public String getDate(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_DATE, Context.MODE_PRIVATE);
        String temp = pref.getString(PREF_KEY_DATE, null);
        return temp;
    }

    public void saveDayCount(Context context, int s) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_DAY_COUNT,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_KEY_DAY_COUNT, s);
        editor.apply();
    }

    /**
     * This returns 0 until saveDayCount stores a count.
     */
    public int getDayCount(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_DAY_COUNT, Context.MODE_PRIVATE);
        int temp = pref.getInt(PREF_KEY_DAY_COUNT, 0);
        return temp;
    }

    /**
     * This flag and the recorder flag below use separate files, so setting one never changes the
     * other.
     */
    public void saveStoragePermissionNever(Context context, boolean bool) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER, bool);
        editor.apply();
    }

    /**
     * This defaults to false when the flag was never saved.
     */
    public boolean getStoragePermissionNever(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER,
                Context.MODE_PRIVATE);
        boolean temp = pref.getBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER, false);
        return temp;
    }

    public void saveStoragePermissionNeverRecorder(Context context, boolean bool) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER_RECORDER,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER_RECORDER, bool);
        editor.apply();
    }

    /**
     * This defaults to false, independent of getStoragePermissionNever.
     */
    public boolean getStoragePermissionNeverRecorder(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER_RECORDER,
                Context.MODE_PRIVATE);
        boolean temp = pref.getBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER_RECORDER, false);
        return temp;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
     * ContactListPerson elements and not generic maps. When no list was saved, json is null and
     * Gson returns null, so callers get null and not an empty list.
     */
    public ArrayList<ContactListPerson> getArrayList() {
        String json = sharedPref.getString(PREF_CONTACT_PERSON_LIST, null);
        Type type = new TypeToken<ArrayList<ContactListPerson>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * The whole list is serialized and replaces any earlier value under the key. Passing null
     * stores the JSON text "null", which getArrayList reads back as null.
     */
    public void saveArrayList(ArrayList<ContactListPerson> list) {
        String json = gson.toJson(list);
        editor.putString(PREF_CONTACT_PERSON_LIST, json);
        editor.apply();
    }

    /**
     * The JSON string is stored as given, without parsing or checking.
     */
    public void saveJsonForFirstTime(String json, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_VIDEOS,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_KEY_VIDEOS, json);
        editor.apply();
    }

    /**
     * This returns "" when no JSON was saved, so callers can test for an empty string and not
     * null.
     */
    public String getJsonForFirstTime(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_VIDEOS, Context.MODE_PRIVATE);
        String temp = pref.getString(PREF_KEY_VIDEOS, "");
        return temp;
    }

    public void saveAnoUID(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_UID,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_KEY_UID, value);
        editor.apply();
    }

    /**
     * This returns "" when saveAnoUID has not stored a value.
     */
    public String getAnoUID(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME_UID, Context.MODE_PRIVATE);
        String temp = pref.getString(PREF_KEY_UID, "");
        return temp;
    }

}
