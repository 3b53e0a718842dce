/*
 * Shows a phone-style contact grid that mixes a fixed set of built-in callers with custom contacts
 * the user builds, which are kept through SharedPreference as one list. Tapping a custom tile runs
 * a chain of dialogs in a fixed order: a permission check, a photo dialog, a camera or gallery
 * pick through ImagePickerActivity, a ten-second microphone recording, and a name-and-number form.
 * The last step writes the image path, recording path, name and number onto the tapped entry and
 * saves the whole list. The fields pos, contactListPerson, currentImageUri and soundPath carry the
 * selection and the captured media from one step to the next. Other buttons play sounds or hand
 * off to CallingActivity, MainActivity or MessagingActivity.
 */
package branevex.freebabygames.com.branevex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.contact.CustomContactUtil;
import branevex.freebabygames.com.branevex.contact.ImagePickerActivity;
import branevex.freebabygames.com.branevex.contact.listener.DialogActionListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogCameraListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogDeleteListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogNameAndNoListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogPermissionListener;
import branevex.freebabygames.com.branevex.contact.listener.DialogRecorderListener;
import branevex.freebabygames.com.branevex.contact.listener.OnItemClickListener;
import branevex.freebabygames.com.branevex.tool.LocaleSetUp;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;
import branevex.freebabygames.com.branevex.tool.Utils;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements View.OnClickListener itself, so the toolbar buttons, the game icon and the message
 * icon all go through the single onClick switch on view id.
 */
