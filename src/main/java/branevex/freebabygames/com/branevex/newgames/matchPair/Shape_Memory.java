/*
 * Base activity for a pair-matching memory game. setGame builds a grid of image buttons, and
 * loadCards deals pair values into a [column][row] array whose entries index the shared images
 * list. A tap goes through ButtonListener to turnCard, which shows the face; after a second card,
 * a 1.3 s timer sends a message to UpdateCardsHandler. checkCards then pops a matching pair or
 * flips a mismatch back. A static lock and the flags poppingAnimationStart, matched, checking and
 * turns carry state between these steps. After the last pair pops, the activity relaunches its own
 * intent for a new deal.
 */
package branevex.freebabygames.com.branevex.newgames.matchPair;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.SoundManager;
import branevex.freebabygames.com.branevex.SharedPreference;
import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.tool.DisplayManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public abstract class Shape_Memory extends AppCompatActivity implements View.OnClickListener
{
    public Intent i;
    /**
     * Static, so it is shared by every instance and survives a relaunch; card values index it, so
     * it needs at least ROW_COUNT*COL_COUNT/2 entries.
     */
    public  static  ArrayList<MemoryClass> images ;

    public Integer backImage;
    public Animation animation;
    Handler mHandler = new Handler(Looper.getMainLooper());
    public Intent intent;

    public int width = 0, height= 0, customMargin = 0;

    /**
     * Static counts that stay -1 until newGame copies its arguments into them.
     */
    public  static int ROW_COUNT=  -1;
    public   static  int COL_COUNT= -1;

    public ButtonListener buttonListener;

    public  Context context, ctx;

    /**
     * Indexed [column][row]; each cell holds a pair value from 0 to size/2-1 that selects an entry
     * of images.
     */
    public   int[][] cards;
    /**
     * The face-up cards of the current turn; while both are set, ButtonListener ignores clicks
     * until checkCards clears them.
     */
    public Card firstCard, seconedCard;

    public  TableLayout mainTable;
    /**
     * Cell of the most recent click; by the time a pair pops it is the second card's cell, and
     * startShapePopAnimation reads its sound from there.
     */
    public  int soundPosX;
    public  int soundPosY;

    //-----------------------------------------------------------------------------------------------------------------------------
    // This function will be responsible to create the arraylist which is the heart of this memory game
    public  void arraylistInitializer(){
        // Created once per process; later calls keep the existing list and its contents.
        if (images == null)
            images = new ArrayList<MemoryClass>();
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public  void initialization()
    {
        // Must run before newGame, because the context taken from this table builds every row and
        // button there.
        mainTable = (TableLayout) findViewById(R.id.TableLayout03);
        final TableRow.LayoutParams params =
                new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        mainTable.setLayoutParams(params);
        mainTable.setVisibility(View.VISIBLE);

        context = mainTable.getContext();

        ctx = this;
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public  void startNewGame()
    {
        // Reads the static COLUMN and ROW, so rowColumnDecider must have run first.
        newGame(MyConstantReuse.COLUMN, MyConstantReuse.ROW);
    }
    //-----------------------------------------------------------------------------------------------------------------------------

    public void fruitImages(List<FruitsFoodsModel> fruitsFoodsModelList){

        arraylistInitializer();
        // Cleared before refilling so the list matches the model list exactly, then shuffled so a
        // pair value no longer shows picture i.
        images.clear();

        for(int i=0; i<fruitsFoodsModelList.size(); i++){

            images.add(new MemoryClass(i,fruitsFoodsModelList.get(i).getImageResourceId(),
                    R.raw.memory_correct, R.raw.drag_right));
        }
        Collections.shuffle(images);
    }

    //-----------------------------------------------------------------------------------------------------------------------------
    private void clearOldArrayListObjAndCeateNewOne()
    {
        if(images != null)   {
            // Empties the list in place; the same static object remains, so every reference to it
            // now sees an empty list.
            images.removeAll(images);
        }
    }

    //-----------------------------------------------------------------------------------------------------------------------------
    public  void marginDecider()
    {
        // Every screen bucket gets the easy margin of 50 px.
        MyConstantReuse.margin_l = MyConstantReuse.marginEasyl;
        MyConstantReuse.margin_n = MyConstantReuse.marginEasyN;
        MyConstantReuse.margin_x = MyConstantReuse.marginEasyX;
        MyConstantReuse.margin_s = MyConstantReuse.marginEasyS;
        MyConstantReuse.margin_u = MyConstantReuse.marginEasyU;
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public  void rowColumnDecider()
    {
        // Always 3 rows by 2 columns, so turnNumber = (3*2)/2 = 3 pairs.
        MyConstantReuse.ROW = MyConstantReuse.ROW_1;
        MyConstantReuse.COLUMN = MyConstantReuse.COLUMN_1;
        MyConstantReuse.turnNumber = (MyConstantReuse.ROW * MyConstantReuse.COLUMN)/2;
    }

    //-----------------------------------------------------------------------------------------------------------------------------

    public   void finishActivity() {
        MyConstantReuse.gamefinish = true;
        this.finish();
        // Drops anything still queued on mHandler so it cannot run on the closing activity.
        mHandler.removeCallbacksAndMessages(null);
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    MyMediaPlayer myMediaPlayer;
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The animation methods play sounds through this player, so it must exist before any card
        // is touched.
        myMediaPlayer = new MyMediaPlayer(this);

        SingletonCreateArray.getInstance();

    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public void playClickSound(){
        myMediaPlayer.StopMp();
        SoundManager.playSound(1, 1.0F);
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    protected void stopHandler()
    {
        // Clears mHandler only; handler and handler2 keep their pending messages.
        mHandler.removeCallbacksAndMessages(null);
    }
    //-----------------------------------------------------------------------------------------------------------------------------
   public  void startCardFlipAnimation(final ImageView iv)
   {
       // Flip played when a card turns face up; its listener callbacks are empty, so it changes no
       // game state.
       myMediaPlayer.playSound(R.raw.pop0);
       animation = AnimationUtils.loadAnimation(this, R.anim.flip);
       iv.startAnimation(animation);
       animation.setAnimationListener(new Animation.AnimationListener() {
           @Override
           public void onAnimationStart(Animation animation) {
           }
           @Override
           public void onAnimationEnd(Animation animation) {
           }
           @Override
           public void onAnimationRepeat(Animation animation) {
           }
       });
   }
    //-----------------------------------------------------------------------------------------------------------------------------
    protected void startHandler()
    {
        // new Handler() binds to the calling thread's looper, so messages sent later from the
        // timer thread are handled on that thread.
        handler = new UpdateCardsHandler();
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    protected void setOrientation()
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public   void startCardFlipAnimation1( final ImageView iv)
    {
        // Flip-back for a mismatched card, shortened to 100 ms; at its end the image is set to the
        // transparent colour, leaving the back image that checkCards set as the visible
        // background.
        try{
         myMediaPlayer.playSound(R.raw.pop0);
         animation = AnimationUtils.loadAnimation(this, R.anim.flip);
         animation.setDuration(100);
         iv.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                iv.setImageResource(R.color.trans);
                iv.setImageResource(R.color.trans);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public String getLocale()
    {
        // Mode 0 is MODE_PRIVATE; a missing key returns the empty string.
        SharedPreferences prefs = getSharedPreferences(SharedPreference.PREFS_NAME_LANGUAGE,0);
        String language = prefs.getString(SharedPreference.PREFS_KEY_LANGUAGE,"");
        Log.d("TESTING_LANG",
                "..language....tst..1.." + language);
        return  language;
    }

    public  void startShapePopAnimation(final ImageView iv)
    {
        try{
            // A stored language other than "en" gets the generic correct sound; otherwise the
            // matched picture's own name sound plays, found through the last clicked cell.
            if(!getLocale().equals("") && !getLocale().equals("en")) {
                myMediaPlayer.playSound(R.raw.memory_correct);
            } else{
                myMediaPlayer.playSound(images.get(cards[soundPosX][soundPosY]).getImgNameSound());
            }
            animation = AnimationUtils.loadAnimation(this, R.anim.pop_in);
            animation.setDuration(100);
            iv.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation)
                {

                    // Stops the vanishing card from taking further clicks.
                    iv.setClickable(false);


                }
                @Override
                public void onAnimationEnd(Animation animation)
                {
                    iv.setVisibility(View.INVISIBLE);
                    matched = true;
                    checking = false;
                    // Runs only for the second card of a pair, so turns counts pairs. With
                    // turnNumber 3, pairs one and two raise turns to 1 and 2; the third finds 2 <
                    // 2 false and ends the game.
                    if(turns < (MyConstantReuse.turnNumber-1))
                    {
                        if(matched){
                            turns++;
                        }

                        // Lowers the guard that startShapePopAnimation1 raised, so clicks and
                        // checks resume.
                        poppingAnimationStart = false;

                    } else {
                        myMediaPlayer.playSound(R.raw.girl_yay);

                        // poppingAnimationStart stays true on this branch, so the board takes no
                        // more clicks before the relaunch.
                        checkFinished = true;
                        restartGame();
                    }
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public Handler handler2 = new Handler(Looper.getMainLooper());
    private void restartGame() {

        if (checkFinished) {
            // After 1000 ms the activity finishes and restarts its own intent. Static fields such
            // as images and the MyConstantReuse values carry over, while instance state such as
            // turns starts again at 0.
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    Intent intent = getIntent();
                    startActivity(intent);
                }
            }, 1000);
        }
    }

    /**
     * Set only when the last pair pops; restartGame does nothing while it is false.
     */
    boolean checkFinished=false;
    //-----------------------------------------------------------------------------------------------------------------------------
    public  void startShapePopAnimation1(final ImageView iv)
    {
        // Silent pop for the first card of a matching pair. Its start raises
        // poppingAnimationStart, which holds off clicks and checks until the partner's pop in
        // startShapePopAnimation ends.
        try{
            animation = AnimationUtils.loadAnimation(this, R.anim.pop_in);

            animation.setDuration(100);
            iv.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    iv.setClickable(false);
                    poppingAnimationStart = true;
                }
                @Override
                public void onAnimationEnd(Animation animation)
                {
                    iv.setVisibility(View.INVISIBLE);

                    matched = true;
                    checking = false;
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //-----------------------------------------------------------------------------------------------------------------------------
    public  void measureDisplay()
    {
        // Read once per setGame; card size uses only width.
        width = 	DisplayManager.getScreenWidth(this);
        height = 	DisplayManager.getScreenHeight(this);
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public  void newGame(int c, int r)
    {
        // c is the column count and r the row count, matching the call newGame(COLUMN, ROW).
        ROW_COUNT	= r;
        COL_COUNT 	= c;
        cards = new int[COL_COUNT][ROW_COUNT];

        // Old buttons are discarded and a fresh TableLayout is built from context, so each call
        // gives a new board.
        final TableRow tableRow = (TableRow) findViewById(R.id.TableRow03);
        tableRow.removeAllViews();
        mainTable = new TableLayout(context);
        tableRow.addView(mainTable);

        for (int y = 0; y < ROW_COUNT; y++)
        {
            mainTable.addView(createRow(y));
        }

        // Resets the turn before dealing; the buttons store only their cell, so the values can be
        // filled in afterwards.
        firstCard = null;
        loadCards();
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public static void shuffleArray(List <Integer> ar)
    {
        Collections.shuffle(ar);
    }

    public void loadCards()
    {
        try
        {
            // Pairing needs an even size: a 2 by 3 grid gives size 6 and values 0 to 2.
            int size = ROW_COUNT * COL_COUNT;

            Log.i("loadCards()", "size="+size);

            ArrayList<Integer> list = new ArrayList<Integer>();
            for(int i=0; i<size; i++)
            {
                list.add(new Integer(i));
            }

            Random r = new Random();
            // Each step draws uniformly from the i+1 numbers still in list, so the grid receives a
            // random permutation of 0..size-1, filled from the last cell backward.
            for(int i=size-1; i >= 0; i--)
            {
                int t = 0;
                if(i > 0)
                {
                    t = r.nextInt(i + 1);
                }

                // remove(t) returns the number drawn. Cell i is column i%COL_COUNT and row
                // i/COL_COUNT, so with 2 columns and size 6, i=5 lands in [1][2], and a drawn 4
                // becomes 4 % 3 = 1.
                t = list.remove(t).intValue();
                // each value appears twice, giving the pairs
                cards[i%COL_COUNT][i/COL_COUNT] = t % (size/2);

                Log.i("loadCards()", "card["+(i%COL_COUNT)+"]["+(i/COL_COUNT)+"]="+cards[i%COL_COUNT][i/COL_COUNT]);
            }

        }
        catch (Exception e)
        {
            // Any exception is only logged; cells not yet filled keep 0.
            Log.e("loadCards()", e+"");
        }
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public TableRow createRow(int y)
    {
        TableRow row = new TableRow(context);
        row.setHorizontalGravity(Gravity.CENTER);
        row.setVerticalGravity(Gravity.CENTER);
        row.setGravity(Gravity.CENTER);

        for (int x = 0; x < COL_COUNT; x++)
        {
            row.addView(createImageButton(x, y));
        }

        return row;
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    protected  void setBackImage(int id)
    {
        backImage = id;
        Log.d("ImageId", String.valueOf(id));
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public View createImageButton(int x, int y)
    {
        // Each card is a square with side width/COL_COUNT minus the screen margin: width 1080, 2
        // columns and margin 50 give 540 - 50 = 490 px.
        ImageView button = new ImageView(context);
        // backImage is an Integer; setBackImage must set it first, since unboxing null throws
        // NullPointerException.
        button.setBackgroundResource(backImage);
        // Encodes the cell so ButtonListener can decode it with /100 and %100; x=1, y=2 gives 102.
        // This holds while y stays below 100.
        button.setId(100 * x + y);

        /**
         * Set size
         */
        button.setLayoutParams(
                new TableRow.LayoutParams(
                        ((width)/COL_COUNT) - getMarginCheckScreenSize(),   ((width)/COL_COUNT) - getMarginCheckScreenSize()));

        /**
         * Add onClickListener
         */
        button.setOnClickListener(buttonListener);
        // createButtonListner must run before this, or the button gets a null listener and taps do
        // nothing.
        button.setClickable(true);

        return button;
    }

    /**
     * Static, so clicks and checks of every instance use the same monitor.
     */
    public static Object lock = new Object();

    /**
     * @return a random integer in the range 0-4.
     */
    public static int getRandom() {
        Random random = new Random();
        int x = random.nextInt(5);
        return x;
    }


    //-----------------------------------------------------------------------------------------------------------------------------
    public   int getMarginCheckScreenSize()
    {
        // Maps the configuration's screen-size bucket to a margin_* field that marginDecider
        // fills; before that runs, the result is 0.
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            Log.d("Screen Size: ", "LARGE");
            customMargin = MyConstantReuse.margin_l;
        } else if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            Log.d("Screen Size: ", "NORMAL");
            customMargin = MyConstantReuse.margin_n;
        } else if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            Log.d("Screen Size: ", "SMALL");
            customMargin = MyConstantReuse.margin_s;
        } else if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Log.d("Screen Size: ", "XLARGE");
            customMargin = MyConstantReuse.margin_x;
        } else {
            Log.d("Screen Size: ", "UNKNOWN_CATEGORY_SCREEN_SIZE");
            customMargin = MyConstantReuse.margin_u;
        }
        return  customMargin;
    }

    //-----------------------------------------------------------------------------------------------------------------------------
    private void animateClick(View v)
    {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        v.startAnimation(animation);
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(View v)
    {
        // Gives a small pop; briefly making the view focusable in touch mode lets it take focus,
        // and turning that off again keeps later taps acting as clicks.
        animateClick(v);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setFocusableInTouchMode(false);
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    public  void startButtonAnimation(final ImageView imageView)
    {
        // Bounces the view for 320 ms and then closes the activity through finishActivity.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_);
        animation.setDuration(320);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                finishActivity();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(animation);
    }


    class UpdateCardsHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Uses the same lock as the click path, so a click cannot change firstCard or
            // seconedCard during a check.
            synchronized(lock) {
                // Skipped while a pair is popping or once turns reaches turnNumber; a skipped
                // check leaves both cards set, so clicks stay blocked.
                if (!poppingAnimationStart) {
                    if (turns < (MyConstantReuse.turnNumber))
                        checkCards();
                }
            }
        }

        public void checkCards(){
            try
            {
                // The values are equal only for the two cells that loadCards gave the same pair
                // value.
                if (cards[seconedCard.x][seconedCard.y] == cards[firstCard.x][firstCard.y])
                {
                    checking = true;
                        // The first card pops silently and raises the guard; the second plays the
                        // sound and advances turns.
                        startShapePopAnimation1(firstCard.button);
                        startShapePopAnimation(seconedCard.button);


                } else {


                    matched = false;

                    // Faces are cleared and the back image restored before the short flip, so both
                    // cards show their backs again.
                    seconedCard.button.setImageResource(R.drawable.transparent);
                    firstCard.button.setImageResource(R.drawable.transparent);
                    seconedCard.button.setBackgroundResource(backImage);
                    firstCard.button.setBackgroundResource(backImage);
                    startCardFlipAnimation1(seconedCard.button);
                    startCardFlipAnimation1(firstCard.button);

                }

                // Clearing both lets ButtonListener accept a new first card.
                firstCard = null;
                seconedCard = null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

//=================================================================
    //-----------------------------------------------------------------------------------------------------------------------------
    protected void createButtonListner()
    {
        buttonListener = new ButtonListener();
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    @Override
   protected void onResume()
    {
        super.onResume();

    }
    //-----------------------------------------------------------------------------------------------------------------------------
 boolean isPaused;
    @Override
    protected void onPause()
    {
        super.onPause();
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    @Override
    protected void onStop()
    {
        super.onStop();
    }
    //-----------------------------------------------------------------------------------------------------------------------------
    protected void setGame()
    {
        // Order matters: initialization sets the context newGame uses, and marginDecider and
        // measureDisplay feed the button size. The handler and listener must exist before taps,
        // and rowColumnDecider supplies ROW, COLUMN and turnNumber.
        isPaused = false;
        setOrientation();
        initialization();
        marginDecider();
        startHandler();
        measureDisplay();
        createButtonListner();
        rowColumnDecider();
        newGame(MyConstantReuse.COLUMN, MyConstantReuse.ROW);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops a pending relaunch, stops a pending check timer and clears queued checks, so none
        // of them runs against a destroyed activity.
        handler2.removeCallbacksAndMessages(null);
        if (checkTimer != null) checkTimer.cancel();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
//-----------------------------------------------------------------------------------------------------------------------------

    public UpdateCardsHandler handler;
    /**
     * The latest check timer; its own task cancels it after firing, and onDestroy cancels it if it
     * is still pending.
     */
    private Timer checkTimer;
    public boolean matched = false;
    public boolean checking = false;
    public boolean poppingAnimationStart = false;
    /**
     * Matched pairs so far, advanced by startShapePopAnimation and reset only by a new instance.
     */
    int turns = 0;
    class ButtonListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            /***
             * The lock keeps card clicks from interleaving with the delayed card check.
             * Clicks are ignored while a matched pair is popping or while two cards are already turned.
             */
            synchronized(lock) {
                if (!poppingAnimationStart) {

                    // A second tap on the first card still reaches turnCard while seconedCard is
                    // null; turnCard replays the flip and returns without setting a second card.
                    if (firstCard == null || seconedCard == null) {
                        int id = v.getId();
                        int x = id / 100;
                        int y = id % 100;
                        turnCard((ImageView) v, x, y);

                        // Recorded after turnCard, so the second click of a pair leaves its cell
                        // here for the pop sound.
                        soundPosX = x;
                        soundPosY = y;
                    }
                }
            }
        }

        public void turnCard(ImageView button, int x, int y)
        {
            // Plays the flip sound and animation before the face is set.
            startCardFlipAnimation(button);

            button.setBackgroundResource(R.color.trans);
            try {
                System.err.println("index id::" + x + ",,," + y + ",,");
                button.setImageResource(images.get(cards[x][y]).getImgId());
                // Insets the picture by 70 px on every side within the card background.
                button.setPadding(70, 70, 70, 70);
                button.setBackgroundResource(R.drawable.card);

                if (firstCard == null)
                {
                    firstCard = new Card(button, x, y);
                }
                else {

                    if ((firstCard.x == x) && (firstCard.y == y))
                        return; //cannot allow the user to click the same picture twice.

                    seconedCard = new Card(button, x, y);

                    // Runs on the Timer's own thread: it cancels that timer so the thread ends,
                    // then passes the check to handler.
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            checkTimer.cancel();
                            try {
                                synchronized(lock) {
                                    handler.sendEmptyMessage(0);
                                }
                            } catch (Exception e) {
                                Log.e("E1", e.getMessage());
                            }
                        }
                    };
                    // A new non-daemon Timer for each second card; the reference is kept in
                    // checkTimer for onDestroy.
                    Timer timer = new Timer(false);
                    checkTimer = timer;
                    timer.schedule(timerTask, 1300);//make the user see the second picture for 1.3 seconds.
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
