/*
 * Fetches a cross-promotion entry from a remote text file and its PNG image, and keeps the result
 * in static fields. start runs an AsyncTask. Its background step works only when a network is up:
 * it parses the file into promoteCode, promoteLink and promoteAppName, then downloads baseUrl plus
 * the app name plus ".png". Back on the UI thread, the new promoteCode is compared with the one
 * MainActivity stored. A change clears the dialog no-show preference, and the new code is stored
 * either way. A failed image download sets that preference instead.
 */
package branevex.freebabygames.com.branevex.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import branevex.freebabygames.com.branevex.MainActivity;
import branevex.freebabygames.com.branevex.SharedPreference;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;

public class AdManager {
    MainActivity activity;
    String dialogFileName = "f_branevex.txt";
    // The promo host is a setting (system property branevex.promoBaseUrl); tests point it at a local server.
    static final String PROMO_URL_PROPERTY = "branevex.promoBaseUrl";
    /**
     * The constructor replaces this value and picks the scheme by SDK level; a set property wins
     * in both cases.
     */
    String baseUrl = System.getProperty(PROMO_URL_PROPERTY, "https://promo.example/wp-content/uploads/AdManagerInterstitial/");
    /**
     * These static results are shared across instances and are written from DownloadOperation's
     * background thread.
     */
    public static Bitmap promoteMain;
    public static String appName = "branevex.freebabygames.com.branevex";
    public static String promoteAppName;
    public static int promoteCode;
    public static String promoteLink;
    public static String appStoreURI, devStoreURI;
    SharedPreference preference;

    public AdManager(MainActivity activity){
        this.activity=activity;
        // Runs before baseUrl is chosen and only sets the two static store URIs.
        checkGooglePlayInstalled();
        // API 19 and lower fall back to plain http; later versions use https.
        if (Build.VERSION.SDK_INT <= 19) {
            baseUrl=System.getProperty(PROMO_URL_PROPERTY, "http://promo.example/wp-content/uploads/AdManagerInterstitial/");

        } else {
            baseUrl=System.getProperty(PROMO_URL_PROPERTY, "https://promo.example/wp-content/uploads/AdManagerInterstitial/");
        }
        preference = new SharedPreference("pref_name", "pref_key");

    }
    private void checkGooglePlayInstalled(){

        try {
            // getPackageInfo throws when the Play Store package is absent, and the catch then
            // selects the web URIs.
            activity.getPackageManager().getPackageInfo("com.android.vending", 0);
            appStoreURI = "market://details?id=";
            devStoreURI = "market://search?q=pub:Sample Studio";

        } catch (Exception e) {

            appStoreURI = "http://play.google.com/store/apps/details?id=";
            devStoreURI = "http://play.google.com/store/search?q=Sample Studio";
        }

    }

