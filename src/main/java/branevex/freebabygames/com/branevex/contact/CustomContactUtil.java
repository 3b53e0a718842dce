/*
 * Builds the app's custom dialogs and loads contact photos. Each public dialog method wraps a
 * caller-supplied view in a non-cancelable AlertDialog that is already showing, wires that view's
 * buttons by id, and forwards clicks to the given listener interface. The image helpers form a
 * chain: handleSamplingAndRotationBitmap reads the image bounds, picks a downscale factor with
 * calculateInSampleSize, decodes, then hands the bitmap to rotateImageIfRequired, which may
 * replace it through rotateImage. The class keeps no state, so its methods can be called in any
 * order. The remaining helpers decode a URI at full size, look up a media path, or request storage
 * permission.
 */
package branevex.freebabygames.com.branevex.contact;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import branevex.freebabygames.com.branevex.MyBounceInterpolator;
import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;
import branevex.freebabygames.com.branevex.contact.listener.DialogActionListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogCameraListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogDeleteListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogNameAndNoListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogPermissionListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogRecorderListener;
import branevex.freebabygames.com.branevex.tool.Utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Every call builds its own AlertDialog, so two calls on one instance give two independent
 * dialogs.
 */
public class CustomContactUtil {

    /**
     * All three buttons close the dialog after their callback. Save first hides the title text and
     * then calls onSave. The camera button calls onCameraClick. Close plays the click sound and
     * then calls onClose. The listeners are attached to a dialog that getAlertDialog has already
     * shown.
     */
    public void openDialogToSAvePhoto(final View dialogView, Context context, DialogActionListener dialogActionListener) {
        AlertDialog builder = getAlertDialog(dialogView, context);
        builder.setCancelable(false);
        TextView txt = dialogView.findViewById(R.id.contact_title);

        dialogView.findViewById(R.id.save).setOnClickListener(v -> {
            txt.setVisibility(View.GONE);
            dialogActionListener.onSave();
            builder.dismiss();
        });


        dialogView.findViewById(R.id.contact_cam).setOnClickListener(v -> {
            dialogActionListener.onCameraClick();
            builder.dismiss();
        });
        dialogView.findViewById(R.id.close).setOnClickListener(v -> {
            new MyMediaPlayer(context).playSound(R.raw.button_click);
            dialogActionListener.onClose();
            builder.dismiss();
        });

    }

    /**
     * The camera and gallery buttons report the choice and then dismiss. Close only plays the
     * click sound and dismisses, so the listener hears nothing when the user backs out.
     */
    public void showImagePickerOptions(final View dialogView, Context context, DialogCameraListener dialogCameraListener) {

        AlertDialog builder = getAlertDialog(dialogView, context);
        builder.setCancelable(false);
        dialogView.findViewById(R.id.iv_cam).setOnClickListener(v -> {
            dialogCameraListener.onCameraClick();
            builder.dismiss();
        });
        dialogView.findViewById(R.id.iv_gal).setOnClickListener(v -> {
            dialogCameraListener.onGalleryClick();
            builder.dismiss();
        });
        dialogView.findViewById(R.id.close).setOnClickListener(v -> {
            new MyMediaPlayer(context).playSound(R.raw.button_click);
            builder.dismiss();
        });
    }

    /**
     * Shows the permission explanation with the two next arrows pulsing and a storage line whose
     * wording depends on the OS level. btn_next reports onNextClick and closes at once.
     */
    public void showPermissionDialog(final View dialogView, Context context, DialogPermissionListener dialogPermissionListener) {

        AlertDialog alert = getAlertDialog(dialogView, context);
        alert.setCancelable(false);
        ImageView next = dialogView.findViewById(R.id.next);
        ImageView nextArr = dialogView.findViewById(R.id.nextAr);

        buttonAnimation(context, next);
        buttonAnimation(context, nextArr);

        TextView txt_cam = dialogView.findViewById(R.id.txt_cam);
        TextView txt_storage = dialogView.findViewById(R.id.txt_storage);
        TextView txt_audio = dialogView.findViewById(R.id.txt_Audio);

        txt_cam.setText(context.getResources().getString(R.string.permission_camera));
        txt_audio.setText(context.getResources().getString(R.string.permission_audio));
        // API 33 and above gets permission_storage2, API 30 to 32 gets permission_storage, and
        // anything older gets permission_storage3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            txt_storage.setText(context.getResources().getString(R.string.permission_storage2));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            txt_storage.setText(context.getResources().getString(R.string.permission_storage));
        } else {
            txt_storage.setText(context.getResources().getString(R.string.permission_storage3));
        }

