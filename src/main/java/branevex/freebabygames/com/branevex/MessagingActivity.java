/*
 * Runs a pretend chat screen. The child taps picture buttons to "send" an image to a randomly
 * chosen contact, and the contact answers with a random image half a second later. Four
 * ConstraintLayout rows act as a fixed-size message list: sendMessage and getMessage fill the
 * first empty row, and once the fourth row holds a picture, changePos shifts every row up one
 * place so the oldest message drops off the top. changeSender lays out one row either as a self
 * message or as a received one, and starts a grow animation for new rows. Sounds come from
 * MyMediaPlayer, and one main-thread Handler schedules the delayed messages, so onStop,
 * onBackPressed and resetSender work by removing or reposting its callbacks.
 */
package branevex.freebabygames.com.branevex;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import java.util.Random;

public class MessagingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The four message rows, top to bottom. Slot n of messages holds the child views inside row n,
     * and a row's visibility decides whether taps on its avatar or picture respond.
     */
    ConstraintLayout messageOne,messageTwo,messageThree,messageFour;
    ImageView receiverImage,backBtn,batteryImg,networkImg;
    ImageView smileyOne,smileyTwo,smileyThree,smileyFour,smileyFive,smileySix,iv_game;

    ImageView nextCat,prevCat;

    /**
     * Per-row state: avatar, bubble background, picture and chat box views, plus the drawable id
     * shown (0 is read as an empty slot) and the sender type (childType 0 self, 1 contact).
     */
    ChildMessage[] messages;
    /**
     * scaleAnimOne and scaleAnimTwo are built once in initScaleAnim and reused for every new
     * bubble; animation only keeps the last value built by getAnimation.
     */
    Animation scaleAnimOne,scaleAnimTwo,animation;
    /**
     * Five six-entry picture sets, indexed 0 to 4 by changeCategory, getSmileyId and
     * getRandomSmileyId in this order. Each array must keep at least six entries because
     * changeSmileys reads indexes 0 to 5.
     */
    int []smiley_set_one={R.drawable.smiley1,R.drawable.smiley2, R.drawable.smiley3, R.drawable.smiley4,R.drawable.smiley5,R.drawable.smiley6};
    int []smiley_set_two={R.drawable.smiley7,R.drawable.smiley8,R.drawable.smiley9,R.drawable.smiley10,R.drawable.smiley11,R.drawable.smiley12};
    int []vehicles={R.drawable.v_1_train, R.drawable.v_2_ambulance, R.drawable.v_3_fire_truck, R.drawable.v_4_bicycle, R.drawable.v_5_police_car, R.drawable.v_6_helicopter};
    int []animals={R.drawable.anim_1_frog, R.drawable.anim_2_tiger, R.drawable.anim_3_pig, R.drawable.anim_4_horse, R.drawable.anim_5_dog, R.drawable.anim_6_elephant};
    int []monsters={R.drawable.m_1, R.drawable.m_2, R.drawable.m_3, R.drawable.m_4, R.drawable.m_5, R.drawable.m_6};
    /**
     * True from resetSender until the delayed first message of a new chat has been posted. While
     * it is true, taps on the receiver icon are ignored and onRestart reposts the first message.
     */
    boolean firstMessagePending=false;
    private MyMediaPlayer myMediaPlayer;
    private Handler handler;
    private SharedPreference sharedPreference;
    private  Random random=new Random();
    /**
     * Drawable shown as the contact's face in the header and in every received row.
     */
    private  int currentReceiverDp=0;
    /**
     * Index of the picture set shown on the six send buttons, kept within 0 to 4 by the next and
     * previous handlers.
     */
    private int currentCat=0;
    /**
     * Index into MyConstant.kidsImages and MyConstant.gender; replySound reads it to pick a boy or
     * girl voice.
     */
    private int currentRecIndex=0;
    private MyAdView myAdView;
    private LinearLayout lladView;

    /**
     * Creates the handler, sound player and scale animations before anything else, because the
     * runnable posted below calls getMessage, which plays a sound and animates the new bubble with
     * scaleAnimOne. The first received message appears 400 ms after setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messaging);
        handler=new Handler(Looper.getMainLooper());
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        initScaleAnim();
        myMediaPlayer=new MyMediaPlayer(this);
        //init receiver icon
        currentRecIndex=random.nextInt(9);
        // nextInt(9) gives 0 to 8, so kidsImages and gender need at least nine entries. A non-zero
        // intent extra replaces only the face; currentRecIndex, and with it the voice chosen in
        // replySound, stays the random one. Because the default is 0, an extra of 0 counts as
        // absent.
        currentReceiverDp=MyConstant.kidsImages[currentRecIndex];
        if(getIntent()!=null && getIntent().getIntExtra(MyConstant.NEW_RECEIVER_ICON,0)!=0){
            currentReceiverDp=getIntent().getIntExtra(MyConstant.NEW_RECEIVER_ICON,0);
        }
        initViews();

        // This first message is posted without setting firstMessagePending, so if the activity
        // stops before it runs, onStop drops it and onRestart does not post it again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessage(getRandomSmileyId());
            }
        },400);
        myAdView = new MyAdView(this);
        settingBannerAd();
    }
    /**
     * Shows the banner only while SharedPreference.getBuyChoice returns 0. Any other value hides
     * the ad container with GONE, so it takes no layout space.
     */
    private void settingBannerAd() {
        lladView = (LinearLayout) findViewById(R.id.lladView);
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(lladView);
        } else {
            lladView.setVisibility(View.GONE);
        }
    }
    /**
     * Binds every view and routes taps on each row's avatar and picture, the header icons, the six
     * send buttons and the category arrows to onClick. It also starts the blinking status icons.
     */
    public void initViews(){
        backBtn=findViewById(R.id.msg_back_btn);

        //Message sender
        messageOne=findViewById(R.id.message_1);
        messageTwo=findViewById(R.id.message_2);
        messageThree=findViewById(R.id.message_3);
        messageFour=findViewById(R.id.message_4);
        iv_game = findViewById(R.id.game);

        // Array order matches rows one to four; sendMessage, getMessage and changePos all rely on
        // index order for filling and shifting.
        messages=new ChildMessage[4];
        messages[0]=new ChildMessage();
        messages[1]=new ChildMessage();
        messages[2]=new ChildMessage();
        messages[3]=new ChildMessage();



        messages[0].setDp(findViewById(R.id.child_1));
        messages[0].setChatBg(findViewById(R.id.chat_bg_1));
        messages[0].setSmiley(findViewById(R.id.smiley_no_1));
        messages[0].setChatBox(findViewById(R.id.chat_box_1));

        messages[0].getSmiley().setOnClickListener(this);
        messages[0].getDp().setOnClickListener(this);


        messages[1].setDp(findViewById(R.id.child_2));
        messages[1].setChatBg(findViewById(R.id.chat_bg_2));
        messages[1].setSmiley(findViewById(R.id.smiley_no_2));
        messages[1].setChatBox(findViewById(R.id.chat_box_2));

        messages[1].getDp().setOnClickListener(this);
        messages[1].getSmiley().setOnClickListener(this);

        messages[2].setDp(findViewById(R.id.child_3));
        messages[2].setChatBg(findViewById(R.id.chat_bg_3));
        messages[2].setSmiley(findViewById(R.id.smiley_no_3));
        messages[2].setChatBox(findViewById(R.id.chat_box_3));

        messages[2].getDp().setOnClickListener(this);
        messages[2].getSmiley().setOnClickListener(this);

        messages[3].setDp(findViewById(R.id.child_4));
        messages[3].setChatBg(findViewById(R.id.chat_bg_4));
        messages[3].setSmiley(findViewById(R.id.smiley_no_4));
        messages[3].setChatBox(findViewById(R.id.chat_box_4));

        messages[3].getDp().setOnClickListener(this);
        messages[3].getSmiley().setOnClickListener(this);



        receiverImage=findViewById(R.id.msg_icon);
        batteryImg=findViewById(R.id.battery_msg);
        networkImg=findViewById(R.id.network_msg);
        smileyOne=findViewById(R.id.smiley_1);
        smileyTwo=findViewById(R.id.smiley_2);
        smileyThree=findViewById(R.id.smiley_3);
        smileyFour=findViewById(R.id.smiley_4);
        smileyFive=findViewById(R.id.smiley_5);
        smileySix=findViewById(R.id.smiley_6);


        nextCat=findViewById(R.id.next_cat);
        prevCat=findViewById(R.id.prev_cat);

        receiverImage.setImageResource(currentReceiverDp);
        // These blink drawables must be in place before startAnimation, which casts whatever the
        // two image views hold to AnimationDrawable.
        batteryImg.setImageDrawable(getResources().getDrawable(R.drawable.blink));
        networkImg.setImageDrawable(getResources().getDrawable(R.drawable.network_red_blink));
        startAnimation();

        backBtn.setOnClickListener(this);
        receiverImage.setOnClickListener(this);
        batteryImg.setOnClickListener(this);
        networkImg.setOnClickListener(this);
        smileyOne.setOnClickListener(this);
        smileyTwo.setOnClickListener(this);
        smileyThree.setOnClickListener(this);
        smileyFour.setOnClickListener(this);
        smileyFive.setOnClickListener(this);
        smileySix.setOnClickListener(this);
        iv_game.setOnClickListener(this);


        nextCat.setOnClickListener(this);
        prevCat.setOnClickListener(this);
    }

    /**
     * Runs on each resume rather than once in onCreate, so the bar is hidden again whenever the
     * screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
    }

    /**
     * Dispatches every tap by view id. Send buttons play a sound, add a self message and schedule
     * a reply. Row taps act only on visible rows, because a cleared chat hides its rows while they
     * keep their old views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.msg_icon:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(receiverImage);
                // A reset is refused while the first message of a new chat is still pending, so a
                // quick second tap cannot queue a second first message.
                if(!firstMessagePending){
                    resetSender();
                }
                break;
            case R.id.msg_back_btn:
                animateClicked(backBtn);
                onBackPressed();
                break;
            // getSmileyId plays the tapped picture's sound and returns its drawable for the
            // current set. The reply scheduled 500 ms later picks a random set and plays its own
            // sound when it arrives.
            case R.id.smiley_1:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(smileyOne);
                sendMessage(getSmileyId(0));
                getMessageAfterDelay(500);
                break;
            case R.id.smiley_2:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(smileyTwo);
                sendMessage(getSmileyId(1));
                getMessageAfterDelay(500);
                break;
            case R.id.smiley_3:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(smileyThree);
                sendMessage(getSmileyId(2));
                getMessageAfterDelay(500);
                break;
            case R.id.smiley_4:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(smileyFour);
                sendMessage(getSmileyId(3));
                getMessageAfterDelay(500);
                break;
            case R.id.smiley_5:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(smileyFive);
                sendMessage(getSmileyId(4));
                getMessageAfterDelay(500);
                break;
            case R.id.smiley_6:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(smileySix);
                sendMessage(getSmileyId(5));
                getMessageAfterDelay(500);
                break;
            case R.id.battery_msg:
                animateClicked(batteryImg);
                myMediaPlayer.playSound(R.raw.battery1);
                break;
            // Stops all players before playing the click, then returns to MainActivity with
            // category "category6". CLEAR_TOP removes any activities above an existing
            // MainActivity instance.
            case R.id.game:// reloading app to main activity
                animateClicked(v);
                myMediaPlayer.stopAllMediaPlayers();
                myMediaPlayer.playSound(R.raw.click);

                Intent i = new Intent(MessagingActivity.this, MainActivity.class);


                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("category", "category6");

                startActivity(i);
                overridePendingTransition(0, 0);

                System.gc();
                finish();
                break;

            case R.id.network_msg:
                animateClicked(networkImg);
                myMediaPlayer.playSound(R.raw.network);
                break;
            // Wraps forward through the five sets. From 4, 4+1 exceeds 4, so currentCat goes back
            // to 0.
            case R.id.next_cat:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(nextCat);
                if((currentCat+1)<=4){
                    currentCat++;
                }else {
                    currentCat=0;
                }
                changeCategory(currentCat);
                break;
            // Wraps backward. From 0, 0-1 is below 0, so currentCat becomes 4.
            case R.id.prev_cat:
                myMediaPlayer.playSound(R.raw.click);
                animateClicked(prevCat);
                if((currentCat-1)>=0){
                    currentCat--;
                }else {
                    currentCat=4;
                }
                changeCategory(currentCat);
                break;

            //Message Reply
            case R.id.child_1:
                // Self rows (childType 0) play the baby sound; received rows play a random voice
                // matching the contact's gender.
                if(messageOne.getVisibility()==View.VISIBLE){
                    animateClicked(messages[0].getDp());
                    if(messages[0].getChildType()==0){
                        myMediaPlayer.playSound(R.raw.baby);
                    }else{
                        replySound();
                    }
                }
                break;
            case R.id.child_2:
                if(messageTwo.getVisibility()==View.VISIBLE){
                    animateClicked(messages[1].getDp());
                    if(messages[1].getChildType()==0){
                        myMediaPlayer.playSound(R.raw.baby);
                    }else{
                        replySound();
                    }
                 }
                break;
            case R.id.child_3:
                if(messageThree.getVisibility()==View.VISIBLE){
                    animateClicked(messages[2].getDp());
                    if(messages[2].getChildType()==0){
                        myMediaPlayer.playSound(R.raw.baby);
                    }else{
                        replySound();
                    }
                 }
                break;
            case R.id.child_4:
                if(messageFour.getVisibility()==View.VISIBLE){
                    animateClicked(messages[3].getDp());
                    if(messages[3].getChildType()==0){
                        myMediaPlayer.playSound(R.raw.baby);
                    }else{
                        replySound();
                    }
                   }
                break;

            //Sending Message Animation
            case R.id.smiley_no_1:
                // Replays the sound for the picture stored in this slot and plays one of four
                // random animations on it.
                if(messageOne.getVisibility()==View.VISIBLE){
                    playSoundById(messages[0].getDrawableId());
                    messages[0].getSmiley().startAnimation(getAnimation());
                }
                break;
            case R.id.smiley_no_2:
                if(messageTwo.getVisibility()==View.VISIBLE){
                    playSoundById(messages[1].getDrawableId());
                    messages[1].getSmiley().startAnimation(getAnimation());
                }
                break;
            case R.id.smiley_no_3:
                if(messageThree.getVisibility()==View.VISIBLE){
                    playSoundById(messages[2].getDrawableId());
                    messages[2].getSmiley().startAnimation(getAnimation());
                }
                break;
            case R.id.smiley_no_4:
                if(messageFour.getVisibility()==View.VISIBLE){
                    playSoundById(messages[3].getDrawableId());
                    messages[3].getSmiley().startAnimation(getAnimation());
                }
                break;


        }
    }
    /**
     * Pops the given view with the pop_in_low animation as tap feedback.
     */
    private void animateClicked(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this,R.anim.pop_in_low));
    }

    /**
     * Replaces the default back handling without calling super. It stops playback and removes
     * every pending handler callback, so no reply or first message fires after leaving. It then
     * plays the back sound and hands over to finishActivity.
     */
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

        myMediaPlayer.playSound(R.raw.back);

        finishActivity();
    }

    /**
     * Both casts assume the blink drawables set in initViews; any other drawable in these views
     * throws ClassCastException.
     */
    private void startAnimation() {
        ((AnimationDrawable) batteryImg.getDrawable()).start();
        ((AnimationDrawable) networkImg.getDrawable()).start();
    }
    /**
     * Returns to MainActivity with an empty category extra and CLEAR_TOP, finishes this screen,
     * then asks MyAdmob to show an interstitial from this activity.
     */
    private void finishActivity() {
        Intent intent = new Intent(this, MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category", "");

        startActivity(intent);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
        MyAdmob.showInterstitial(MessagingActivity.this);
    }

    /**
     * Schedules one received message on the shared handler. getRandomSmileyId runs only when the
     * runnable fires, so its sound plays at that moment. Several quick taps queue one reply each.
     */
    public void getMessageAfterDelay(int delay){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessage(getRandomSmileyId());
            }
        },delay);
    }

    /**
     * Reads MyConstant.gender at currentRecIndex. "m" picks one of two boy clips with nextInt(2);
     * any other value picks one of four girl clips with nextInt(4).
     */
    public void replySound(){

        if(MyConstant.gender[currentRecIndex].equals("m")){
            //boy
            int soundNo=random.nextInt(2);
            switch (soundNo){
                case 0:
                    myMediaPlayer.playSound(R.raw.boy_hi);
                    break;
                case 1:
                    myMediaPlayer.playSound(R.raw.boy_hello);
                    break;
            }
        }else{
            //Girl
            int soundNo=random.nextInt(4);
            switch (soundNo){
                case 0:
                    myMediaPlayer.playSound(R.raw.girl_hi);
                    break;
                case 1:
                    myMediaPlayer.playSound(R.raw.girl_laugh);
                    break;
                case 2:
                    myMediaPlayer.playSound(R.raw.girl_wow);
                    break;
                case 3:
                    myMediaPlayer.playSound(R.raw.girl_yay);
                    break;
            }
        }

    }
    /**
     * Swaps the six send-button images for set catNo. Values outside 0 to 4 leave the buttons
     * unchanged.
     */
    public void changeCategory(int catNo){
        switch (catNo){
            case 0:
                changeSmileys(smiley_set_one);
                break;
            case 1:
                changeSmileys(smiley_set_two);
                break;
            case 2:
                changeSmileys(vehicles);
                break;
            case 3:
                changeSmileys(animals);
                break;
            case 4:
                changeSmileys(monsters);
                break;
        }
    }
    //Receiver smileys
    public void changeSmileys(int []cat){
        // Reads indexes 0 to 5, so a shorter array throws ArrayIndexOutOfBoundsException.
        smileyOne.setImageResource(cat[0]);
        smileyTwo.setImageResource(cat[1]);
        smileyThree.setImageResource(cat[2]);
        smileyFour.setImageResource(cat[3]);
        smileyFive.setImageResource(cat[4]);
        smileySix.setImageResource(cat[5]);
    }

    /**
     * Plays the sound for button smiley_no in the current set and returns its drawable. Example:
     * with currentCat 3 and smiley_no 1, it plays anim_tiger and returns anim_2_tiger. It returns
     * 0 only when currentCat is outside 0 to 4, which the wrap-around handlers prevent.
     */
    public int getSmileyId(int smiley_no){
        switch (currentCat){
            case 0:
                catOneSmileySound(smiley_no);
                return smiley_set_one[smiley_no];
            case 1:
                catTwoSmileySound(smiley_no);
                return smiley_set_two[smiley_no];
            case 2:
                catThreeSmileySound(smiley_no);
                return vehicles[smiley_no];
            case 3:
                catFourSmileySound(smiley_no);
                return animals[smiley_no];
            case 4:
                catFiveSmileySound(smiley_no);
                return monsters[smiley_no];
        }
        return 0;
    }

    /**
     * Maps a stored picture's drawable id back to its sound. Unlisted ids, including 0, play
     * nothing. Vehicle clips stop the current player first; the other groups play over it.
     */
    public void playSoundById(int drawalbeId){
        switch (drawalbeId){
            case R.drawable.smiley1:
                myMediaPlayer.playSound(R.raw.smile1);

                break;
            case R.drawable.smiley2:
                myMediaPlayer.playSound(R.raw.smile2);

                break;
            case R.drawable.smiley3:
                myMediaPlayer.playSound(R.raw.smile3);

                break;
            case R.drawable.smiley4:
                myMediaPlayer.playSound(R.raw.smile4);

                break;
            case R.drawable.smiley5:
                myMediaPlayer.playSound(R.raw.smile5);

                break;
            case R.drawable.smiley6:
                myMediaPlayer.playSound(R.raw.smile6);

                break;
            case R.drawable.smiley7:
                myMediaPlayer.playSound(R.raw.smile7);

                break;
            case R.drawable.smiley8:
                myMediaPlayer.playSound(R.raw.smile8);

                break;
            case R.drawable.smiley9:
                myMediaPlayer.playSound(R.raw.smile9);

                break;
            case R.drawable.smiley10:
                myMediaPlayer.playSound(R.raw.smile10);

                break;
            case R.drawable.smiley11:
                myMediaPlayer.playSound(R.raw.smile11);

                break;
            case R.drawable.smiley12:
                myMediaPlayer.playSound(R.raw.smile12);

                break;

            //Animals
            case R.drawable.anim_1_frog:
                myMediaPlayer.playSound(R.raw.anim_frog);

                break;
            case R.drawable.anim_2_tiger:
                myMediaPlayer.playSound(R.raw.anim_tiger);

                break;
            case R.drawable.anim_3_pig:
                myMediaPlayer.playSound(R.raw.anim_pig1);

                break;
            case R.drawable.anim_4_horse:
                myMediaPlayer.playSound(R.raw.anim_horse);

                break;
            case R.drawable.anim_5_dog:
                myMediaPlayer.playSound(R.raw.anim_dog);

                break;
            case R.drawable.anim_6_elephant:
                myMediaPlayer.playSound(R.raw.anim_elephant);

                break;

            //Monsters
            case R.drawable.m_1:
                myMediaPlayer.playSound(R.raw.m1);

                break;
            case R.drawable.m_2:
                myMediaPlayer.playSound(R.raw.m2);

                break;
            case R.drawable.m_3:
                myMediaPlayer.playSound(R.raw.m3);

                break;
            case R.drawable.m_4:
                myMediaPlayer.playSound(R.raw.m4);

                break;
            case R.drawable.m_5:
                myMediaPlayer.playSound(R.raw.m5);

                break;
            case R.drawable.m_6:
                myMediaPlayer.playSound(R.raw.m6);

                break;

            //Vehicles
            case R.drawable.v_1_train:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.v_train);
                break;
            case R.drawable.v_2_ambulance:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.v_ambulance);
                break;
            case R.drawable.v_3_fire_truck:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.v_firetruck);
                break;
            case R.drawable.v_4_bicycle:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.bicycle_anim);
                break;
            case R.drawable.v_5_police_car:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.v_policecar);
                break;
            case R.drawable.v_6_helicopter:
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.v_helicopter);
                break;

        }
    }

    /**
     * Picks both the set and the picture at random for the contact's reply, and plays its sound
     * immediately. nextInt(5) gives 0 to 4 for both, so all five sets can appear but only the
     * first five pictures of each. The final return 0 is never reached.
     */
    public int getRandomSmileyId(){
        int smiley_no=random.nextInt(5);
        int catNo=random.nextInt(5);

        switch (catNo){
            case 0:
                catOneSmileySound(smiley_no);
                return smiley_set_one[smiley_no];
            case 1:
                catTwoSmileySound(smiley_no);
                return smiley_set_two[smiley_no];
            case 2:
                catThreeSmileySound(smiley_no);
                return vehicles[smiley_no];
            case 3:
                catFourSmileySound(smiley_no);
                return animals[smiley_no];
            case 4:
                catFiveSmileySound(smiley_no);
                return monsters[smiley_no];
        }
        return 0;
    }

    //Smiley sounds
    public void catOneSmileySound(int soundNo){
        // Plays the clip for index 0 to 5 of the first set; any other index plays nothing. The
        // four methods below do the same for the other sets, in the same order as their arrays.
        switch (soundNo){
            case 0:
                myMediaPlayer.playSound(R.raw.smile1);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.smile2);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.smile3);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.smile4);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.smile5);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.smile6);
                break;
        }
    }
    public void catTwoSmileySound(int soundNo){
        switch (soundNo){
            case 0:
                myMediaPlayer.playSound(R.raw.smile7);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.smile8);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.smile9);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.smile10);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.smile11);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.smile12);
                break;
        }
    }
    public void catThreeSmileySound(int soundNo){
        switch (soundNo){
            case 0:
                myMediaPlayer.playSound(R.raw.v_train);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.v_ambulance);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.v_firetruck);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.bicycle_anim);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.v_policecar);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.v_helicopter);
                break;
        }
    }
    public void catFourSmileySound(int soundNo){
        switch (soundNo){
            case 0:
                myMediaPlayer.playSound(R.raw.anim_frog);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.anim_tiger);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.anim_pig1);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.anim_horse);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.anim_dog);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.anim_elephant);
                break;
        }
    }
    public void catFiveSmileySound(int soundNo){
        switch (soundNo){
            case 0:
                myMediaPlayer.playSound(R.raw.m1);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.m2);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.m3);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.m4);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.m5);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.m6);
                break;
        }
    }

   //Animate messages
    public void sendMessage(int drawableId){
        // When the last row is empty, the loop stops at the first empty row; i is capped at 3,
        // which is empty here. Example: rows 0 and 1 hold pictures and row 2 is empty, so i stops
        // at 2 and the self message goes there. This works because rows fill strictly in order.
        // With all four rows full, changePos shifts instead.
        if(messages[3].getDrawableId()==0){
            int i=0;
            while (i<3 && messages[i].getDrawableId()!=0){
                i++;
            }

            changeSender(i,0,true);
            messages[i].setDrawableId(drawableId);
            messages[i].getSmiley().setImageResource(drawableId);
        }else{
            changePos(drawableId,0);
        }
    }
    /**
     * Works like sendMessage but lays the row out as a received message (type 1), with the
     * contact's face and the left-pivot grow animation.
     */
    public void getMessage(int drawableId){
        if(messages[3].getDrawableId()==0){
            int i=0;
            while (i<3 && messages[i].getDrawableId()!=0){
                i++;
            }

            changeSender(i,1,true);
            messages[i].setDrawableId(drawableId);
            messages[i].getSmiley().setImageResource(drawableId);
        }else{
            changePos(drawableId,1);
        }
    }

    //Message Animation
    public void changePos(int drawableId,int msgType){


        //set message one sender and type
        changeSender(0,messages[1].getChildType(),false);
        // Each row takes the sender type and picture of the row below it, without animation
        // (isNewMsg false). The conversation moves up by one and row 0's old message is lost. Only
        // row 3, which gets the new picture, animates.
        messages[0].setDrawableId(messages[1].getDrawableId());
        messages[0].getSmiley().setImageResource(messages[1].getDrawableId());

        //set message two sender and type
        changeSender(1,messages[2].getChildType(),false);
        messages[1].setDrawableId(messages[2].getDrawableId());
        messages[1].getSmiley().setImageResource(messages[2].getDrawableId());

        //set message three sender and type
        changeSender(2,messages[3].getChildType(),false);
        messages[2].setDrawableId(messages[3].getDrawableId());
        messages[2].getSmiley().setImageResource(messages[3].getDrawableId());

        //set message four
        changeSender(3,msgType,true);
        messages[3].setDrawableId(drawableId);
        messages[3].getSmiley().setImageResource(drawableId);
    }

    //Message type 0 sent by self, 1 received from the other child
    public void changeSender(int messageNo,int messageType,boolean isNewMsg){
        // Makes the row visible and clones its current constraints, so each call changes only the
        // avatar and chat box links before writing them back.
        switch (messageNo){
            case 0:
                messageOne.setVisibility(View.VISIBLE);
                break;
            case 1:
                messageTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                messageThree.setVisibility(View.VISIBLE);
                break;
            case 3:
                messageFour.setVisibility(View.VISIBLE);
                break;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        switch (messageNo){
            case 0:
                constraintSet.clone(messageOne);
                break;
            case 1:
                constraintSet.clone(messageTwo);
                break;
            case 2:
                constraintSet.clone(messageThree);
                break;
            case 3:
                constraintSet.clone(messageFour);
                break;
        }

        // Self message: the bubble background is mirrored with scaleX -1. The avatar's END is tied
        // to the row (target 0 is ConstraintSet.PARENT_ID), and the chat box's END is tied to the
        // avatar's START, placing both on the end side.
        if(messageType==0){
            messages[messageNo].getChatBg().setScaleX(-1);
            messages[messageNo].getDp().setImageResource(R.drawable.baby_face);
            messages[messageNo].setChildType(0);

            constraintSet.connect(messages[messageNo].getDp().getId(),ConstraintSet.START,ConstraintSet.UNSET,ConstraintSet.START,0);
            constraintSet.connect(messages[messageNo].getDp().getId(),ConstraintSet.END,0,ConstraintSet.END,0);

            constraintSet.connect(messages[messageNo].getChatBox().getId(),ConstraintSet.START,ConstraintSet.UNSET,ConstraintSet.END,0);
            constraintSet.connect(messages[messageNo].getChatBox().getId(),ConstraintSet.END,messages[messageNo].getDp().getId(),ConstraintSet.START,0);
        }else{
            // Received message: the bubble is unmirrored and shows the current contact face. The
            // avatar's START is tied to the row and the chat box's START to the avatar's END, the
            // mirror image of the self layout.
            messages[messageNo].getChatBg().setScaleX(1);
            messages[messageNo].getDp().setImageResource(currentReceiverDp);
            messages[messageNo].setChildType(1);

            constraintSet.connect(messages[messageNo].getDp().getId(),ConstraintSet.END,ConstraintSet.UNSET,ConstraintSet.END,0);
            constraintSet.connect(messages[messageNo].getDp().getId(),ConstraintSet.START,0,ConstraintSet.START,0);

            constraintSet.connect(messages[messageNo].getChatBox().getId(),ConstraintSet.END,ConstraintSet.UNSET,ConstraintSet.START,0);
            constraintSet.connect(messages[messageNo].getChatBox().getId(),ConstraintSet.START,messages[messageNo].getDp().getId(),ConstraintSet.END,0);
        }

        // applyTo writes the edited set back to the same row it was cloned from; a messageNo
        // outside 0 to 3 has already failed on messages[messageNo] above.
        switch (messageNo){
            case 0:
                constraintSet.applyTo(messageOne);
                break;
            case 1:
                constraintSet.applyTo(messageTwo);
                break;
            case 2:
                constraintSet.applyTo(messageThree);
                break;
            case 3:
                constraintSet.applyTo(messageFour);
                break;
        }
        // Only new messages animate. Self bubbles grow from the pivot at x 1 (scaleAnimTwo) and
        // received ones from x 0 (scaleAnimOne), each on the side where its avatar sits.
        if(isNewMsg){
            if(messageType==0){
                messages[messageNo].getChatBox().startAnimation(scaleAnimTwo);
            }else{
                messages[messageNo].getChatBox().startAnimation(scaleAnimOne);
            }
        }

    }

    /**
     * Forces row 2 into the self-message layout with the baby face and mirrored bubble. Unlike the
     * three-argument version, it changes neither the slot's childType nor its picture and plays no
     * animation. The layout parameter edits after applyTo set the same links directly on the
     * views' params.
     */
    public void changeSender(){
        messageThree.setVisibility(View.VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(messageThree);

        constraintSet.connect(messages[2].getDp().getId(),ConstraintSet.START,ConstraintSet.UNSET,ConstraintSet.START,0);
        constraintSet.connect(messages[2].getDp().getId(),ConstraintSet.END,0,ConstraintSet.END,0);

        constraintSet.connect(messages[2].getChatBox().getId(),ConstraintSet.START,ConstraintSet.UNSET,ConstraintSet.END,0);
        constraintSet.connect(messages[2].getChatBox().getId(),ConstraintSet.END,messages[2].getDp().getId(),ConstraintSet.START,0);
        constraintSet.applyTo(messageThree);

        messages[2].getChatBg().setScaleX(-1);

        messages[2].getDp().setImageResource(R.drawable.baby_face);
        ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams)messages[2].getDp().getLayoutParams();
        layoutParams.startToStart=ConstraintLayout.LayoutParams.UNSET;
        layoutParams.endToEnd=0;


        layoutParams=(ConstraintLayout.LayoutParams)messages[2].getDp().getLayoutParams();
        layoutParams.startToStart=ConstraintLayout.LayoutParams.UNSET;
        layoutParams.endToEnd=0;

        layoutParams=(ConstraintLayout.LayoutParams)messages[2].getChatBox().getLayoutParams();
        layoutParams.startToEnd=ConstraintLayout.LayoutParams.UNSET;
        layoutParams.endToStart=messages[2].getDp().getId();
    }



    /**
     * Returns a random picture from set smiley_no (0 to 4) without playing a sound. nextInt(5)
     * limits the pick to the first five entries, and any other set number returns 0.
     */
    public int getRandomSmiley(int smiley_no){
        switch (smiley_no){
            case 0:
                return smiley_set_one[random.nextInt(5)];
            case 1:
                return smiley_set_two[random.nextInt(5)];
            case 2:
                return vehicles[random.nextInt(5)];
            case 3:
                return animals[random.nextInt(5)];
            case 4:
                return monsters[random.nextInt(5)];
        }
        return 0;
    }

    /**
     * Starts a new chat. It picks a new contact and face, hides all four rows and zeroes every
     * slot's picture id so the next message lands in row 0, then posts the first received message.
     * The flag is set first so further icon taps are ignored. Replies already queued on the
     * handler are not removed and still arrive.
     */
    public void resetSender(){
        firstMessagePending=true;
        currentRecIndex=random.nextInt(9);
        currentReceiverDp=MyConstant.kidsImages[currentRecIndex];
        receiverImage.setImageResource(currentReceiverDp);
        messageOne.setVisibility(View.INVISIBLE);
        messageTwo.setVisibility(View.INVISIBLE);
        messageThree.setVisibility(View.INVISIBLE);
        messageFour.setVisibility(View.INVISIBLE);
        for(ChildMessage message:messages){
            message.setDrawableId(0);
        }
        postFirstMessage();

    }

    /**
     * Posts the first received message after 400 ms. firstMessagePending is cleared only after the
     * message is shown, so if onStop removes the runnable the flag stays set for onRestart.
     */
    private void postFirstMessage(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessage(getRandomSmileyId());
                firstMessagePending=false;
            }
        },400);
    }

    /**
     * Stops playback and removes every pending callback, including queued replies and a new chat's
     * first message. onRestart restores only the first message.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(myMediaPlayer!=null)
            myMediaPlayer.StopMp();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A new chat whose first message was dropped while stopped gets it again, which also
        // unlocks the receiver icon.
        if(firstMessagePending && handler!=null){
            postFirstMessage();
        }
    }

    /**
     * Picks one of four animations at random for a tapped message picture; the bounce one gets a
     * MyBounceInterpolator. The result is also stored in the animation field. The null return is
     * unreachable because nextInt(4) only yields 0 to 3.
     */
    public Animation getAnimation(){
        int animno=random.nextInt(4);
        switch (animno) {
            case 0:
                animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
                // Use custom animation interpolator to achieve the bounce effect
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                animation.setInterpolator(interpolator);
                return animation;
            case 1:
                return animation=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_1);
            case 2:
                return animation=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaleup);
            case 3:
                return animation=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        }
        return null;
    }

    /**
     * Both animations grow from size 0 to full size on both axes over 500 ms, pivoting on the
     * bottom edge (y 1 relative to self). scaleAnimOne pivots at the left edge (x 0) and
     * scaleAnimTwo at the right edge (x 1).
     */
    public void initScaleAnim(){
        scaleAnimOne=new ScaleAnimation(0,1,0,1, Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1);
        scaleAnimOne.setDuration(500);

        scaleAnimTwo=new ScaleAnimation(0,1,0,1, Animation.RELATIVE_TO_SELF,1,Animation.RELATIVE_TO_SELF,1);
        scaleAnimTwo.setDuration(500);

    }

}