    private Bitmap downloadImage(String url) {
        try {
            InputStream in = openHttpConnection(url);
            // A null stream means a non-200 response, so no bitmap is decoded.
            if (in == null){
                return null;
            }
            // decodeStream returns null when the bytes are not a decodable image, so callers must
            // handle null even after a 200.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    public static boolean exists(String URLName){
        try {
            // setFollowRedirects is static, so this turns off redirects for later
            // HttpURLConnections that set no flag of their own. Here a redirect reads as not
            // existing.
            HttpURLConnection.setFollowRedirects(false);
            HttpURLConnection con =
                    (HttpURLConnection) new URL(URLName).openConnection();
            con.setRequestMethod("HEAD");
            return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    private InputStream openHttpConnection(String urlString) throws IOException {
        int response = -1;
        URL url = new URL(urlString);
        URLConnection con = url.openConnection();
        // Non-HTTP schemes such as file: are refused.
        if (!(con instanceof HttpURLConnection)){
            throw new IOException("Not an HTTP connection");
        }
        try {
            HttpURLConnection httpConnection = (HttpURLConnection) con;
            httpConnection.setAllowUserInteraction(false);
            // Overrides the process-wide setting that exists may have switched off.
            httpConnection.setInstanceFollowRedirects(true);
            httpConnection.setRequestMethod("GET");
            httpConnection.connect();
            response = httpConnection.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK) {
                return httpConnection.getInputStream();

            }else {
                return null;
            }
        }catch (Exception e) {
            // Every failure after opening is rethrown as a plain IOException without the original
            // cause.
            throw new IOException("Error connecting");

        }
    }


    public boolean checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available; no active network gives false.
        return (info != null && info.isConnectedOrConnecting());
    }
    public void downloadDialogImages() {
        if (promoteAppName != null && !promoteAppName.isEmpty()) {
            promoteMain = downloadImage(baseUrl+promoteAppName+".png");
            System.err.println("getDialogeNoShow png image:"+promoteMain+","+promoteAppName);
            // A null image marks the dialog as not to be shown.
            if(promoteMain==null){
                preference.setDialogNoShow(activity, true);;
            }
        }
    }

    public void readDialogGameFile() {
        BufferedReader br = null;
        Random randomGenerator;
        ArrayList<String> link;
        ArrayList<String> appName;
        try {
            // The first line is a flag. A flag of 0 is followed by the code, an ignored line, a
            // count N, N links, then N names. Any other flag is itself the code and is followed by
            // one name, which also serves as the link. For example, 0,7,x,2,a,b,A,B gives code 7
            // and either a/A or b/B.
            br = new BufferedReader(new InputStreamReader(new URL(baseUrl + dialogFileName).openStream()));
            randomGenerator = new Random();
            link = new ArrayList<>();
            appName = new ArrayList<>();
            // readLine returns null at end of file, and parseInt(null) throws
            // NumberFormatException, which the empty catch below swallows.
            int	flag = Integer.parseInt(br.readLine());
            System.err.println("getDialogeNoShow reading flag:"+flag);

            if(flag==0){

                promoteCode = Integer.parseInt(br.readLine());
                System.err.println("getDialogeNoShow reading:"+promoteCode);
                // this line of the file is skipped
                br.readLine();

                int game_no = Integer.parseInt(br.readLine());
                for (int i = game_no; i > 0; i--) {
                    String url = br.readLine();
                    link.add(url);
                }
                for (int i = game_no; i > 0; i--) {

                    String name= br.readLine();
                    appName.add(name);

                }
                // nextInt needs a positive count. A count of 0 throws, leaving promoteCode updated
                // while link and name keep their earlier values.
                int gameindex = randomGenerator.nextInt(game_no);
                promoteLink = link.get(gameindex);
                promoteAppName = appName.get(gameindex);


            } else {
                promoteCode = flag;
                System.err.println("getDialogeNoShow reading 2:"+promoteCode);
                promoteAppName = br.readLine();
                promoteLink = promoteAppName;

            }
            // The finally block closes the reader again; closing an already closed reader does
            // nothing.
            br.close();
        } catch (Exception e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {}
            }
        }
    }

    public void start() {
        // Each call creates a new task, since an AsyncTask instance can run only once.
        new DownloadOperation().execute(null, null, null);

    }
    private class DownloadOperation extends AsyncTask<Void, Void,Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            // Without a network nothing is fetched, and the static fields keep their current
            // values.
            if (checkInternetConnection()) {
                readDialogGameFile();
                downloadDialogImages();
            }
            return null;

        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread, so the preference and activity updates happen there; the
            // connection is checked again at this point.
            if(checkInternetConnection()) {
                System.err.println("getDialogeNoShow change if before"+activity.getPromoteCode()+","+promoteCode);
                if(promoteCode!=activity.getPromoteCode()) {
                    System.err.println("getDialogeNoShow change if"+activity.getPromoteCode()+","+promoteCode);
                    preference.setDialogNoShow(activity, false);

                } else {
                    System.err.println("getDialogeNoShow change else"+activity.getPromoteCode()+","+promoteCode);

                }
                // The code is stored whether or not it changed, so the next run compares against
                // it.
                activity.setPromoteCode(promoteCode);
            }
        }
    }
}
