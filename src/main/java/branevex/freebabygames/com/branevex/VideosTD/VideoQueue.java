/*
 * Holds one queued download: a file name and the widgets that show its progress and download
 * control. The two constructors fill different widgets, so either download_layout and btn_download
 * or btndownload stays null; use the getters that match the constructor.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class VideoQueue {
    String filename;
    ProgressBar progressBar;
    FrameLayout download_layout;
    Button btn_download;
    ImageView btndownload;


    public VideoQueue(String filename, ProgressBar progressBar, FrameLayout download_layout, Button btn_download) {
        this.filename = filename;
        this.progressBar = progressBar;
        this.download_layout = download_layout;
        this.btn_download = btn_download;
    }

    public VideoQueue(String filename, ProgressBar progressBar, ImageView btndownload) {
        this.filename = filename;
        this.progressBar = progressBar;
        this.btndownload = btndownload;
    }

    public String getFilename() {
        return filename;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public FrameLayout getDownload_layout() {
        return download_layout;
    }

    public Button getBtn_download() {
        return btn_download;
    }

    public ImageView getBtndownload() {
        return btndownload;
    }
}