public class ContactListActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int REQUEST_IMAGE = 100;
    private static final String TAG = "ContactListActivity";
    Boolean clickable = true;
    /**
     * Static built-in contact list. The static block gives it an empty list before any instance
     * exists, and createArrayOfPersonInfoObject replaces it on every onCreate.
     */
    public static ArrayList<ContactListPerson> aList;
    RecyclerView listView;
    /**
     * Created for each recording by setupMediaRecorder and set back to null after release or after
     * a failed start, so null means there is no recorder to stop.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Full output path of the latest recording, built in startRecording and written onto the
     * contact by saveRecorder.
     */
    private String soundPath;
    /**
     * Uri returned by the image picker. It is kept until the name-and-number step, where
     * saveImageToStorage turns it into a stored file.
     */
    Uri currentImageUri;
    static {
        aList = new ArrayList<>();
    }

    /**
     * Two SharedPreference objects are in use: this one, built with a name and a key, holds the
     * storage-permission flag, while sharedPrefUtil holds the custom contact list.
     */
    private SharedPreference sharedPreference;
    private ImageView msgBtn;
    private ImageView iv_game;
    private Intent i;
    MyMediaPlayerBackground backsound;

    /**
     * Custom contacts loaded from storage. Entries are edited in place, and the whole list is
     * saved back after each change.
     */
    private ArrayList<ContactListPerson> contactListPeople = new ArrayList<>();


    /**
     * Main-thread handler that schedules the message icon's repeated shake; onDestroy empties its
     * queue.
     */
    Handler handler;
    Random random = new Random();
    private ImageView btnBack, btnBattery, btnNetwork, btnhome, btnmenu;
    private TextView current_time_view;
    private LinearLayout lladView;
    MyMediaPlayer myMediaPlayer;
    private MyAdView myAdView;

    private CustomContactUtil customContactUtil;
    private SharedPreference sharedPrefUtil;


    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        new LocaleSetUp(ContactListActivity.this);
        setContentView(R.layout.contact_list);
        handler = new Handler(Looper.getMainLooper());

        sharedPreference = new SharedPreference("pref_name", "pref_key");
        sharedPrefUtil = new SharedPreference(ContactListActivity.this);
        customContactUtil = new CustomContactUtil();


        backsound = new MyMediaPlayerBackground(ContactListActivity.this);
        myAdView = new MyAdView(this);

        findIds();
        createArrayOfPersonInfoObject();

        setListeners();
        initialize();
        setAdapter();
        // Starts the first shake; each later run is scheduled from the animation's own end
        // listener.
        msgBtn.startAnimation(getAnimation());
    }

    /**
     * Rebuilds the built-in callers in a fixed order, mostly in groups of three with an animal, a
     * monster and a kid image, followed by eight entries that all pass 111 as the second argument.
     * Each entry carries a name, a large image, a background drawable, a number and the
     * "in_build_contact" marker. A new list object is created each time, so anything still holding
     * the old list keeps the old contents.
     */
    private void createArrayOfPersonInfoObject() {
        aList = new ArrayList<>();
        aList.add(new ContactListPerson("Frog Calling", 111, R.drawable.anim_1_frog, R.drawable.f1_candy, 123, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Fyfy calling", 0, R.drawable.mon_1_big, R.drawable.f2_christmas, 234, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Sam Calling", 0, R.drawable.kid_1_big, R.drawable.f3_donut, 345, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Tiger calling", 111, R.drawable.anim_2_tiger, R.drawable.f4_flowers, 456, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Zuzu Calling", 0, R.drawable.mon_2_big, R.drawable.f5_halloween, 567, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Ana calling", 0, R.drawable.kid_2_big, R.drawable.f6_sea_animals, 678, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Pig Calling", 111, R.drawable.anim_3_pig, R.drawable.f7_snow, 789, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Sysy calling", 0, R.drawable.mon_3_big, R.drawable.f1_candy, 891, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Amy Calling", 0, R.drawable.kid_3_big, R.drawable.f2_christmas, 111, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Horse calling", 111, R.drawable.anim_4_horse, R.drawable.f3_donut, 222, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Yuyu Calling", 0, R.drawable.mon_4_big, R.drawable.f4_flowers, 333, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Dave calling", 0, R.drawable.kid_4_big, R.drawable.f5_halloween, 444, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Dog Calling", 111, R.drawable.anim_5_dog, R.drawable.f6_sea_animals, 555, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Tete calling", 0, R.drawable.mon_5_big, R.drawable.f7_snow, 666, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Mary Calling", 0, R.drawable.kid_5_big, R.drawable.f1_candy, 777, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Elephant calling", 111, R.drawable.anim_6_elephant, R.drawable.f2_christmas, 888, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Momo Calling", 0, R.drawable.mon_6_big, R.drawable.f3_donut, 999, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Jack calling", 0, R.drawable.kid_6_big, R.drawable.f4_flowers, 147, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Cat Calling", 111, R.drawable.anim_7_cat, R.drawable.f5_halloween, 258, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Brbr calling", 0, R.drawable.mon_7_big, R.drawable.f6_sea_animals, 369, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Emma Calling", 0, R.drawable.kid_7_big, R.drawable.f7_snow, 112, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Chicken calling", 111, R.drawable.anim_8_chicken, R.drawable.f1_candy, 223, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Pypy Calling", 0, R.drawable.mon_8_big, R.drawable.f2_christmas, 334, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("John calling", 0, R.drawable.kid_8_big, R.drawable.f3_donut, 445, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Cow Calling", 111, R.drawable.anim_9_cow, R.drawable.f4_flowers, 556, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Nwnw calling", 0, R.drawable.mon_9_big, R.drawable.f5_halloween, 667, "in_build_contact", 0,"",""));



        aList.add(new ContactListPerson("Lufy Calling", 111, R.drawable.smiley1, R.drawable.f1_candy, 772, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Stary calling", 111, R.drawable.sc3, R.drawable.f2_christmas, 228, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Fricky Calling", 111, R.drawable.smiley4, R.drawable.f5_halloween, 911, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Eren calling", 111, R.drawable.smiley3, R.drawable.f3_donut, 626, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Squid Calling", 111, R.drawable.sc10, R.drawable.f1_candy, 944, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Shelly calling", 111, R.drawable.sc5, R.drawable.f4_flowers, 208, "in_build_contact", 0,"",""));
        aList.add(new ContactListPerson("Jelly Calling", 111, R.drawable.sc8, R.drawable.f6_sea_animals, 454, "in_build_contact", 0,"",""));


        aList.add(new ContactListPerson("Devy calling", 111, R.drawable.smiley8, R.drawable.f1_candy, 118, "in_build_contact", 0,"",""));
    }


    /**
     * Binds view fields from R.layout.contact_list. It must run after setContentView and before
     * any method that touches these views.
     */
    private void findIds() {

        listView = findViewById(R.id.listView1);
        current_time_view = (TextView) findViewById(R.id.current_time_view);
        btnBack = findViewById(R.id.btnBack);
        btnBattery = findViewById(R.id.btnBattery);
        btnNetwork = findViewById(R.id.btnNetwork);
        btnhome = findViewById(R.id.btnHome);
        btnmenu = findViewById(R.id.btnMenu);
        msgBtn = (ImageView) findViewById(R.id.new_msg);
        iv_game = (ImageView) findViewById(R.id.game);
    }

    /**
     * Also creates myMediaPlayer, which every click handler and adapter callback uses, so this
     * must run before any of them can fire.
     */
    private void setListeners() {
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        btnBack.setOnClickListener(this);
        btnhome.setOnClickListener(this);
        btnmenu.setOnClickListener(this);
        msgBtn.setOnClickListener(this);
        iv_game.setOnClickListener(this);
    }

    /**
     * Sets the battery and network drawables before startAnimation casts them, because that method
     * reads whatever drawable the views hold at that moment.
     */
    private void initialize() {

        settingBannerAd();
        showCurrentTime();
        MyStatic.pickRandomCaller();
        btnBattery.setImageDrawable(getResources().getDrawable(R.drawable.blink));
        btnNetwork.setImageDrawable(getResources().getDrawable(R.drawable.network_red_blink));
        btnBattery.setOnClickListener(this);
        btnNetwork.setOnClickListener(this);
        startAnimation();

    }

    /**
     * When getBuyChoice returns 0 the banner is loaded into lladView. Any other value hides the
     * container with GONE, so it takes no layout space.
     */
    private void settingBannerAd() {
        lladView = findViewById(R.id.lladView);
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }

    /**
     * Each drawable must be an animation-list resource; otherwise the casts to AnimationDrawable
     * throw ClassCastException.
     */
    private void startAnimation() {
        AnimationDrawable batterydrawable = (AnimationDrawable) btnBattery.getDrawable();
        batterydrawable.start();
        AnimationDrawable networkdrawable = (AnimationDrawable) btnNetwork.getDrawable();
        networkdrawable.start();

    }
    private void showCurrentTime() {
        // The time text is set once here. The click listener below only animates the view and
        // plays a clock sound.
        current_time_view.setText("" + MyStatic.getCurrentTime());

        current_time_view.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        animateClicked(current_time_view);
                        myMediaPlayer.playSound(R.raw.clock_anim);

                    }

                });
    }

    /**
     * Builds the grid from the stored custom list. When getArrayList returns null, no adapter is
     * set and the grid stays empty, and any exception while building is swallowed with the same
     * result.
     */
    private void setAdapter() {
        contactListPeople = sharedPrefUtil.getArrayList();
        if (contactListPeople != null) {

                try {
                    // The adapter gets both the built-in aList and the custom list. Its callbacks
                    // pass positions back: image taps index contactListPeople, and calls go to
                    // MyStatic and CallingActivity.
                    contactListAdapter = new ContactListAdapter(ContactListActivity.this, aList, contactListPeople, new OnItemClickListener() {
                        @Override
                        public void onCustomImageClick(int position) {
                            myMediaPlayer.playSound(R.raw.back);

                            // pos and contactListPerson record which custom entry the following
                            // dialog chain edits. Every later step reads them, so they must be set
                            // before loadImage runs.
                            pos = position;

                            contactListPerson = contactListPeople.get(position);
                            loadImage(position);

                        }

                        @Override
                        public void onCallClick(int position) {
                            myMediaPlayer.playSound(R.raw.click);
                            // The tapped position is stored both in MyStatic and as the "position"
                            // extra, with "activity" set to "0", for CallingActivity to read.
                            MyStatic.randomPersonCallingIndex = position;

                            Intent callIntent = new Intent(ContactListActivity.this, CallingActivity.class);
                            callIntent.putExtra("activity", "0");
                            callIntent.putExtra("position", position);
                            startActivity(callIntent);
                        }

                        @Override
                        public void onDelete(int position) {
                            openDeleteDialog(position);
                        }
                    });

                    // Two spans per row. Items whose view type equals ITEM_TYPE_ITEM fill both
                    // spans, and every other item takes one span, so those tiles sit two per row.
                    GridLayoutManager myLayoutManager = new GridLayoutManager(this, 2);
                    myLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (contactListAdapter.getItemViewType(position) == ITEM_TYPE_ITEM) {
                                return 2;
                            }
                            return 1;
                        }
                    });
                    listView.setLayoutManager(myLayoutManager);
                    listView.setAdapter(contactListAdapter);
                } catch (Exception e) {

                }
        }
    }

    /**
     * The confirmation callback reloads the list from storage before removing, so position indexes
     * the stored order. It must lie within that list, or remove throws IndexOutOfBoundsException.
     */
    private void openDeleteDialog(int position) {
        customContactUtil.openDelete(createDeleteDialogView(), ContactListActivity.this, new DialogDeleteListener() {
            @Override
            public void yes() {

                contactListPeople = sharedPrefUtil.getArrayList();
                contactListPeople.remove(position);

                // Saving and reloading before the size check means the check sees the stored
                // state. Example: stored [A, B, E] where E has an empty record path; deleting
                // index 0 gives [B, E], the last path is empty, so nothing is appended and [B, E]
                // is saved.
                sharedPrefUtil.saveArrayList(contactListPeople);
                contactListPeople = sharedPrefUtil.getArrayList();
                Log.d(TAG, "contactlistSize: " + contactListPeople.size());
                int lastIndex = contactListPeople.size() - 1;
                // put the add-more entry back once the list is within the limit again
                if (contactListPeople.size() <= 40 && (lastIndex < 0 || !"".equals(contactListPeople.get(lastIndex).getRecordPath()))) {
                    contactListPeople.add(new ContactListPerson("Devy calling", 111, R.drawable.plus, 0, 113, "custom_contact", 0,"",""));
                }
                sharedPrefUtil.saveArrayList(contactListPeople);
                // The adapter receives a freshly loaded copy, and the grid scrolls to the last
                // custom index.
                contactListAdapter.setList(sharedPrefUtil.getArrayList());
                listView.scrollToPosition(contactListPeople.size() - 1);

                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);
            }

            @Override
            public void no() {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.click);
            }
        });
    }

    private View createDeleteDialogView() {
        View view = LayoutInflater.from(ContactListActivity.this).inflate(R.layout.dialog_delete, null);
        return view;
    }


    /**
     * Passing null opens the dialog empty, with only the camera prompt, while passing a Uri shows
     * that image and enables saving. Both routes report through dialogActionListener.
     */
    private void showSaveImageDialog(Uri imagePath) {
        customContactUtil.openDialogToSAvePhoto(createSavePhotoDialogView(imagePath), ContactListActivity.this,dialogActionListener);
    }

    /**
     * Assigned by createSaveRecorderDialogView and made visible by the recording timer's onFinish.
     */
    ImageView save;
    ImageView saveBtn;


    /**
     * The save and saveBtn locals declared below shadow the fields of the same name, so this
     * dialog leaves those fields as the recording dialog last set them.
     */
    View createSavePhotoDialogView(Uri uri) {
        View view = LayoutInflater.from(ContactListActivity.this).inflate(R.layout.dialog_save_image, null);
        ImageView photo = (ImageView) view.findViewById(R.id.photo);
        ImageView camera = (ImageView) view.findViewById(R.id.camera2);
        ImageView save = (ImageView) view.findViewById(R.id.save);
        ImageView saveBtn = (ImageView) view.findViewById(R.id.saveBtn);
        ConstraintLayout contactCam = (ConstraintLayout) view.findViewById(R.id.contact_cam);
        // No image yet: the save controls are hidden and disabled, and the camera area bounces to
        // invite a tap.
        if (uri == null) {
            camera.setVisibility(View.VISIBLE);
            photo.setVisibility(View.INVISIBLE);
            save.setEnabled(false);
            save.setClickable(false);
            save.setVisibility(View.INVISIBLE);
            saveBtn.setVisibility(View.INVISIBLE);
            ImageAnimation(contactCam);
        } else {
            camera.setVisibility(View.INVISIBLE);
            photo.setVisibility(View.VISIBLE);
            Glide.with(ContactListActivity.this).load(uri).into(photo);
            save.setEnabled(true);
            save.setClickable(true);
            contactCam.clearAnimation();
            save.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.VISIBLE);
            buttonAnimation(save);
        }
        // Runs once after the first layout pass and then removes itself. It turns the preview's
        // pixel size into whole-number aspect parts for the image picker. Example: a 320 by 480 px
        // preview gives 3.2 and 4.8, which become ratioX = 3 and ratioY = 5. launchCameraIntent
        // and launchGalleryIntent read these MyConstant values.
        photo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                photo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float widthRatio = photo.getWidth() / 100f;
                float heightRotio = photo.getHeight() / 100f;
                if (widthRatio > Math.round(widthRatio) + 0.5) {
                    MyConstant.ratioX = Math.round(widthRatio) + 1;
                } else {
                    MyConstant.ratioX = Math.round(widthRatio);
                }

                if (heightRotio > Math.round(heightRotio) + 0.5) {
                    MyConstant.ratioY = Math.round(heightRotio) + 1;
                } else {
                    MyConstant.ratioY = Math.round(heightRotio);
                }
            }
        });
        return view;
    }

    /**
     * Recorder dialog callbacks. Tapping the recorder resets the bar and starts recording, closing
     * stops any recording still running, and save opens the name-and-number form after restarting
     * the background loop that dialogActionListener.onSave stopped.
     */
    private void dialogForRecording() {
        customContactUtil.openDialogForRecording(createSaveRecorderDialogView(), ContactListActivity.this,new DialogRecorderListener() {
            @Override
            public void onRecorderClick() {
                myMediaPlayer.playSound(R.raw.click);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                startRecording();
                recorder.clearAnimation();
            }

            @Override
            public void onClose() {
                recordStarted = true;
                stopRecording();
            }

            @Override
            public void onSave() {
                myMediaPlayer.playSound(R.raw.back);
                backsound.playSoundloop(R.raw.toy_piano);
                dialogForNameAndNumber();
            }
        });
    }



    /**
     * Recording dialog views are kept in fields because the timer callbacks and
     * updateRecordingProgress change them after createSaveRecorderDialogView returns.
     */
    ImageView recorder;
    ImageView progressBarIcon;
    ConstraintLayout progressBarLay;
    ProgressBar progressBar;
    int recordSeconds;

    Animation zoom;
    /**
     * The save controls start hidden and disabled, and only the timer's onFinish reveals them, so
     * a contact cannot move on before a full recording ends.
     */
    private View createSaveRecorderDialogView() {
        View view = LayoutInflater.from(ContactListActivity.this).inflate(R.layout.dialog_save_record, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBarIcon = (ImageView) view.findViewById(R.id.progressIcon);
        recorder = (ImageView) view.findViewById(R.id.recorder);
        save = (ImageView) view.findViewById(R.id.save);
        saveBtn = (ImageView) view.findViewById(R.id.save);
        progressBarLay = (ConstraintLayout) view.findViewById(R.id.progressBarLay);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        // `recordSeconds` is both the recording length in seconds and the progress bar maximum.
        recordSeconds = 10;
        progressBar.setMax(recordSeconds);
        save.setClickable(false);
        save.setEnabled(false);
        save.setVisibility(View.INVISIBLE);
        saveBtn.setVisibility(View.INVISIBLE);
        // Reads the stored entry at pos, so pos must index contactListPeople. The recorder icon
        // only bounces when that entry has no recording path yet.
        boolean noRecordingYet = contactListPeople.get(pos).getRecordPath().equals("");
        if (noRecordingYet) {

            ImageAnimation(recorder);
        }
        return view;
    }

    /**
     * onClose does nothing, so closing this form writes none of the captured image, recording or
     * name; only onDialogAccept saves them.
     */
    private void dialogForNameAndNumber() {
        customContactUtil.openDialogForNameAndNumber(createSaveNameView(), ContactListActivity.this,new DialogNameAndNoListener() {
            @Override
            public void onDialogAccept(String pname, String pNo) {
                myMediaPlayer.playSound(R.raw.click);
                saveNameAndNumber(pname, pNo);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Final step of the chain. It stores the picked image and its path, then the recording path,
     * then sets the name, the number and the "custom_contact" marker on contactListPerson.
     * personNumber must be a decimal string that fits an int, or Integer.parseInt throws
     * NumberFormatException. An IOException from the image step is only logged, and the remaining
     * steps still run.
     */
    private void saveNameAndNumber(String personName, String personNumber) {
        try {
            saveImageToStorage(currentImageUri);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "onSave: save Image Exception");
        }
        saveRecorder(soundPath);
        // store name and number on the selected contact
        contactListPerson.setPersonName(personName);
        contactListPerson.setPersonNumber(Integer.parseInt(personNumber));
        contactListPerson.setCustomContact("custom_contact");
        // While the list has at most 40 entries, another entry with the plus image is appended as
        // the next empty tile. At 41 entries or more nothing is added.
        if (contactListPeople.size() <= 40) {
            contactListPeople.add(new ContactListPerson("Devy calling", 111, R.drawable.plus, 0, 113, "custom_contact", 0,"",""));

        }

        Log.d(TAG, "saveNameAndNumber: length" + contactListPeople.size());

        // Saved after all edits, then reloaded for the adapter, and the grid scrolls to the newest
        // entry.
        sharedPrefUtil.saveArrayList(contactListPeople);
        contactListAdapter.setList(sharedPrefUtil.getArrayList());
        listView.scrollToPosition(contactListPeople.size() - 1);

    }

    private View createSaveNameView() {
        return LayoutInflater.from(ContactListActivity.this).inflate(R.layout.dialog_save_name_number, null);
    }


    // permissions needed for photos and recording
    private String[] permissions() {
        // From TIRAMISU on, storage access is split into per-media read permissions, so images,
        // video and audio are requested separately. Older levels ask for read and write external
        // storage instead. Camera and microphone are requested on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,

                    Manifest.permission.RECORD_AUDIO

            };
        }
    }

    // checks permissions before opening the photo dialog
    void loadImage(int position) {
        loadRecorder = false;
        Dexter.withContext(ContactListActivity.this).withPermissions(
                permissions()
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // When every permission is granted, the photo dialog opens empty. When any is
                // permanently denied, the system no longer prompts for it, so the
                // saveStoragePermissionNever flag is stored and an explanatory dialog is shown
                // instead.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Log.d("Check_Permission", "AllPermission: enter");
                    showSaveImageDialog(null);
                }if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Log.d("Check_Permission", "onPermissionsChecked: enter");
                    sharedPreference.saveStoragePermissionNever(ContactListActivity.this, true);
                    customContactUtil.showPermissionDialog(createPermissionDialogView(), ContactListActivity.this, new DialogPermissionListener() {
                        @Override
                        public void onNextClick() {
                            // Next reads the stored flag. When it is set, Next opens this app's
                            // details page in system settings through permissionResultLauncher.
                            // Otherwise it asks for write storage only, and the answer arrives in
                            // onRequestPermissionsResult.
                            if (sharedPreference.getStoragePermissionNever(ContactListActivity.this)) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                permissionResultLauncher.launch(intent);
                            } else {
                                ActivityCompat.requestPermissions(ContactListActivity.this, new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }, CODE_REQUEST_PERMISSION);
                            }
                        }

                        @Override
                        public void onClose() {
                            sharedPreference.saveStoragePermissionNever(ContactListActivity.this, true);
                            myMediaPlayer.playSound(R.raw.click);
                        }
                    });


                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Moves straight on to the system prompt without showing any custom rationale.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    private final int CODE_REQUEST_PERMISSION = 1001;
    final int REQUEST_PERMISSION_CODE = 401;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode ==CODE_REQUEST_PERMISSION) {
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        if (!showRationale) {
                            Log.d("TAG", "onRequestPermissionsResult: entered");
                            sharedPreference.saveStoragePermissionNever(ContactListActivity.this, true);

                        }
                    }

                } else {
                    Log.d("TAG", "onRequestPermissionsResult: else entered");
                }

            }
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED. It is used only to open the app settings page, and its
     * callback reads the result without acting on it.
     */
    ActivityResultLauncher<Intent> permissionResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    /**
     * Launcher for the image picker, registered early for the same reason. On RESULT_OK the picked
     * Uri arrives in the "path" extra, is kept in currentImageUri, and reopens the photo dialog
     * showing it. The picker's cache is cleared afterwards, and any failure there is ignored.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            currentImageUri = data.getParcelableExtra("path");
                            showSaveImageDialog(currentImageUri);
                        }
                        try {
                            ImagePickerActivity.clearCache(ContactListActivity.this);
                        } catch (Exception e) {
                        }

                    }
                }
            });

    /**
     * Does nothing unless requestWritePermission returns true. Otherwise the Uri is decoded to a
     * Bitmap by handleSamplingAndRotationBitmap, written by insertImage, and the resulting path is
     * stored through saveToDatabase.
     */
    private void saveImageToStorage(Uri myClipartDrawableUri) throws IOException {
        if (customContactUtil.requestWritePermission(ContactListActivity.this)) {
            String imagePath = insertImage(ContactListActivity.this, customContactUtil.handleSamplingAndRotationBitmap(this, myClipartDrawableUri));
            saveToDatabase(imagePath);
        }
    }

    private final String img_file = "";

    /**
     * Writes the bitmap into the app-private "gallery" directory from getDir, under a name made
     * unique by the current time in milliseconds, such as contact_img_<millis>.jpg. The data is
     * PNG-compressed at quality 100. Returns the absolute path, or null when writing throws
     * IOException; closeQuietly in finally closes the stream if the try block stopped early.
     */
    public static final String insertImage(Context context, Bitmap bitmap) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("gallery", Context.MODE_PRIVATE);
        File myPath = null;
        myPath = new File(directory, "contact_img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        String path = null;
        try {
            fos = new FileOutputStream(myPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            path = myPath.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Utils.closeQuietly(fos);
        }
        return path;
    }

    /**
     * Puts the path on the entry at pos and on contactListPerson, then saves the whole list.
     */
    private void saveToDatabase(String pathString) {
        contactListPeople.get(pos).setImageString(pathString);
        contactListPerson.setImageString(pathString);
        Log.d(TAG, "saveToDatabase: " + pathString);
        sharedPrefUtil.saveArrayList(contactListPeople);


    }

    /**
     * Sets the path on contactListPerson and saves contactListPeople. The change reaches storage
     * through that list, from which contactListPerson was taken when its image was tapped.
     */
    private void saveRecorder(String soundPath) {
        contactListPerson.setRecordPath(soundPath);
        sharedPrefUtil.saveArrayList(contactListPeople);

    }

    View createPermissionDialogView() {
        return LayoutInflater.from(ContactListActivity.this).inflate(R.layout.permission_poplay, null);
    }

    /**
     * recordStarted is set when a recording begins or the dialog closes, and startRecording checks
     * it before starting the timer.
     */
    private boolean recordStarted = false;
    private boolean loadRecorder = false;
    /**
     * Builds the output path, starts the recorder, and runs a countdown that moves the progress
     * icon and then reveals the save control. Example with pos 2: soundPath becomes
     * <filesDir>/2/record_2_<millis>.mp3, and the folder <filesDir>/2 is created first if it is
     * missing.
     */
    private void startRecording() {


        recordStarted = true;


        // create the folder for this contact's recording
        soundPath = getFilesDir().getPath() + "/" + pos;
        File file = new File(soundPath);
        boolean folderExists = file.exists();
        if (!folderExists) {
            boolean mkdirs = file.mkdirs();
        }
        Log.d("dsds", "Enter: ");
        soundPath = soundPath + "/record_" + pos + "_" + System.currentTimeMillis() + ".mp3";
        // setupMediaRecorder reads soundPath, so the full file name must be built before this
        // call.
        setupMediaRecorder();

        try {
            Log.d("dsds", "Enter2: ");
            mediaRecorder.prepare();
            mediaRecorder.start();
            if (recordStarted) {
                recorder.setEnabled(false);
                recorder.setClickable(false);
                Log.d("dsds", "Enter3: ");
                // Runs for `recordSeconds` seconds (10 000 ms when it is 10) and ticks once per second.
                // `onFinish` resets `progress` to 0, so the next recording starts from the left
                // again.
                new CountDownTimer(1000L * recordSeconds, 1000L) {
                    public void onTick(long millisUntilFinished) {
                        // The `progress <= recordSeconds` guard stops incrementing once the count passes
                        // `recordSeconds`. The largest value passed on is 11, so the bias never goes above
                        // 1.0.
                        if (progress <= recordSeconds) {
                            Log.d("dsds", "Enter4: " + progress + " pr: " + recordSeconds);
                            progress++;
                            updateRecordingProgress(progressBar, progressBarLay, progressBarIcon, progress);
                        } else {
                            Log.d("dsds", "Enter5: " + progress + " pr: " + recordSeconds);
                        }
                    }

                    public void onFinish() {
                        Log.d("dsds", "finish: " + progress + " pr: " + recordSeconds);
                        progressBarIcon.clearAnimation();
                        progressBarIcon.setVisibility(View.INVISIBLE);

                        recorder.setEnabled(true);
                        recorder.setClickable(true);
                        progress = 0;

                        stopRecording();
                        save.setVisibility(View.VISIBLE);
                        saveBtn.setVisibility(View.VISIBLE);
                        buttonAnimation(save);
                        save.setClickable(true);
                        save.setEnabled(true);


                    }
                }.start();
            }

        } catch (Exception e) {
            // If prepare or start fails, the recorder is released and set to null, so
            // stopRecording skips it. The timer is not started either, so the save control stays
            // hidden.
            Log.d("dsds", "Story Error: " + e.getMessage());
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }



    /**
     * The null check lets both onFinish and the dialog's onClose call this; only the first call
     * stops and releases the recorder.
     */
    private void stopRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }

    }

    /**
     * Tick counter shared between the timer and updateRecordingProgress; onFinish sets it back to
     * 0.
     */
    int progress = 0;
    /**
     * Sets the bar value, then clones the layout's constraints, changes the icon's horizontal
     * bias, and applies them back, which moves the icon along the bar. The zoom animation is
     * reloaded with a 200 ms duration on each call, so the icon pulses once per tick. Any
     * exception is swallowed, which leaves the icon at its previous position.
     */
    private void updateRecordingProgress(ProgressBar pBar, ConstraintLayout pr_lay, ImageView progressIcon, int step) {
        try {

            pBar.setProgress(step);
            ConstraintSet constSet = new ConstraintSet();
            constSet.clone(pr_lay);
            // Maps the progress step to a horizontal bias from 0.0 to 1.0, rounded to two
            // decimals. For example, step = 1 gives 0.0, step = 6 gives 0.5, and step = 11 gives 1.0.
            // The progress icon therefore slides from the left edge to the right edge across the
            // recording.
            float bias = (float) (Math.round((step - 1) * 0.1f * 100.0) / 100.0);
            zoom = AnimationUtils.loadAnimation(ContactListActivity.this, R.anim.zoomin_zoomout_recorder);
            zoom.setDuration(200);
            progressIcon.startAnimation(zoom);
            constSet.setHorizontalBias(progressIcon.getId(), bias);
            constSet.applyTo(pr_lay);


        } catch (Exception e) {

        }
    }

    /**
     * Assigned in setAdapter. The delete and save paths call setList on it, so it must exist
     * before those dialogs can complete.
     */
    ContactListAdapter contactListAdapter;

    /**
     * MediaRecorder needs its calls in this order: audio source, then output format, then output
     * file and encoder, all before prepare in startRecording. The file holds MPEG-4 audio encoded
     * with AAC.
     */
    private void setupMediaRecorder() {

        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(soundPath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }



    @Override
    public void onBackPressed() {
        // Sets MyConstant.isInAppReview before leaving, then returns the same way as the back
        // button.
        MyConstant.isInAppReview = true;
        finishActivity();
    }

    /**
     * Returns to MainActivity with an empty "category" extra. FLAG_ACTIVITY_CLEAR_TOP removes any
     * activities above an existing MainActivity, and this activity then finishes with no
     * transition animation.
     */
    private void finishActivity() {
        i = new Intent(ContactListActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("category", "");
        startActivity(i);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
    }

    private void animateClicked(View v) {
        Animation anim = AnimationUtils.loadAnimation(ContactListActivity.this, R.anim.pop_in_low);
        v.startAnimation(anim);
    }
    /**
     * Compared with the adapter's view type so that those items get the full row width.
     */
    static final int ITEM_TYPE_ITEM = 1;
    /**
     * Index of the custom entry being edited. It is set on image tap and read by the recording
     * dialog, the recording folder name and saveToDatabase.
     */
    private int pos;
    private ContactListPerson contactListPerson;
    /**
     * Photo dialog callbacks. onSave stops the background loop before the recording dialog opens,
     * and dialogForRecording's onSave starts it again.
     */
    DialogActionListener dialogActionListener = new DialogActionListener() {
        @Override
        public void onCameraClick() {
            // Opens the camera-or-gallery chooser after 500 ms. It uses its own Handler rather
            // than the handler field, so onDestroy does not remove this callback.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    myMediaPlayer.playSound(R.raw.back);
                    showImagePickerOptions();
                }
            }, 500);

            }

        @Override
        public void onSave() {
            myMediaPlayer.playSound(R.raw.back);
            backsound.StopMp();
            dialogForRecording();
        }

        @Override
        public void onClose() {

        }
    };

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {

            case R.id.btnBack: {
                msgBtn.clearAnimation();
                animateClicked(btnBack);
                myMediaPlayer.playSound(R.raw.back);

                finishActivity();
                break;
            }
            case R.id.btnBattery:
                animateClicked(btnBattery);
                myMediaPlayer.playSound(R.raw.battery1);
                break;

            case R.id.btnHome:
                animateClicked(btnhome);
                myMediaPlayer.playSound(R.raw.contact_base1);
                break;

            case R.id.btnMenu:
                animateClicked(btnmenu);
                myMediaPlayer.playSound(R.raw.contact_base2);
                break;
            case R.id.btnNetwork:
                animateClicked(btnNetwork);
                myMediaPlayer.playSound(R.raw.network);
                break;
            // Goes to MainActivity with "category6" as the category extra, clearing any activities
            // above it, then finishes this one.
            case R.id.game: {
                animateClicked(view);
                myMediaPlayer.playSound(R.raw.click);

                Intent intent = new Intent(ContactListActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("category", "category6");
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();
                finish();

                break;
            }
            case R.id.new_msg: {
                animateClicked(msgBtn);
                myMediaPlayer.playSound(R.raw.click);

                // Opens MessagingActivity with no transition animation and finishes this activity
                // afterwards.
                Intent intent = new Intent(this, MessagingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                System.gc();

                finish();
                break;
            }
        }
    }

    // shake animation for the message button
    public Animation getAnimation() {
        // Rocks the icon between +3 and -3 degrees about its centre, 200 ms per pass, repeated 8
        // times for 9 passes in all. When a cycle ends, the same Animation object restarts after
        // 500, 1200 or 2000 ms, each with a one-in-three chance, so the icon shakes at irregular
        // intervals until onDestroy clears handler.
        Animation rotateAnimation = new RotateAnimation(+3.0f, -3.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(8);
        rotateAnimation.setDuration(200);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                int rand = random.nextInt(3);
                if (rand == 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            msgBtn.startAnimation(animation);

                        }
                    }, 500); // Change this to change delay before next animation starts
                } else if (rand == 1) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            msgBtn.startAnimation(animation);

                        }
                    }, 1200); // Change this to change delay before next animation starts
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            msgBtn.startAnimation(animation);

                        }
                    }, 2000); // Change this to change delay before next animation starts

                }

            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });

        return rotateAnimation;
    }

    /**
     * Starts the bounceinfinite animation on the given view; used on the photo dialog's camera
     * area and on the recorder icon.
     */
    private void ImageAnimation(View view) {
        Animation bounceinfinite = AnimationUtils.loadAnimation(ContactListActivity.this, R.anim.bounceinfinite);
        view.startAnimation(bounceinfinite);
    }

    /**
     * Applies zoom_in_out_low with MyBounceInterpolator to the given view; used to pulse the save
     * button.
     */
    private void buttonAnimation(View view) {
        Animation savezoom = AnimationUtils.loadAnimation(ContactListActivity.this, R.anim.zoom_in_out_low);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20.0);
        savezoom.setInterpolator(interpolator);
        view.startAnimation(savezoom);

    }


    // pick an image from the gallery or the camera
    private void showImagePickerOptions() {
        // Both choices play a click and open ImagePickerActivity through
        // someActivityResultLauncher, whose callback reopens the photo dialog with the result.
        customContactUtil.showImagePickerOptions(createCameraDialogView(), ContactListActivity.this,new DialogCameraListener() {
            @Override
            public void onCameraClick() {
                myMediaPlayer.playSound(R.raw.click);
                launchCameraIntent();
            }

            @Override
            public void onGalleryClick() {
                myMediaPlayer.playSound(R.raw.click);
                launchGalleryIntent();
            }
        });
    }

    /**
     * Camera capture with the aspect ratio locked to MyConstant.ratioX and ratioY and the result
     * capped at 1000 by 1000 px. The ratios come from the photo dialog's layout listener, so that
     * dialog must have been laid out first. The extra keys must match those ImagePickerActivity
     * reads.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(ContactListActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", MyConstant.ratioX);
        intent.putExtra("aspect_ratio_Y", MyConstant.ratioY);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Same as the camera launch, but picks from the gallery and sets no size cap.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(ContactListActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", MyConstant.ratioX);
        intent.putExtra("aspect_ratio_Y", MyConstant.ratioY);

        someActivityResultLauncher.launch(intent);
    }

    View createCameraDialogView() {
        View view = LayoutInflater.from(ContactListActivity.this).inflate(R.layout.chosephoto_dialog, null);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "onResume: ");
        backsound.playSoundloop(R.raw.toy_piano);
        RemoveBackButton.hideBackButtonBar(ContactListActivity.this);

    }

    @Override
    protected void onPause() {
        super.onPause();

        backsound.StopMp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        msgBtn.clearAnimation();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
