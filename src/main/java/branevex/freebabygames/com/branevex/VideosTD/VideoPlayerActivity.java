/*
 * Plays videos full screen, either local files from the app's private Videos folder or a streamed
 * URL. onCreate reads the launch extras and builds a playlist from thumbnail files that have a
 * matching video. It also finds the starting entry. The player is built in onStart or onResume and
 * released in onPause. Every start goes through playvideo, which reads the static
 * MyVideoConstant.videoLink that navigation methods rewrite. The end-of-video callback either
 * replays or advances, and the controls toggle the list, a child lock that hides the controller,
 * and replay by long press.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.MyConstant;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.tool.LocaleSetUp;
import branevex.freebabygames.com.branevex.tool.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {

  private final String TAG = "VIDEO_PLAYER";
  /**
   * Codes compared in ErrorAlert with the value GAVideoPlayer passes to the error callback:
   * FILE_ERROR also deletes the current file, OTHER_ERROR only returns to VideoActivity.
   */
  private final int FILE_ERROR = 0;
  private final int OTHER_ERROR = 1;

  /**
   * Name passed to getDir for the private folder whose thumbnail files define the playlist;
   * Android creates it as app_VideosThums under the app's data directory.
   */
  private static final String pic_directory = "VideosThums";
  PlayerView playerView;
  TextView list_msg;
  FrameLayout list_layout;
  ImageView exo_repeat, exo_zoom, exo_lock, exo_close;
  ImageButton exo_prev, exo_next;
  RelativeLayout exo_controller;
  ProgressBar progressBar;
  RecyclerView recyclerView;
  MyMediaPlayer myMediaPlayer;
  GAVideoPlayer gaVideoPlayer;

  /**
   * replay makes the end callback restart the same file instead of advancing; isLive selects the
   * stream branch of playvideo and is cleared by every list navigation; isFromSubMenu blocks
   * prev/next and forces replay at the end.
   */
  boolean isFromSubMenu, isLive, playWhenReady, replay;
  long playbackPosition;
  int currentWindow;

  /**
   * Playlist rebuilt by loadPictures; index is the current entry, kept in 0..size-1 by the
   * wrap-around in playNextVideo and playPrevVideo.
   */
  ArrayList<Videos> list;
  int index = 0;
  private String fileUrl = "", fileName = "";
  Handler handler;

  /**
   * Private Videos folder; every local play path is this folder's path, a slash, and an entry's
   * file_name.
   */
  File mydir;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    LocaleSetUp localeSetUp = new LocaleSetUp(this);
    setContentView(R.layout.activity_video_player);
    Utils.hideStatusBar(this);
    myMediaPlayer = new MyMediaPlayer(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      // Extras are read without a null check, so the launching Intent must carry a bundle;
      // file_key serves both as the stream suffix (fileUrl) and as the name getIndex searches for.
      String position = getIntent().getExtras().getString("file_key");
      fileName = getIntent().getExtras().getString("FileNameIs");
      fileUrl = position;
      isLive = getIntent().getExtras().getBoolean("file_type");

      replay = false;

      mydir = getDir("Videos", Context.MODE_PRIVATE);

      handler = new Handler(Looper.myLooper());

      isFromSubMenu = getIntent().getBooleanExtra("FromSubMenu", false);
      playWhenReady = true;
      initIds();

      if (isLive) {
        index = 0;
      }

      // videoLink is static state set before launch: an empty value closes the activity at once,
      // while null skips this block and leaves the playlist to load.
      if (MyVideoConstant.videoLink != null) {
        if (!MyVideoConstant.videoLink.equals(""))
          playvideo();
        else
          finish();
      }

      // The playlist must exist before getIndex scans it; with no match, index keeps its earlier
      // value, 0 on a fresh start.
      loadItems();
      getIndex(position);

    settingBannerAd();

    // Registers a MyAdmob ad with empty callbacks; onBackPressed later asks MyAdmob to show an
    // interstitial.
    MyAdmob.createAd(this, new MyAdmob.AdListener() {
        @Override
        public void OnClose() {
        }

        @Override
        public void OnFailed() {

        }

        @Override
        public void OnLoad() {

        }
      });
  }

  /**
   * Any stored buy choice other than 0 hides the ad row; otherwise it initializes Mobile Ads, then
   * builds a standard banner with the video ad unit from MyConstant and loads it into that row.
   */
  private void settingBannerAd() {
    LinearLayout adLayout = findViewById(R.id.adView);

    if (SharedPreference.getBuyChoice(getApplicationContext()) != 0)
      adLayout.setVisibility(View.GONE);
    else {

      MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
      });

      AdView mAdView = new AdView(this);
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.setAdSize(AdSize.BANNER);
      mAdView.setAdUnitId(MyConstant.bannerAdForVideo);
      mAdView.loadAd(adRequest);
      adLayout.addView(mAdView);
      adLayout.setVisibility(View.VISIBLE);


    }

  }


  /**
   * Must run after setContentView. The replay, zoom and lock icons are set from the current state
   * so they match what toggleReplay, toggleListVisibility and toggleLock later flip; from the
   * sub-menu prev/next are only dimmed here, and the check in onClick is what blocks them.
   */
  private void initIds() {

      list_msg = (TextView) findViewById(R.id.empty_msg);
      list_layout = (FrameLayout)findViewById(R.id.list);
      playerView = (PlayerView) findViewById(R.id.video_view);
      progressBar = (ProgressBar) findViewById(R.id.progressBar);
      recyclerView = (RecyclerView) findViewById(R.id.horizontal_recycler_view);
      exo_controller = (RelativeLayout) findViewById(R.id.exo_player_controller);
      exo_repeat = (ImageView) findViewById(R.id.exo_replay);
      exo_zoom = (ImageView) findViewById(R.id.exo_zoom);
      exo_close = (ImageView) findViewById(R.id.exo_close);
      exo_lock = (ImageView)findViewById(R.id.exo_lock);
      exo_prev = (ImageButton)findViewById(R.id.exo_prev_vid);
      exo_next = (ImageButton)findViewById(R.id.exo_next_vid);


      exo_zoom.setOnClickListener(this);
      exo_close.setOnClickListener(this);
      exo_repeat.setOnClickListener(this);
      exo_lock.setOnClickListener(this);
      exo_prev.setOnClickListener(this);
      exo_next.setOnClickListener(this);

      exo_repeat.setOnLongClickListener(this);
      exo_lock.setOnLongClickListener(this);


      if (replay)
          exo_repeat.setImageResource(R.drawable.replay);
      else
          exo_repeat.setImageResource(R.drawable.no_replay);


      if (list_layout.getVisibility() == View.VISIBLE)
          exo_zoom.setImageResource(R.drawable.video_expand);
      else
          exo_zoom.setImageResource(R.drawable.video_contract);


      if (exo_controller.getVisibility() == View.VISIBLE)
          exo_lock.setImageResource(R.drawable.lock_open);
      else
          exo_lock.setImageResource(R.drawable.lock_close);

      if (isFromSubMenu) {
          exo_prev.setAlpha(0.5f);
          exo_next.setAlpha(0.5f);
      }
  }


  /**
   * Linear search on file_name that stops at the first match, so with duplicate names the earlier
   * entry wins; a null position throws.
   */
  private void getIndex(String position) {
    for (int i = 0; i < list.size(); i++) {
      if (position.equals(list.get(i).getFile_name())) {
        index = i;
        break;
      }
    }

  }


  /**
   * With an empty playlist the empty message shows and prev/next become invisible but keep their
   * space; the adapter receives the same list instance.
   */
  private void loadItems() {

    loadPictures();

    VideoListAdapter2 videoListAdapter = new VideoListAdapter2(list, this);
    recyclerView.setAdapter(videoListAdapter);

      if (list.isEmpty()) {
          list_msg.setVisibility(View.VISIBLE);
          exo_next.setVisibility(View.INVISIBLE);
          exo_prev.setVisibility(View.INVISIBLE);
      } else {
          list_msg.setVisibility(View.GONE);
          exo_next.setVisibility(View.VISIBLE);
          exo_prev.setVisibility(View.VISIBLE);
      }
  }


  /**
   * Replaces list with a new one, then passes each file of the thumbnail folder, in the
   * unspecified order listFiles returns, to addExistsVideoFile; a missing or unreadable folder
   * leaves the list empty.
   */
  public void loadPictures() {

    list = new ArrayList<>();
    list.clear();
    ContextWrapper cw = new ContextWrapper(getApplicationContext());
    File directory = cw.getDir(pic_directory, Context.MODE_PRIVATE);
    if (directory.isDirectory()) {
      File[] files = directory.listFiles();
      if (files != null && files.length > 0) {
        for (int i = 0; i < files.length; i++) {
          File file = new File(files[i].getAbsolutePath());
          String filename = file.getName();
          Log.d("FILENP", filename);

          addExistsVideoFile(filename, files[i]);

          Log.d("FILEPATH1", String.valueOf(files[i].getAbsolutePath()));
        }
      }
    }
  }


  /**
   * Keeps a thumbnail only if Videos holds a same-named mp4. Example: "cat.v1.png" sets mp4_format
   * to "cat" at the first dot and "catv1" at the second, so it looks for "catv1.mp4"; a name with
   * no dot looks for ".mp4".
   */
  private void addExistsVideoFile(String filename, File file) {
    String mp4_format = "";

    StringBuilder mp4_sb = new StringBuilder();

    // build the base name of the thumbnail: dots dropped, text after the last dot cut off
    for (int i = 0; i < filename.length(); i++) {
      char ch = filename.charAt(i);
      if (ch != '.') {
        mp4_sb.append(ch);
      } else if (ch == '.') {
        mp4_format = mp4_sb.toString();

      }
    }

    // add the thumbnail only if its mp4 file exists
    String sfolder = (mp4_format + ".mp4");
    File mydir = getDir("Videos", Context.MODE_PRIVATE);
    File mp4_file = new File(mydir.getAbsolutePath() + "/" + sfolder);
    File finalfile = mp4_file.getAbsoluteFile();
    if (finalfile.exists()) {
        // thumbnail gets the full thumbnail path but file_name only the mp4 name, which playback
        // joins with mydir.
        list.add(new Videos(String.valueOf(file.getAbsolutePath()), sfolder, true));
    }
  }

  /**
   * Scans the static download queue in VideoListAdapter and returns true at the first entry with
   * this file name; an empty queue gives false.
   */
  private boolean isDownloading(String filename) {
    boolean result = false;
    for (int i = 0; i < VideoListAdapter.queueList.size(); i++) {
      if (VideoListAdapter.queueList.get(i).getFileName().equals(filename)) {
        result = true;
        break;
      }
    }

    return result;
  }

  /**
   * Same base-name rule as addExistsVideoFile, but only reports whether the mp4 exists without
   * touching the list.
   */
  private boolean isExist(String filename) {
    String mp4_format = "";

    StringBuilder mp4_sb = new StringBuilder();

    // build the base name of the thumbnail: dots dropped, text after the last dot cut off
    for (int i = 0; i < filename.length(); i++) {
      char ch = filename.charAt(i);
      if (ch != '.') {
        mp4_sb.append(ch);
      } else if (ch == '.') {
        mp4_format = mp4_sb.toString();

      }
    }

    // check if the matching mp4 file exists
    String sfolder = (mp4_format + ".mp4");
    File mydir = getDir("Videos", Context.MODE_PRIVATE);
    File mp4_file = new File(mydir.getAbsolutePath() + "/" + sfolder);
    File finalfile = mp4_file.getAbsoluteFile();
    return finalfile.exists();
  }

  /**
   * Advances with wrap-around: with 3 entries and index 2, index becomes 3, fails the size check
   * and resets to 0. An empty list returns before index changes.
   */
  private void playNextVideo() {
    if (list.isEmpty()) return;
    showAd();

    // Cleared so playvideo opens the local file named by videoLink instead of the stream URL.
    isLive = false;
    index++;
    if (index < list.size()) {

        MyVideoConstant.videoLink = mydir.getAbsolutePath() + "/" + list.get(index).file_name;
    } else {
      index = 0;
      MyVideoConstant.videoLink = mydir.getAbsolutePath() + "/" + list.get(index).file_name;
    }


      playvideo();

    Log.d("VID_TEST", "next..");
  }

  /**
   * Steps back with wrap-around: from index 0 it becomes -1 and resets to size-1, the last entry.
   */
  private void playPrevVideo() {
    if (list.isEmpty()) return;
    showAd();

    isLive = false;
    index--;
    if (index >= 0) {

      MyVideoConstant.videoLink = mydir.getAbsolutePath() + "/" + list.get(index).file_name;
    } else {
      index = list.size() - 1;
      MyVideoConstant.videoLink = mydir.getAbsolutePath() + "/" + list.get(index).file_name;
    }


      playvideo();

    Log.d("VID_TEST", "prev..");
  }



  /**
   * The parameter shadows the field index, which this method leaves unchanged, so later next/prev
   * steps start from the stored index.
   */
  public void playFromList(int index) {

    isLive = false;
    MyVideoConstant.videoLink = mydir.getAbsolutePath() + "/" + list.get(index).file_name;



      playvideo();


  }

  /**
   * Drops the old wrapper's listener, then creates a new GAVideoPlayer, attaches its player to the
   * view, and starts the current video before the state listener is added.
   */
  private void initializePlayer() {
    if (gaVideoPlayer != null) {
      gaVideoPlayer.removeListener();
      gaVideoPlayer = null;
    }
    gaVideoPlayer = new GAVideoPlayer(this);

    playerView.setPlayer(gaVideoPlayer.player);
    playvideo();
    gaVideoPlayer.setPlayWhenReady();

    gaVideoPlayer.addGAPlayerListener(new GAVideoPlayer.GAPlayerStateListener() {
      @Override
      public void buffering() {
        progressBar.setVisibility(View.VISIBLE);
      }

      @Override
      public void onEnd() {
        // From the sub-menu every end sets replay true, so that video loops even after the replay
        // toggle was switched off.
        if (isFromSubMenu)
          replay = true;
        if (replay) {
          playvideo();
        } else {
          playNextVideo();
        }
      }

      @Override
      public void ready() {
        progressBar.setVisibility(View.GONE);
      }

      @Override
      public void error(int error) {
        ErrorAlert(error);
      }
    });
  }


  /**
   * Local mode builds a file URI from videoLink; live mode appends fileUrl to the base stream URL.
   * A NullPointerException, for example while gaVideoPlayer is null before initializePlayer or
   * after releasePlayer, is printed and ignored, so nothing plays.
   */
  private void playvideo() {

    try {
      if (!isLive) {
        //offline video player
        Uri exoUri = Uri.fromFile(new File(MyVideoConstant.videoLink).getAbsoluteFile());
        gaVideoPlayer.prepareVideoFile(exoUri);

      } else {
        //live video player
        Uri exoUri = Uri.parse(MyVideoConstant.urlVideos + fileUrl);
        Log.d("VideoLink", MyVideoConstant.videoLink);
        gaVideoPlayer.prepareVideoFile(exoUri);
      }
      Log.d("TESTING", MyVideoConstant.videoLink);
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  private void showAd() {

    Random random = new Random();
    int rand = random.nextInt(2);



  }

  /**
   * On API levels above 23 the player is built in onStart, on older ones in onResume; onResume
   * also rebuilds it whenever onPause has released it, which happens on every pause.
   */
  @Override
  protected void onStart() {
    super.onStart();
    if (Util.SDK_INT > 23) {
      initializePlayer();
    }
  }


  @Override
  protected void onResume() {
    super.onResume();
    hideSystemUi();
    if ((Util.SDK_INT <= 23) || gaVideoPlayer == null) {
      initializePlayer();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    HideNavigation.hideBackButtonBar(this);
  }


  private void hideSystemUi() {
    HideNavigation.hideBackButtonBar(this);
  }

  /**
   * Releasing here means every return from the background creates a new player and loads videoLink
   * again through playvideo.
   */
  @Override
  protected void onPause() {
    super.onPause();
    releasePlayer();

  }

  @Override
  protected void onStop() {
    super.onStop();

  }

  /**
   * Releases ExoPlayer resources, removes the listener, and nulls the field so onResume builds a
   * new player; a second call does nothing.
   */
  private void releasePlayer() {
    if (gaVideoPlayer != null) {
      gaVideoPlayer.player.release();
      gaVideoPlayer.removeListener();
      gaVideoPlayer = null;
    }
  }

  /**
   * Every tap first plays the bounce animation and click sound; prev/next are ignored when
   * launched from the sub-menu.
   */
  @Override
  public void onClick(View v) {
      animateClick(v);
      myMediaPlayer.playSound(R.raw.click);

      switch (v.getId()){
          case R.id.exo_zoom:
              toggleListVisibility();
              break;

          case R.id.exo_prev_vid:
              if (!isFromSubMenu) {
                  playPrevVideo();
              }
              break;

          case R.id.exo_next_vid:
              if (!isFromSubMenu) {
                  playNextVideo();
              }
              break;

          // A short tap on lock or replay only shows a custom red-and-yellow toast asking for a
          // long press, placed 80 px below the top; the font falls back to the default if the
          // asset gives null.
          case R.id.exo_lock:
          case R.id.exo_replay:
              Typeface myTypefacce = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
              TextView message = new TextView(getApplicationContext());
              message.setText(getString(R.string.long_press));
              if (myTypefacce != null) {
                  message.setTypeface(myTypefacce);
              }
              message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Textsize20));
              message.setBackgroundColor(Color.RED);
              message.setTextColor(Color.YELLOW);
              message.setPadding(10, 10, 10, 10);
              Toast toast = new Toast(getApplicationContext());
              toast.setView(message);
              toast.setDuration(Toast.LENGTH_SHORT);
              toast.setGravity(Gravity.TOP, 0, 80);
              toast.show();
              break;

          case R.id.exo_close:
              onBackPressed();
              break;
      }

  }

    /**
     * Plays the bounce_low animation, shortened to 100 ms, on the tapped view.
     */
    private void animateClick(View v) {
        // load the animation
        final Animation animationBounce = AnimationUtils.loadAnimation(this,
                R.anim.bounce_low);
        // set animation duration
        animationBounce.setDuration(100);
        // start animation
        v.startAnimation(animationBounce);

    }

  /**
   * Returning false leaves the long press unconsumed, so Android also delivers onClick, and its
   * long-press toast, when the finger lifts.
   */
  @Override
  public boolean onLongClick(View v) {

    switch (v.getId()) {
      case R.id.exo_lock:
        toggleLock();
        break;
      case R.id.exo_replay:
        toggleReplay();
        break;
    }


    return false;
  }


    /**
     * Hiding uses GONE, so the player can take the list's space; the icon shows the action the
     * next tap will do.
     */
    private void toggleListVisibility() {
        if (list_layout.getVisibility() == View.VISIBLE){
            list_layout.setVisibility(View.GONE);
            exo_zoom.setImageResource(R.drawable.video_contract);
        } else {
            list_layout.setVisibility(View.VISIBLE);
            exo_zoom.setImageResource(R.drawable.video_expand);
        }
    }

    private void toggleReplay() {
        if (replay) {
            replay = false;
            exo_repeat.setImageResource(R.drawable.no_replay);
            showToast("Replay OFF");
        } else {
            replay = true;
            exo_repeat.setImageResource(R.drawable.replay);
            showToast("Replay ON");
        }
    }

    /**
     * The controller goes INVISIBLE rather than GONE, keeping its layout space while its controls
     * are hidden and untouchable.
     */
    private void toggleLock() {
        if (exo_controller.getVisibility() == View.VISIBLE){
            exo_lock.setImageResource(R.drawable.lock_close);
            exo_controller.setVisibility(View.INVISIBLE);
            showToast("ChildLock ON");
        }
        else{
            exo_lock.setImageResource(R.drawable.lock_open);
            exo_controller.setVisibility(View.VISIBLE);
            showToast("ChildLock OFF");
        }
    }

    private void showToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

  /**
   * Each button finishes this activity and restarts VideoActivity; any code other than the two
   * constants shows a dialog with no message and no button.
   */
  private void ErrorAlert(int error) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    switch (error) {
      case FILE_ERROR:
        alertDialog.setMessage("File Corrupted Please Download again");
        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Deletes the file videoLink points to, so the broken video leaves the playlist on the
            // next load.
            File file = new File(MyVideoConstant.videoLink).getAbsoluteFile();
            if (file.exists()) file.delete();
            finish();

            final Intent intent = new Intent(VideoPlayerActivity.this, VideoActivity.class);
            // CLEAR_TASK with NEW_TASK clears every activity in the task and starts VideoActivity
            // as its new root.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);

          }
        });
        break;

      case OTHER_ERROR:
        alertDialog.setMessage("Something went wrong");
        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
            final Intent intent = new Intent(VideoPlayerActivity.this, VideoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
          }
        });
        break;
    }

    alertDialog.show();
  }


  /**
   * Skips super; it releases the player and finishes itself, then asks MyAdmob to show an
   * interstitial.
   */
  @Override
  public void onBackPressed() {
    releasePlayer();
    finish();

    MyAdmob.showInterstitial(this);

  }


}
