/*
 * Binds Videos thumbnails into rows that wrap their content in width and fill the parent's height.
 * Tapping a thumbnail bounces it, plays a click sound and asks the hosting VideoPlayerActivity to
 * play the tapped position. The click handler casts the context to VideoPlayerActivity, so the
 * adapter must be created with that activity.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Random;

public class VideoListAdapter2 extends RecyclerView.Adapter<VideoListAdapter2.VideoListViewHolder> {

    private Context mCtx;
    private ArrayList<Videos> list;
    /**
     * One sound player per adapter, used for the tap click.
     */
    private MyMediaPlayer myMediaPlayer;

    public VideoListAdapter2(ArrayList<Videos> list, Context mCtx) {
        this.list = list;
        this.mCtx = mCtx;
        myMediaPlayer = new MyMediaPlayer(mCtx);

    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated without a parent, so the layout params set on the next line are the
        // ones the RecyclerView uses.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.video_item2, null);

        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoListViewHolder holder, final int position) {

        Videos videos = list.get(position);
        Log.d("ThumbNail1", videos.getThumbnail());
        RequestBuilder requestBuilder = Glide.with(mCtx).load(videos.getThumbnail()).encodeQuality(50);
        requestBuilder.into(holder.thumbnail);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                myMediaPlayer.playSound(R.raw.click);
                ((VideoPlayerActivity) mCtx).playFromList(position);
                new Random().nextInt(2);
            }
        });
    }

    /**
     * The same 100 ms bounce that gives tap feedback in VideoListAdapter.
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
     * Holds the thumbnail and download views; only the thumbnail is bound and given a click
     * handler.
     */
    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail, iv_download;

        public VideoListViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            iv_download = (ImageView) itemView.findViewById(R.id.download);
        }
    }
}
