/*
 * onCreate reads every option from the intent, then launches the camera or the gallery through a
 * launcher registered when the activity is constructed. onPicked gets the result, decodes it,
 * crops and scales it as asked, and writes it to a cache subfolder. It then finishes with that
 * file's Uri. Every failure path ends in cancel. For callers, the static clearCache prunes the
 * same subfolder, and cropToRatio and fitInside can be used on their own.
 */
package branevex.freebabygames.com.branevex.contact;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.databinding.ActivityImagePickerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gets a contact photo from the camera (image_picker_option 0) or the gallery (1), crops it to the
 * aspect_ratio_x : aspect_ratio_Y ratio when lock_aspect_ratio is set, scales it to fit max_width x
 * max_height when set_bitmap_max_width_height is set, saves it as a JPEG in the cache and returns
 * the file's Uri under "path". Anything cancelled or unreadable returns RESULT_CANCELED.
 */
public class ImagePickerActivity extends AppCompatActivity {
    private static final String TAG = "ImagePickerActivity";
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    public static final String INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT = "set_bitmap_max_width_height";
    public static final String INTENT_BITMAP_MAX_WIDTH = "max_width";
    public static final String INTENT_BITMAP_MAX_HEIGHT = "max_height";
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    private static final String CACHE_FOLDER = "picked_images";

    private int option;
    private boolean lockAspectRatio, setBitmapMaxWidthHeight;
    private int aspectRatioX, aspectRatioY, bitmapMaxWidth, bitmapMaxHeight;

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * After the activity is recreated, the picker's result still arrives at onPicked.
     */
    private final ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityImagePickerBinding.inflate(getLayoutInflater()).getRoot());
        Intent intent = getIntent();
        // A missing option falls to -1, which neither branch below accepts, so the picker cancels.
        option = intent.getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        lockAspectRatio = intent.getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false);
        // A ratio left at 0 disables cropping through the check in onPicked, even when the lock
        // flag is set.
        aspectRatioX = intent.getIntExtra(INTENT_ASPECT_RATIO_X, 0);
        aspectRatioY = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, 0);
        setBitmapMaxWidthHeight = intent.getBooleanExtra(INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT, false);
        bitmapMaxWidth = intent.getIntExtra(INTENT_BITMAP_MAX_WIDTH, 1000);
        bitmapMaxHeight = intent.getIntExtra(INTENT_BITMAP_MAX_HEIGHT, 1000);
        // On recreation the picker was already launched and its result comes back through
        // pickLauncher, so launching again would open a second one. The fields above are still
        // read first so onPicked has them.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (option == REQUEST_IMAGE_CAPTURE) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else if (option == REQUEST_GALLERY_IMAGE) {
            pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
        } else {
            cancel();
            return;
        }
        try {
            pickLauncher.launch(pick);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    private void onPicked(ActivityResult result) {
        Intent data = result.getData();
        // Back from the camera or the gallery, or a result with no intent, ends with
        // RESULT_CANCELED.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            cancel();
            return;
        }
        try {
            Bitmap bitmap = readBitmap(data);
            if (bitmap == null) {
                cancel();
                return;
            }
            // Cropping runs before scaling, so the size limit applies to the cropped shape.
            if (lockAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
                bitmap = cropToRatio(bitmap, aspectRatioX, aspectRatioY);
            }
            if (setBitmapMaxWidthHeight) {
                bitmap = fitInside(bitmap, bitmapMaxWidth, bitmapMaxHeight);
            }
            Intent out = new Intent();
            // The extra is a file Uri of the JPEG in the app's cache.
            out.putExtra("path", Uri.fromFile(save(bitmap)));
            setResult(Activity.RESULT_OK, out);
            finish();
        } catch (IOException e) {
            Log.d(TAG, "onPicked: " + e);
            cancel();
        }
    }

    /** The camera hands back a Uri when it wrote a file, else a small bitmap under "data". */
    private Bitmap readBitmap(Intent data) throws IOException {
        Uri uri = data.getData();
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // A null stream or an undecodable image gives null, which onPicked turns into a
                // cancel.
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        }
        Bundle extras = data.getExtras();
        Object thumbnail = extras == null ? null : extras.get("data");
        return thumbnail instanceof Bitmap ? (Bitmap) thumbnail : null;
    }

    /** Keeps the largest centred part of the bitmap that has the ratio x : y. */
    static Bitmap cropToRatio(Bitmap bitmap, int x, int y) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        // The product is taken as long so width * y cannot overflow int. For 4000x3000 at 1:1,
        // cropHeight 4000 exceeds 3000, so the crop becomes 3000x3000, starting 500 pixels from
        // the left.
        int cropHeight = (int) ((long) width * y / x);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * x / y);
        }
        // Returns the same bitmap object when the ratio already matches.
        if (cropWidth == width && cropHeight == height) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /** Scales the bitmap down, keeping its shape, until it fits maxWidth x maxHeight. */
    static Bitmap fitInside(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Never scales up: a bitmap already inside the limits comes back unchanged.
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        // 4000x3000 into 1000x1000 gives scale min(0.25, 0.333) = 0.25, so 1000x750. Math.max
        // keeps each side at least one pixel.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }

    private File save(Bitmap bitmap) throws IOException {
        File folder = new File(getCacheDir(), CACHE_FOLDER);
        // A folder that cannot be made throws, which onPicked turns into a cancel.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        // The millisecond timestamp gives picks in different milliseconds different names.
        // clearCache also compares these names when modification times tie.
        File file = new File(folder, "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Deletes the images this picker saved before, keeping the newest one: the caller may still
     * read the Uri it was just handed.
     */
    public static void clearCache(Context context) {
        // listFiles gives null when the folder does not exist. With no file or one file there is
        // nothing older to delete.
        File[] files = new File(context.getCacheDir(), CACHE_FOLDER).listFiles();
        if (files == null || files.length < 2) {
            return;
        }
        File newest = files[0];
        for (File file : files) {
            // Ties in modification time go to the later name. Names of equal length order by their
            // timestamp digits.
            if (file.lastModified() > newest.lastModified()
                    || (file.lastModified() == newest.lastModified() && file.getName().compareTo(newest.getName()) > 0)) {
                newest = file;
            }
        }
        for (File file : files) {
            // A file that cannot be deleted is logged and left for the next call.
            if (file != newest && !file.delete()) {
                Log.d(TAG, "clearCache: could not delete " + file);
            }
        }
    }
}