        dialogView.findViewById(R.id.btn_next).setOnClickListener(v -> {
            dialogPermissionListener.onNextClick();
            alert.dismiss();
        });
        dialogView.findViewById(R.id.close).setOnClickListener(v -> {
            dialogPermissionListener.onClose();
            // The Handler binds to the click thread's looper. The dismiss therefore runs 100 ms
            // after onClose returns, and the dialog stays on screen for that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    alert.dismiss();
                }
            }, 100);
        });
    }

    /**
     * The recorder button leaves the dialog open, so it can be tapped repeatedly. Only save and
     * close end the dialog, after onSave or onClose respectively.
     */
    public void openDialogForRecording(final View dialogView, Context context, DialogRecorderListener dialogRecorderListener) {
        AlertDialog builder = getAlertDialog(dialogView, context);
        builder.setCancelable(false);

        dialogView.findViewById(R.id.save).setOnClickListener(v -> {
            dialogRecorderListener.onSave();
            builder.dismiss();
        });

        dialogView.findViewById(R.id.recorder).setOnClickListener(v -> dialogRecorderListener.onRecorderClick());
        dialogView.findViewById(R.id.close).setOnClickListener(v -> {
            new MyMediaPlayer(context).playSound(R.raw.button_click);
            dialogRecorderListener.onClose();
            builder.dismiss();
        });

    }

    /**
     * Collects a name and a number. The dialog closes through save only once both values pass
     * validation. Close dismisses without notifying the listener.
     */
    public void openDialogForNameAndNumber(final View dialogView, Context context, DialogNameAndNoListener dialogNameAndNo) {
        AlertDialog builder = getAlertDialog(dialogView, context);
        builder.setCancelable(false);
        ImageView iv_save = dialogView.findViewById(R.id.save);
        buttonAnimation(context, iv_save);
        TextView txt_message = dialogView.findViewById(R.id.msg);

        iv_save.setOnClickListener(v -> {
            String strName = ((EditText) dialogView.findViewById(R.id.name)).getText().toString();
            String strNumber = ((EditText) dialogView.findViewById(R.id.number)).getText().toString();

            Log.d("TAG", "openDialogForNameAndNumber: " + strName.toString() + "  " + strNumber);

            // Each field must hold 1 to 9 characters. An empty string, or one of length 10 or more
            // such as "0123456789", shows the validation message and keeps the dialog open. Only
            // the length is checked, not the content.
            if (strName.isEmpty() || strName.length() >= 10 || strNumber.isEmpty() || strNumber.length() >= 10) {
                txt_message.setVisibility(View.VISIBLE);
                txt_message.setText(R.string.validation);
            } else {
                // The raw, untrimmed strings reach onDialogAccept before the dialog closes.
                dialogNameAndNo.onDialogAccept(strName, strNumber);
                builder.dismiss();
            }

        });
        dialogView.findViewById(R.id.close).setOnClickListener(v -> {
            new MyMediaPlayer(context).playSound(R.raw.button_click);
            builder.dismiss();
        });
    }

    /**
     * Yes and no each call the matching listener method before dismissing, so both exits from this
     * non-cancelable dialog report an answer.
     */
    public void openDelete(final View dialogView, Context context, DialogDeleteListener dialogDeleteListener) {
        AlertDialog alert = getAlertDialog(dialogView, context);
        alert.setCancelable(false);
        ImageView delWhite = dialogView.findViewById(R.id.yes);
        ImageView delBlack = dialogView.findViewById(R.id.no);

        delWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDeleteListener.yes();
                alert.dismiss();
            }
        });
        delBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDeleteListener.no();
                alert.dismiss();
            }
        });
    }

    /**
     * Reuses DialogDeleteListener: rate maps to yes(). Close dismisses without calling no(), so a
     * decline is silent.
     */
    public void openCongRateDialog(final View dialogView, Context context, DialogDeleteListener dialogDeleteListener) {
        AlertDialog alert = getAlertDialog(dialogView, context);
        alert.setCancelable(false);
        ImageView rate = dialogView.findViewById(R.id.rate);
        ImageView close = dialogView.findViewById(R.id.close);

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDeleteListener.yes();
                alert.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

            }
        });
    }

    /**
     * Every dialog method uses this. It builds the dialog from the caller's view with the
     * AlertDialogCustom style and shows it immediately. Only after show does it pass the dialog to
     * Utils.hideNavigationDialog, and it returns the live dialog for button wiring.
     */
    @NonNull
    private AlertDialog getAlertDialog(View dialogView, Context context) {
        AlertDialog builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setView(dialogView).setCancelable(false).create();
        builder.show();
        Utils.hideNavigationDialog(builder);
        return builder;
    }

    /**
     * Loads a fresh zoom_in_out_low animation on each call and runs it with a
     * MyBounceInterpolator. Because each view gets its own Animation, the two permission arrows
     * animate independently.
     */
    private void buttonAnimation(Context c, View v) {
        final Animation myAnim = AnimationUtils.loadAnimation(c, R.anim.zoom_in_out_low);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        v.startAnimation(myAnim);
    }

    /**
     * Picks the downscale factor as the smaller of the two rounded side ratios. It then raises the
     * factor until the sampled pixel count is at most twice reqWidth × reqHeight. Example: a
     * 4000×3000 image against 1024×1024 gives round(2.93)=3 and round(3.91)=4, so the factor
     * starts at 3. Then 12,000,000/9 ≈ 1.33 M is under the 2,097,152 cap, so 3 is kept.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image no larger than the request on either side skips this block and keeps factor 1,
        // a full-size decode.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            // Choose the smallest ratio as inSampleSize value
            inSampleSize = Math.min(halfHeight, halfWidth);


            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory allocated to our
            // app, so we check that too.
            final float totalPixels = width * height;
            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // For an 8000×1000 panorama the factor starts at min(1, 8)=1. Its 8,000,000 pixels
            // exceed the cap, and at factor 2 the count drops to 2,000,000, so the loop stops at
            // 2.
            while ((totalPixels / (inSampleSize * inSampleSize)) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Reads the EXIF orientation from the file at the URI's path and rotates only for the three
     * pure-rotation values. A missing tag counts as normal, and mirrored or other values return
     * img unchanged.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Builds a rotated, filtered copy, so width and height swap for 90 and 270. The input is then
     * recycled, and after a rotation only the returned bitmap may be used.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Decodes at full resolution with no sampling or rotation. It returns null when the resolver
     * gives no stream, when opening or reading throws IOException, or when BitmapFactory cannot
     * decode the data. Try-with-resources closes the stream on every path.
     */
    public Bitmap getContactBitmapFromURI(Context context, Uri uri) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return null;
            }
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Queries the media DATA column for the URI and returns the value in the first row. The
     * finally block closes the cursor whether or not the lookup throws.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns true when the permission is held, or on API 29 and later, where it is never
     * requested. False means a request with code 1001 was just issued, and its result arrives in the
     * activity's permission callback.
     */
    public boolean requestWritePermission(Activity context) {
        if ((ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            return false;
        }
        return true;
    }

    /**
     * Decodes the image to roughly 1024×1024 at most and then applies the EXIF rotation. The
     * stream is opened twice because the bounds-only pass consumes it. An IOException from either
     * pass or from the EXIF read propagates to the caller.
     */
    public Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {

        int MAX_HEIGHT = 1024;
        int MAX_WIDTH = 1024;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        // With inJustDecodeBounds set, this call returns no bitmap. It only fills outWidth and
        // outHeight, which calculateInSampleSize reads.
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second pass reuses the same options, now carrying inSampleSize, to decode the actual
        // pixels.
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // The result may be a new rotated bitmap, in which case img has already been recycled.
        return rotateImageIfRequired(img, selectedImage);
    }
}
