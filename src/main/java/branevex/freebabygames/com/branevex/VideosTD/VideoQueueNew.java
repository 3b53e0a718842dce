package branevex.freebabygames.com.branevex.VideosTD;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One queued download: the video file name and the list row that shows its progress.
 */
public class VideoQueueNew {
    String fileName;
    RecyclerView.ViewHolder viewHolder;

    public VideoQueueNew(String fileName, RecyclerView.ViewHolder viewHolder) {
        this.fileName = fileName;
        this.viewHolder = viewHolder;
    }

    public String getFileName() {
        return fileName;
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }
}
