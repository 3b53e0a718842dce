package branevex.freebabygames.com.branevex.VideosTD;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import branevex.freebabygames.com.branevex.LangSettingActivity;
import branevex.freebabygames.com.branevex.databinding.ActivityVideoMainBinding;

import java.util.ArrayList;

/**
 * The video list screen: a grid of the thumbnails that VideoDynamicDownload fetches. A tap on a
 * row downloads or plays its video through VideoListAdapter; a tap on a lock opens the settings
 * screen, which sells the full version.
 */
public class VideoActivity extends AppCompatActivity implements VideoListAdapter.VideoLockListener {

    /**
     * True while the adapter downloads a video.
     */
    public static boolean download_in_Progress;
    private static final int REQUEST_STORAGE = 11;

    ActivityVideoMainBinding binding;
    VideoListAdapter videoListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The adapter takes taps only while no download runs.
        MyVideoConstant.downloadIdle = true;
        download_in_Progress = false;

        videoListAdapter = new VideoListAdapter(new ArrayList<>(), this, this);
        binding.horizontalRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.horizontalRecyclerView.setAdapter(videoListAdapter);
        CheckPermissions();

        new VideoDynamicDownload(this).grabThumbNail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Shows the thumbnails already saved, with the videos downloaded and the locks as they are now.
        new VideoDynamicDownload(this).loadPictures();
    }

    /**
     * Videos are saved in the app's own folder, which needs the storage permission only before
     * Android 10.
     */
    public void CheckPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            videoListAdapter.setPermission(true);
        } else {
            videoListAdapter.setPermission(false);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            videoListAdapter.setPermission(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public void updateAdapter(ArrayList<Videos> list) {
        binding.pbLoading.setVisibility(View.GONE);
        videoListAdapter.setList(list);
    }

    @Override
    public void onLock() {
        startActivity(new Intent(this, LangSettingActivity.class));
    }
}
