/*
 * Builds the video catalogue for a VideoActivity: it fetches a JSON list of thumbnail and video
 * names, caches thumbnails in the private VideosThums directory and pushes a list of Videos to the
 * activity. grabThumbNail queues the list request on a shared Volley queue; success parses and
 * saves the JSON, and failure parses the saved copy or shows a no-internet toast. parseJson
 * downloads each missing thumbnail and otherwise calls loadPictures, which rebuilds the list from
 * disk, marking entries whose .mp4 exists and locking entries past index 10 when no purchase is
 * recorded.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.tool.Utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoDynamicDownload {
    public Context context;

    public String thumbNameT = "";
    SharedPreference sharedPreferenceTD;
    Videos videos;

    public VideoDynamicDownload(Context context) {
        this.context = context;
        // Holds the last JSON list that parsed without error, used by grabThumbNail when the
        // network request fails.
        sharedPreferenceTD = new SharedPreference("pref_name","pref_key");
    }

    RecyclerView recyclerView;
    VideoListAdapter videoListAdapter;
    int max;
    File directoryGlobal;
    VideoListAdapter vAdapter;
    private final static  String BASE_URL_VIDEOS = MyVideoConstant.server("https://media-host.example/wp-content/uploads/Videos/");
    private final static  String BASE_URL_THUMBNAIL = MyVideoConstant.server("https://media-host.example/wp-content/uploads/BraneVex/Videos/VideosThumbs/");
    private final String img_file ="";
    /**
     * Expected to return a JSON array whose objects each carry thumbUrl and videoUrl strings.
     */
    private final static  String BASE_URL_TEXT_FILE  = MyVideoConstant.server("https://media-host.example/wp-content/uploads/BraneVex/Videos/0.json");

    ArrayList<Videos> imageList = new ArrayList<>();

    ArrayList<Videos> mList = new ArrayList<>();
    String videoFileNameTM = "";
    private static final String pic_directory  = "VideosThums";
    /**
     * One Volley queue shared by every instance; it is built from the application context so it
     * does not keep an Activity alive.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized because it is called both from the thread started in grabThumbNail and from
     * DownloadThumbNail on the calling thread, and two calls must not each create a queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * The new thread only enqueues the request; Volley runs both listeners on the main thread,
     * which is where the toast and the activity update happen.
     */
    public void grabThumbNail() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                RequestQueue queue = getRequestQueue(context);

                StringRequest stringRequest = new StringRequest(Request.Method.GET, BASE_URL_TEXT_FILE, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("RESPONSE1T", response);
                        try {
                            // Parsing comes before saving, so a body that is not a valid list
                            // throws a RuntimeException from parseJson and is never stored as the
                            // cached copy.
                            parseJson(response);
                            sharedPreferenceTD.saveJsonForFirstTime(response, context);
                        } catch (RuntimeException e) {
                            Log.d("RESPONSE1T", "list could not be read", e);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An empty string means no list was ever cached, in which case the user
                        // only gets the red no-internet toast and the list stays empty.
                        if (!Objects.equals(sharedPreferenceTD.getJsonForFirstTime(context), "")) {
                            parseJson(sharedPreferenceTD.getJsonForFirstTime(context));
                        } else {


                            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ARLRDBD.TTF");
                            TextView textView = new TextView(context);
                            textView.setText(context.getString(R.string.noInternet));
                            float sizeInPixels = context.getResources().getDimension(R.dimen.Textsize20);

                            if (typeface != null) {
                                textView.setTypeface(typeface);
                            }

                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPixels);
                            textView.setBackgroundColor(Color.RED);
                            textView.setTextColor(Color.YELLOW);
                            textView.setPadding(10, 10, 10, 10); // Padding of 10px

                            // Create a Toast with the custom TextView
                            Toast toast = new Toast(context);
                            toast.setView(textView);
                            toast.setDuration(Toast.LENGTH_SHORT); // Duration of Toast

                            // Position the Toast near the top
                            toast.setGravity(Gravity.TOP, 0, 80);

                            // Display the Toast
                            toast.show();

                        }
                    }
                });
                queue.add(stringRequest);
            }
        });
        thread.start();
    }






    /**
     * Each entry is handled independently: a missing thumbnail triggers a download that calls
     * loadPictures when saved, while a cached one calls loadPictures at once, so the list is
     * rebuilt and sent to the activity once per entry.
     */
    public void parseJson(String json) {
        // Parse JSON
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String thumbName = jsonObject1.getString("thumbUrl");
                String videoFileName = jsonObject1.getString("videoUrl");
                videos = new Videos(thumbName, videoFileName,false);
                if (checkIfImageExists(thumbName)==null) {

                        DownloadThumbNail(BASE_URL_THUMBNAIL + thumbName, thumbName, videoFileName);

                }else {
                    loadPictures();
                }
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked; grabThumbNail's success listener catches it
            // and logs that the list could not be read.
            throw new RuntimeException(e);
        }

    }


    /**
     * Derives the video name from a thumbnail name by dropping every dot and keeping the
     * characters seen before the last dot, then checks for that name plus .mp4 in the Videos
     * directory: "cat.png" gives "cat.mp4", "a.b.png" gives "ab.mp4", and a name with no dot gives
     * ".mp4".
     */
    private boolean isExist(String fName) {

        StringBuilder stringBuilder = new StringBuilder();
        String fileName = "";
        char[] fNameChar = fName.toCharArray();

        int i;
        for (i = 0; i < fNameChar.length; i++) {

            Character currentChar = fNameChar[i];

            if (currentChar != '.') {
                stringBuilder.append(currentChar);
            } else if (currentChar == '.') {
                fileName = stringBuilder.toString();
            }


        }

        fileName = fileName + ".mp4";
        File mDirectory = context.getDir("Videos", Context.MODE_PRIVATE);
        String folder = mDirectory.getAbsolutePath() + "/";
        File file = new File(folder + fileName);
        return file.getAbsoluteFile().exists();
    }


    /**
     * Returns the absolute path only when the file exists and its canonical path stays inside
     * VideosThums, so a name containing ".." that resolves elsewhere yields null.
     */
    public String checkIfImageExists(String imageName) {
        // Create a ContextWrapper to access the app-specific storage
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File directory = cw.getDir(pic_directory, Context.MODE_PRIVATE);
        File mypath = new File(directory, imageName);

        Log.d("ImagesActivity", " string " +  mypath);
        if (isInsideDirectory(directory, mypath) && mypath.exists()) {
            return mypath.getAbsolutePath();
        } else {
            return null;
        }
    }


    /**
     * The list is rebuilt from every file in VideosThums, in the order listFiles returns them, not
     * from the JSON.
     */
    public void loadPictures() {
        imageList = new ArrayList<>(); // Initialize imageList
        imageList.clear();

        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());

        // Get the images directory
        File imagesDir = cw.getDir(pic_directory, Context.MODE_PRIVATE);
        if (imagesDir.isDirectory()) {
            File[] files = imagesDir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File file = new File(files[i].getAbsolutePath());
                    String fileName = file.getName();
                    Log.d("FILENP", fileName);
                    // The third Videos argument records whether the matching .mp4 is already in
                    // the Videos directory.
                    if (!isExist(fileName)) {
                        imageList.add(new Videos(String.valueOf(files[i].getAbsolutePath()), fileName, false));
                    } else {
                        imageList.add(new Videos(String.valueOf(files[i].getAbsolutePath()), fileName, true));
                    }

                    // With buy choice 0 the first eleven files (indices 0 to 10) stay unlocked and
                    // the rest are locked; get(i) matches the entry just added because exactly one
                    // entry is added per file.
                    if (SharedPreference.getBuyChoice(context) == 0 && i > 10) {
                        imageList.get(i).setLock(true);
                    } else {
                        imageList.get(i).setLock(false);
                    }


                    // The activity is sent the list after every file, not once at the end, and
                    // context must be a VideoActivity for the cast.
                    mList = imageList;
                    ((VideoActivity)context).updateAdapter(mList);


                    Log.d("FILEPATH1", String.valueOf(files[i].getAbsolutePath()));
                }


            }
        }
    }




    /**
     * On success the bitmap is written to VideosThums under thumbFileName and the whole list is
     * reloaded; on failure the error is only logged and this entry gets no thumbnail.
     */
    private void DownloadThumbNail(String bsaeUrl, String thumbFileName, String VideoFileName) {
        ImageRequest imageRequest = new ImageRequest(bsaeUrl,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        // Save the image to internal storage
                        String path = saveBitmapToInternalStorage(response, thumbFileName);
                        Log.d("Download_Testing", "path: " + path);
                        if (path != null) {
                            // Decode the saved image
                            Bitmap loadedBitmap = BitmapFactory.decodeFile(path);
                            Log.d("FILEPATH", path);

                            loadPictures();

                        }
                    }
                },
                0, 0,
                ImageView.ScaleType.CENTER_CROP,
                Bitmap.Config.RGB_565,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.d("Download_Testing", "onErrorResponse: " + error.toString());

                    }
                });
        getRequestQueue(context).add(imageRequest);
    }


    /**
     * Returns the saved file's absolute path, or null when the name would leave VideosThums or the
     * write throws an IOException.
     */
    private String saveBitmapToInternalStorage(Bitmap bitmap, String imageName) {
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File directory = cw.getDir(pic_directory, Context.MODE_PRIVATE);

        File mypath = new File(directory, imageName);
        if (!isInsideDirectory(directory, mypath)) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return mypath.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Utils.closeQuietly(fos);
        }
        return null;
    }

    /**
     * Comparing canonical paths resolves ".." and symbolic links, and the appended separator keeps
     * a sibling such as VideosThums2 from matching VideosThums; an IOException counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }




}
