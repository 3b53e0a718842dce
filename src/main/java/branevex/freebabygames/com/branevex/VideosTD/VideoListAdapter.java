/*
 * Binds a list of Videos to rows that show a thumbnail, a download button, a lock icon and a
 * progress area, and runs a download when a download button is tapped. A download tap checks the
 * shared downloadIdle flag and the network, then puts the file name and its holder into the static
 * queueList and calls downloadFile. downloadFile checks storage and permission, and downLoadVideo
 * passes the URL to VideoDownloader2. The downloader's callbacks update the captured holder on the
 * UI thread, remove the finished head of the queue, and reset VideoActivity.download_in_Progress
 * and MyVideoConstant.downloadIdle. A thumbnail tap plays the video from the app's private Videos
 * folder when it is saved there, or streams it otherwise.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.tool.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.NewBackgroundViewHolder> {
    /**
     * Static, so every adapter instance shares it. The constructor replaces it and each download
     * tap clears it before adding, so it holds at most the tapped row's file name and holder.
     */
    public static ArrayList<VideoQueueNew> queueList = new ArrayList<>();
    /**
     * These status strings are compared with equals against the status passed to onLoadState; any
     * other status changes nothing there.
     */
    private static final String SUCCESS = "Success";
    private static final String ERROR = "Something went wrong";
    private static final String NO_SPACE = "There is not enough space";
    int progressGL=0;
    VideoDownloader2 videoDownloader;
    MyMediaPlayer myMediaPlayer ;
    private ArrayList<Videos> list;
    private Context mCtx;
    /**
     * index is only ever set to 0, so the head of queueList is the entry that is downloaded,
     * deleted and removed. vid_index is the adapter position of the last tapped download button;
     * the progress and completion callbacks use it to find the row and its Videos item.
     */
    private int index,vid_index;
    private ProgressBar progressBarCK;
    String folder;
    /**
     * The host implements this to react when a lock icon is tapped; with a null listener the tap
     * does nothing.
     */
    interface VideoLockListener {
        void onLock();
    }
    /**
     * Starts false. Until setPermission(true) is called, downloadFile asks VideoActivity to check
     * permissions instead of downloading.
     */
    private boolean isPermissionGranted;
    private final VideoLockListener videoLockListener;

    public void setPermission(boolean isPermissionGranted) {
        this.isPermissionGranted = isPermissionGranted;
    }
    /**
     * Replaces the backing list and redraws every row; refresh does the same.
     */
    public void setList(ArrayList<Videos> list){
        this.list=list;
        notifyDataSetChanged();
    }
    /**
     * The click handlers cast the context to Activity and VideoActivity, so it must be such an
     * activity. Creating an adapter resets the static queueList and drops any entries an earlier
     * instance left.
     */
    public VideoListAdapter(ArrayList<Videos> list, Context mCtx, VideoLockListener videoLockListener) {
        this.videoDownloader = new VideoDownloader2(this.mCtx);
        this.list = list;
        this.mCtx = mCtx;
        queueList = new ArrayList<>();
        index = 0;
        myMediaPlayer = new MyMediaPlayer(mCtx);
        this.videoLockListener = videoLockListener;
    }

    @Override
    public NewBackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout params on the row's root element in the
        // XML are not applied.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.video_item_repeat, null);
        NewBackgroundViewHolder videoListViewHolder = new NewBackgroundViewHolder(view);
        return videoListViewHolder;
    }

    @Override
    public void onBindViewHolder(final NewBackgroundViewHolder holder, final int position) {
        final Videos videos = list.get(position);
        String file_name = videos.getFile_name();
        videos.getThumbnail();

        // keep the name up to the last '.' and use it with an .mp4 extension
        StringBuilder sb = new StringBuilder();
        String videoNamee = "";
        // Worked example: for "a.b.png" the name is "a" at the first '.' and "ab" at the second,
        // so videoFile is "ab.mp4". Dots before the last one are dropped, and text after the last
        // one is ignored.
        for (int i = 0; i < file_name.length(); i++) {
            char ch = file_name.charAt(i);
            if (ch != '.') {
                sb.append(ch);
            } else if (ch == '.') {
                videoNamee = sb.toString();
            }
        }
        final String videoFile = videoNamee + ".mp4";
        // Glide loads the thumbnail at encode quality 50. Calling into() on a recycled ImageView
        // replaces the request the previous row started.
        RequestBuilder requestBuilder = Glide.with(mCtx).load(videos.getThumbnail()).encodeQuality(50);
        requestBuilder.into(holder.thumbnail);

        // isExist marks a video already saved locally, so its download button is hidden.
        if (videos.isExist) {
            holder.download.setVisibility(View.GONE);
        } else {
            holder.download.setVisibility(View.VISIBLE);
        }
        // A recycled holder may still show the progress of the row it showed before.
        holder.progress_layout.setVisibility(View.GONE);
        // A locked row also ignores thumbnail taps below; its lock icon forwards taps to
        // videoLockListener.
        if (videos.isLock()) {

            holder.lock.setVisibility(View.VISIBLE);
        } else {
            holder.lock.setVisibility(View.GONE);

        }
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // downloadIdle is set false here when a download
                // begins and back to true on error or completion, so taps are ignored meanwhile.
                if (MyVideoConstant.downloadIdle) {
                    // Remembered so the progress and completion callbacks can mark
                    // list.get(vid_index) as downloading and check that the holder still shows
                    // this row.
                    vid_index = position;
                    animateClick(view);
                    myMediaPlayer.playSound(R.raw.click);
                    if (Utils.isNetworkAvailable((Activity) mCtx)) {
                        MyVideoConstant.downloadIdle = false;
                        holder.download.setVisibility(View.GONE);
                        Log.d("DNDVnd", videoFile);
                        //download video
                        queueList.clear();
                        // The holder is queued with the file name because the download callbacks
                        // update the views of the holder captured at tap time.
                        queueList.add(new VideoQueueNew(videoFile, holder));
                        int queueSize = queueList.size();
                        if (queueSize > 1) {
                            if (isPermissionGranted) {
                                holder.download.setVisibility(View.GONE);
                            } else {
                                VideoActivity.download_in_Progress = false;

                                ((VideoActivity) mCtx).CheckPermissions();
                            }
                        } else {
                            downloadFile(videoFile);
                        }

                    } else {
                        // Without a network the button comes back and a toast explains why;
                        // downloadIdle is only cleared in the branch above, so later taps still
                        // work.
                        holder.download.setVisibility(View.VISIBLE);
                        showNoInternetToast();
                    }
                }
            }
        });

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (MyVideoConstant.downloadIdle) {
                    if (!videos.isLock()) {
                        animateClick(view);
                        myMediaPlayer.playSound(R.raw.click);
                        if (MyVideoConstant.downloadIdle) {
                            animateClick(view);


                             if (videos.isExist) {


                                 // For local playback the file path under the private Videos
                                 // folder goes to the player through the shared videoLink.
                                 // file_type is false here and true for the streamed URL below.
                                 MyVideoConstant.videoLink = mCtx.getDir("Videos", 0).getAbsolutePath() + "/" + videoFile;

                                    Intent intentPlayerActivity = new Intent(mCtx, VideoPlayerActivity.class);
                                    intentPlayerActivity.putExtra("file_key", videoFile);
                                    intentPlayerActivity.putExtra("file_type", false);
                                    intentPlayerActivity.putExtra("FromSubMenu", false);
                                    mCtx.startActivity(intentPlayerActivity);

                            } else {
                                if (Utils.isNetworkAvailable((Activity) mCtx)) {
                                    // For streaming, the URL is urlVideos followed by the .mp4
                                    // name, and the view is logged as a user property with the
                                    // item's original file name.
                                    MyVideoConstant.videoLink = MyVideoConstant.urlVideos + videoFile;
                                    Intent intentPlayerActivity = new Intent(mCtx, VideoPlayerActivity.class);
                                    intentPlayerActivity.putExtra("file_key", videoFile);
                                    intentPlayerActivity.putExtra("file_type", true);
                                    intentPlayerActivity.putExtra("FromSubMenu", false);
                                    mCtx.startActivity(intentPlayerActivity);
                                    MyFirebaseAnalytics.logUserProperty("User_VideosOnline", "" + videos.getFile_name(), mCtx);
                                } else {
                                    showNoInternetToast();
                                }
                            }
                        }
                    }
                }
            }
        });
        holder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the row at position 42 reacts to a long press, by opening a store page
                // through a market: URI. Returning false leaves the event unconsumed, so the
                // normal click can still fire.
                if (position == 42) {
                    Uri uri = Uri.parse("market://details?id=" + "com.KidsFreeGames.Puzzles.NurseyRhymes");
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        mCtx.startActivity(storeIntent);

                    } catch (ActivityNotFoundException e) {
                        // If no app handles market: URIs, startActivity throws and the long press
                        // only logs a warning.
                        Log.w("", "Android Market is not installed");

                    }
                }
                return false;
            }
        });

        holder.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoLockListener != null) {
                    videoLockListener.onLock();
                }
            }
        });
    }

    /**
     * Builds a custom toast: a TextView in the bundled font with red background and yellow text,
     * shown briefly 80 px below the top. The text size is read in pixels from the dimension
     * resource and applied as pixels.
     */
    private void showNoInternetToast() {
        Typeface myTypeface = Typeface.createFromAsset(mCtx.getAssets(), "fonts/ARLRDBD.TTF");

        TextView tv = new TextView(mCtx);
        tv.setText(mCtx.getString(R.string.noInternet));
        if (myTypeface != null)
            tv.setTypeface(myTypeface);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCtx.getResources().getDimension(R.dimen.Textsize20));
        tv.setBackgroundColor(Color.RED);
        tv.setTextColor(Color.YELLOW);
        tv.setPadding(10, 10, 10, 10);
        Toast toast = new Toast(mCtx);
        toast.setView(tv);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 80);
        toast.show();
    }

    /**
     * Loads the bounce animation, shortens it to 100 ms and plays it as tap feedback for the click
     * handlers.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(mCtx, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches each row's views. The download button, progress bar, progress text and progress
     * layout are read back from the holder stored in queueList.
     */
    public class NewBackgroundViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail,frame, download, lock;
        public  ProgressBar progressBarCK;
        public TextView progressText;
        public RelativeLayout progress_layout;
        ConstraintLayout parent;

        public NewBackgroundViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parentRepeat);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbNailRepeat);
            frame = (ImageView) itemView.findViewById(R.id.frame);
            download = (ImageView) itemView.findViewById(R.id.download_start);
            lock = (ImageView) itemView.findViewById(R.id.lock);
            progressBarCK = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            progressText = (TextView) itemView.findViewById(R.id.progress_text);
            progress_layout = (RelativeLayout) itemView.findViewById(R.id.progress_layout);
        }
    }

    /**
     * Needs external storage to be present and permission to be granted. fileName is not used;
     * downLoadVideo reads the file name from queueList instead. download_in_Progress is set true
     * before the download starts and false when permissions must be requested first.
     */
    private void downloadFile(String fileName) {
        if (CheckForSDCard.isSDCardPresent()) {
            if (isPermissionGranted) {
                VideoActivity.download_in_Progress = true;

                // With index fixed at 0, this only checks that the queue holds at least one entry.
                if (index < queueList.size()) {
                    downLoadVideo();
                }
                Log.d("DOWNLOAD", "button clicked..");
            } else {
                ((VideoActivity) mCtx).CheckPermissions();
                VideoActivity.download_in_Progress = false;
            }
        } else {
            Toast.makeText(mCtx, "SD Card not found", Toast.LENGTH_LONG).show();
        }
    }


    private void downLoadVideo() {
        Log.d("VideoListAdapter", "");
        // Uses the holder captured when the row was tapped; progress shows on it only while it
        // still shows that row.
        final NewBackgroundViewHolder viewHolder = (NewBackgroundViewHolder) queueList.get(index).getViewHolder();
        final RelativeLayout progressbarLay = viewHolder.progress_layout;
        final ProgressBar progressBar = viewHolder.progressBarCK;
        final TextView progressText = viewHolder.progressText;
        final ImageView btn_download = viewHolder.download;

        // The queued name is used both as the suffix after urlVideos and as the file name saved in
        // the private Videos folder.
        String url = queueList.get(index).getFileName();

        folder = mCtx.getDir("Videos", 0).getAbsolutePath()+ "/" ;
        videoDownloader.removeCallBack();
        videoDownloader.downloadVideo2(mCtx, MyVideoConstant.urlVideos +url ,folder,url, new VideoDownloader2.VideoLoaderCallback2(){

            @Override
            public void onLoadState(final AsyncJob job,final String status) {
                // These callbacks may run off the UI thread, which is why the view changes below
                // are posted through runOnUiThread.
                Log.d("VideoDownloader", " onLoadState "+status);
                if(status.equals(NO_SPACE)) {
                    VideoActivity.download_in_Progress = false;
                    ((Activity) mCtx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btn_download.setVisibility(View.VISIBLE);
                            Toast.makeText((Activity) mCtx, "There is not enough space", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else if(status.equals(SUCCESS)) {
                    ((Activity) mCtx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressbarLay.setVisibility(View.VISIBLE);
                            btn_download.setVisibility(View.GONE);
                            if(!queueList.isEmpty()){
                                queueList.remove(index);
                            }
                            if (!queueList.isEmpty()) {
                                downLoadVideo();
                            } else {
                                Log.d("TAG", "download_in_Progress: entered");
                                VideoActivity.download_in_Progress = false;
                            }
                        }
                    });
                }else if(status.equals(ERROR)) {
                    ((Activity) mCtx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VideoActivity.download_in_Progress = false;
                            MyVideoConstant.downloadIdle = true;
                            btn_download.setVisibility(View.VISIBLE);
                            progressbarLay.setVisibility(View.GONE);
                            if(!queueList.isEmpty()){
                                deleteFile();
                                queueList.remove(index);
                            }
                        }
                    });
                }
            }

            @Override
            public void onProgress(final String progress) {
                ((Activity)mCtx).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress that arrives after an error or a full disk has cleared the flag,
                        // or once the holder shows another row, is ignored.
                        if (VideoActivity.download_in_Progress && viewHolder.getLayoutPosition() == vid_index) {
                            btn_download.setVisibility(View.GONE);
                            progressbarLay.setVisibility(View.VISIBLE);
                            // progress must be a whole-number string such as "37", which sets the
                            // bar to 37 of a maximum of 100 and shows "37%". A non-numeric string
                            // makes parseInt throw.
                            progressBar.setProgress(Integer.parseInt(progress));
                            progressText.setText(progress + "%");
                            progressBar.setMax(100);
                            // Marks the tapped Videos item as downloading; afterCompete clears the
                            // mark.
                            list.get(vid_index).setDownloading(true);
                        }
                    }
                });
            }

            @Override
            public void resumeProgress() {
                btn_download.setVisibility(View.VISIBLE);
                progressbarLay.setVisibility(View.GONE);
            }

            @Override
            public void onLoadCompete() {
                Log.d("VideoDownloader", " onLoadCompete ");
            }

            @Override
            public void afterCompete(File file) {
                Log.d("VideoDownloader", " afterCompete ");

                if (!queueList.isEmpty())
                    queueList.remove(index);
                if (!queueList.isEmpty())
                    downLoadVideo();
                else {
                    Log.d("TAG", "download_in_Progress: entered");
                    VideoActivity.download_in_Progress = false;
                }
                MyVideoConstant.downloadIdle = true;
                VideoDynamicDownload vdd = new VideoDynamicDownload(mCtx);
                vdd.loadPictures();

                btn_download.setVisibility(View.GONE);
                progressbarLay.setVisibility(View.GONE);
                list.get(vid_index).setDownloading(false);


            }
        });

    }

    /**
     * Deletes the file named by the head queue entry from the private Videos folder. On an empty
     * queue, get throws IndexOutOfBoundsException, which the catch prints and then ignores.
     */
    public void deleteFile() {
        try {
            File folder = mCtx.getDir("Videos", 0);
            File myDir = new File(folder.getAbsolutePath()+ "/" + queueList.get(index).getFileName());
            File fdelete = myDir.getAbsoluteFile();
            if (fdelete.exists()) {
                fdelete.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    public void refresh(ArrayList<Videos> list){
        this.list=list;
        notifyDataSetChanged();
    }
}
