/*
 * Binds a list of game tiles into a RecyclerView. Each tile is sized from the screen, gets a day
 * lock badge when it is not yet unlocked, and shows download state when the item needs an
 * installed module. Download state (isDownloading, progress, max, moduleInstalled) is shared by
 * the whole adapter and set through three setters, each of which rebinds every row. Taps pass
 * through a one-second debounce shared by all rows and go to the single OnItemClick listener
 * registered with addOnItemClickListener. With no listener registered, a tap only animates the
 * tile and plays the click sound.
 */
package branevex.freebabygames.com.branevex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.tool.DisplayManager;
import branevex.freebabygames.com.branevex.tool.RedirectManager;

import java.util.ArrayList;
import java.util.List;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<DataModel> listItems;
    private int imgTag;
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LAST = 2;
    MyMediaPlayer mediaPlayer;
    int height, width;
    OnItemClick onItemClick;
    boolean isDownloading;
    int progress, max;
    boolean moduleInstalled = false;
    /**
     * Shared by every row, so one tap blocks taps on all tiles until disableCick sets it back to
     * true.
     */
    boolean clickable = true;
    SharedPreference sharedPreference;
    SharedPreference sharedPreference_never;
    String language;

    /**
     * The context must be an Activity because calculateSize casts it. The stored language falls
     * back to "en" and becomes the prefix of the day badge drawable names.
     */
    public MenuRecyclerAdapter(FragmentActivity context, ArrayList<DataModel> listItems) {
        this.context = context;
        this.listItems = listItems;
        calculateSize();
        mediaPlayer = new MyMediaPlayer(this.context);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        sharedPreference_never = new SharedPreference("pref_name_nevershow", "pref_key_nevershow");
        language = sharedPreference.getSpLang(context);
        if (language.equals("")) {
            language = "en";
        }
    }

    /**
     * Each tile is half the screen width less 30 px, and a fifth of the screen height. For a 1080
     * x 1920 screen that gives 510 x 384.
     */
    private void calculateSize() {
        int height = DisplayManager.getScreenHeight((Activity) context);
        int width = DisplayManager.getScreenWidth((Activity) context) / 2 - 30;
        this.width = width;
        this.height = height / 5;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);

        // The MATCH_PARENT values are replaced right below by the computed tile size; the margins
        // add 15 px above and 10 px below.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        lp.height = height;
        lp.width = width;
        lp.setMargins(0, 15, 0, 10);

        v.setLayoutParams(lp);
        return new ViewHolder(v);
    }

    // This method binds the Data to the ViewHolder.
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DataModel dataModel = listItems.get(position);
        holder.imageView.setImageResource(dataModel.getImg());

        // The lock branch runs only when the item unlocks on a later day than MyConstant.dayCount,
        // getBuyChoice is 0 or less, and the never-show value is 0. In every other case the lock
        // is hidden.
        if (dataModel.getUnlock_day() > MyConstant.dayCount && SharedPreference.getBuyChoice(context) <= 0 && sharedPreference_never.getValue(context) == 0) {
            // With the day-1-to-3 unlock flag set, items whose unlock_day is at most 3 lose their
            // lock and message, though the badge is still chosen below.
            if (sharedPreference_never.getDay123Unlock(context)) {
                if (dataModel.getUnlock_day() <= 3) {
                    holder.lock.setVisibility(View.GONE);
                    holder.message.setVisibility(View.INVISIBLE);
                }
            }
            // sign is the number of days still to wait. For example, unlock_day 5 with dayCount 3
            // gives 2, which loads the drawable named language + "_day2", such as en_day2.
            int sign = dataModel.getUnlock_day() - MyConstant.dayCount;

            Log.d("TAG", "onBindViewHolder: " + sign);
            int resCurrency = 0;
            if (sign == 1) {
                resCurrency = context.getResources().getIdentifier(language + "_day1", "drawable", context.getPackageName());
            } else if (sign == 2) {
                resCurrency = context.getResources().getIdentifier(language + "_day2", "drawable", context.getPackageName());
            } else if (sign == 3) {
                resCurrency = context.getResources().getIdentifier(language + "_day3", "drawable", context.getPackageName());
            } else {
                holder.message.setVisibility(View.INVISIBLE);
            }

            holder.day_count.setBackgroundResource(resCurrency);
        } else {
            holder.lock.setVisibility(View.GONE);
        }

        // Items that don't require an install never show the download icon. For the others, the
        // progress bar follows isDownloading, but the icon's final visibility depends on
        // moduleInstalled alone, because that check runs last.
        if (dataModel.isCheckInstall()) {
            if (isDownloading) {
                holder.iv_download.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setMax(max);
                holder.progressBar.setProgress(progress);
            } else {
                holder.iv_download.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
            }
            if (moduleInstalled) {
                holder.iv_download.setVisibility(View.INVISIBLE);
            } else {
                holder.iv_download.setVisibility(View.VISIBLE);
            }
        } else {
            holder.iv_download.setVisibility(View.INVISIBLE);
        }

        holder.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickable) {
                    disableCick();
                    onLockClick(dataModel);
                }
            }
        });

        // The pop animation and the click sound run on every tap, even inside the debounce window;
        // only the listener call is debounced.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClicked(v);
                mediaPlayer.playSound(R.raw.click);

                if (clickable) {
                    disableCick();
                    onImgClick(dataModel);
                }
            }
        });

        // Returning true consumes the long press on every item, so no click follows it; only ad
        // items open their store link.
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dataModel.isAd()) {
                    RedirectManager.showAppInStore(context, dataModel.link);
                }
                return true;
            }
        });

    }

    private void centerToast(String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void animateClicked(View v) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_in_low);
        v.startAnimation(animation);
    }

    // This method returns the number of items present in the list
    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView rebinds a recycled holder only
        // to the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        ProgressBar progressBar;
        ImageView iv_download;
        ConstraintLayout lock, message;
        ImageView day_count;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            progressBar = itemView.findViewById(R.id.progress);
            lock = itemView.findViewById(R.id.lock);
            day_count = itemView.findViewById(R.id.day_count);
            message = itemView.findViewById(R.id.message);
            iv_download = itemView.findViewById(R.id.download);
        }

    }

    /**
     * Blocks clicks for 1000 ms. The reset is posted to the main looper, so it runs on the UI
     * thread where the listeners read the flag.
     */
    private void disableCick() {
        clickable = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        }, 1000);
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
        notifyDataSetChanged();
    }

    /**
     * max and progress drive the progress bar of every install-checked row on the rebind triggered
     * here.
     */
    public void updateProgress(int max, int progress) {
        this.max = max;
        this.progress = progress;
        notifyDataSetChanged();
    }

    public void setModuleInstalled(boolean moduleInstalled) {
        this.moduleInstalled = moduleInstalled;
        notifyDataSetChanged();
    }

    public void addOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private void onImgClick(DataModel item) {
        if (onItemClick != null) {
            onItemClick.onImgClick(item);
        }
    }

    private void onLockClick(DataModel item) {
        if (onItemClick != null) {
            onItemClick.onLockClick(item);
        }
    }


    interface OnItemClick {
        void onImgClick(DataModel item);

        void onLockClick(DataModel item);
    }

}
