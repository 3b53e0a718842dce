/*
 * Runs the app's main screen, which switches between the toy phone and a two-column game menu
 * depending on the current category name. onCreate sets things up in order: preferences and
 * sounds, the purchase flag, the day count, and the contact list in the static aList. It then
 * starts ads, remote config and billing, wires the views, and finally applies the launch intent's
 * category. Menu tiles are built per category, and building them also fills the games map that
 * tile clicks look up. Purchase callbacks, onNewIntent and the back key all go through
 * showCategory, so the screen is always driven by the category field.
 */
package branevex.freebabygames.com.branevex;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.ProductInfo;
import com.azhar.iap_billing.models.PurchaseInfo;
import com.google.firebase.FirebaseApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import branevex.freebabygames.com.branevex.VideosTD.VideoActivity;
import branevex.freebabygames.com.branevex.ads.AdManager;
import branevex.freebabygames.com.branevex.ads.InHouseListAd;
import branevex.freebabygames.com.branevex.ads.MyAdView;
import branevex.freebabygames.com.branevex.ads.MyAdmob;
import branevex.freebabygames.com.branevex.billing.BillingConstants;
import branevex.freebabygames.com.branevex.billing.BillingListener;
import branevex.freebabygames.com.branevex.billing.IapBillingManager;
import branevex.freebabygames.com.branevex.coloringbook.ColorBookActivity;
import branevex.freebabygames.com.branevex.colorpinata.ColorPinataActivity;
import branevex.freebabygames.com.branevex.contact.CustomContactUtil;
import branevex.freebabygames.com.branevex.contact.listener.DialogDeleteListener;
import branevex.freebabygames.com.branevex.databinding.ActivityMainBinding;
import branevex.freebabygames.com.branevex.databinding.DialogCongratsBinding;
import branevex.freebabygames.com.branevex.databinding.QuitBinding;
import branevex.freebabygames.com.branevex.drumpadgame.DrumPadGameActivity;
import branevex.freebabygames.com.branevex.firebase.ConfigListener;
import branevex.freebabygames.com.branevex.firebase.RemoteConfig;
import branevex.freebabygames.com.branevex.fishfeeding.FishFeedingActivity;
import branevex.freebabygames.com.branevex.hiddengame.FindHiddenEggActivity;
import branevex.freebabygames.com.branevex.matchingshadow.MatchingShadowGameActivity;
import branevex.freebabygames.com.branevex.newgames.fruitNinja.FruitNinjaActivity;
import branevex.freebabygames.com.branevex.newgames.fruit_basket.FruitBasketActivity;
import branevex.freebabygames.com.branevex.newgames.matchFruitColor.MatchFruitColorActivity;
import branevex.freebabygames.com.branevex.newgames.matchPair.MatchPairActivity;
import branevex.freebabygames.com.branevex.newgames.monsterEating.MonsterEatingActivity;
import branevex.freebabygames.com.branevex.newgames.monsterSplash.MonsterSplashActivity;
import branevex.freebabygames.com.branevex.newgames.peekaboo.PeekabooActivity;
import branevex.freebabygames.com.branevex.newgames.popGame.PopGameActivity;
import branevex.freebabygames.com.branevex.newgames.shootingGame.ShootingGameActivity;
import branevex.freebabygames.com.branevex.newgames.spaceAlien.SpaceAlienActivity;
import branevex.freebabygames.com.branevex.surpriseeggs.GumBallGameActivity;
import branevex.freebabygames.com.branevex.tool.LocaleSetUp;
import branevex.freebabygames.com.branevex.tool.NetworkStats;
import branevex.freebabygames.com.branevex.tool.OnTopBarClickListener;
import branevex.freebabygames.com.branevex.tool.RedirectManager;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;
import branevex.freebabygames.com.branevex.tool.TopBarUtils;
import branevex.freebabygames.com.branevex.vehiclesgame.VehiclesGameActivity;
import branevex.freebabygames.com.branevex.windowgame.WindowGameActivity;

/**
 * Main screen: the toy phone (keypad, call, contacts, messages, videos) and the game menu. A
 * "category" extra of "category1" to "category6" opens the menu on that category; an empty or
 * missing one shows the phone.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The stored contact list (built-in contacts, custom ones and the plus entry), shared with the
     * call screens by index.
     */
    public static ArrayList<ContactListPerson> aList = new ArrayList<>();

    /**
     * Milliseconds in one day, used to turn the difference between two dates into a day count.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private ActivityMainBinding binding;
    private MyMediaPlayer myMediaPlayer;
    private MyAdView myAdView;
    private AdManager adManager;
    /**
     * Holds the first-start date, the day count and the promotion opt-out flag.
     */
    private SharedPreference sharedPreference;
    /**
     * A second store built from the context; it holds the contact list.
     */
    private SharedPreference sharedPrefUtil;
    private MenuRecyclerAdapter menuAdapter;
    private Dialog quitDialog;
    /**
     * Empty while the phone is shown; otherwise the open category, which updateOnBuy uses to
     * rebuild the menu.
     */
    private String category = "";
    /**
     * The digits shown on the number screen, at most ten at a time.
     */
    private final StringBuilder typedNumber = new StringBuilder();
    /** The game each tile image opens. */
    private final HashMap<Integer, Class<?>> games = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase is initialised before RemoteConfig below uses it.
        FirebaseApp.initializeApp(this);
        new LocaleSetUp(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreference = new SharedPreference("pref_name", "pref_key");
        sharedPrefUtil = new SharedPreference(this);
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        myAdView = new MyAdView(this);

        SoundManager.initSounds(getApplicationContext());
        SoundManager.loadSounds();

        // The purchase flag is set from the stored buy choice before any ad or menu code reads
        // MyConstant.isBuy.
        MyConstant.isBuy = SharedPreference.getBuyChoice(this) > 0;
        updateDayCount();
        createNotificationChannel();
        // aList must be filled before the call buttons can pick a caller from it.
        loadContactList();

        adManager = new AdManager(this);
        adManager.start();
        new RemoteConfig(this, new ConfigListener() {
            @Override
            public void onDataLoaded() {
                // The AdMob ad is only created once remote config data has arrived.
                MyAdmob.createAd(MainActivity.this, null);
            }
        });
        setupBillingPurchase();

        initPhone();
        initTopBar();
        // The banner is set before updateOnBuy, so for a buyer the banner layout ends up hidden
        // either way.
        settingBannerAd();
        // menuAdapter is still null at this point, so updateOnBuy only hides views and does not
        // rebuild a menu here.
        updateOnBuy();
        // Applied last, after all views are wired; a missing extra gives null, which shows the
        // phone.
        showCategory(getIntent().getStringExtra("category"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest extras rather than the launch
        // intent.
        setIntent(intent);
        showCategory(intent.getStringExtra("category"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        // The second number screen shows the current time, refreshed on every resume.
        binding.btnNumberScreen2.setText(MyStatic.getCurrentTime());
        if (MyConstant.showNewApp) {
            // The flag is cleared before the check so the promotion is tried once per time it is
            // set, whether or not it actually opens.
            MyConstant.showNewApp = false;
            checkMoreAppshow();
        }
        // Back from the contacts: the congrats popup asks for a rating when remote config allows it.
        if (MyConstant.isInAppReview && MyConstant.showRateButtonForDialog) {
            // Cleared first so the popup appears only once per time the flag is set.
            MyConstant.isInAppReview = false;
            new CustomContactUtil().openCongRateDialog(DialogCongratsBinding.inflate(getLayoutInflater()).getRoot(),
                    this, new DialogDeleteListener() {
                        @Override
                        public void yes() {
                            RedirectManager.rateUs(MainActivity.this);
                        }

                        @Override
                        public void no() {
                        }
                    });
        }
    }

    /**
     * Reads the stored contact list. The first start stores thirteen built-in contacts (the call
     * button picks index 1 to 12, see MyStatic.pickRandomCaller) followed by the plus entry that the
     * contact screen fills.
     */
    private void loadContactList() {
        ArrayList<ContactListPerson> stored = sharedPrefUtil.getArrayList();
        // Only a missing list triggers seeding; a stored list that is empty is kept as it is.
        if (stored == null) {
            stored = new ArrayList<>();
            stored.add(new ContactListPerson("Frog Calling", 111, R.drawable.anim_1_frog, R.drawable.f1_candy, 123, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Fyfy calling", 0, R.drawable.mon_1_big, R.drawable.f2_christmas, 234, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Sam Calling", 0, R.drawable.kid_1_big, R.drawable.f3_donut, 345, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Tiger calling", 111, R.drawable.anim_2_tiger, R.drawable.f4_flowers, 456, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Zuzu Calling", 0, R.drawable.mon_2_big, R.drawable.f5_halloween, 567, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Ana calling", 0, R.drawable.kid_2_big, R.drawable.f6_sea_animals, 678, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Pig Calling", 111, R.drawable.anim_3_pig, R.drawable.f7_snow, 789, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Sysy calling", 0, R.drawable.mon_3_big, R.drawable.f1_candy, 891, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Amy Calling", 0, R.drawable.kid_3_big, R.drawable.f2_christmas, 111, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Horse calling", 111, R.drawable.anim_4_horse, R.drawable.f3_donut, 222, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Yuyu Calling", 0, R.drawable.mon_4_big, R.drawable.f4_flowers, 333, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Dave calling", 0, R.drawable.kid_4_big, R.drawable.f5_halloween, 444, "in_build_contact", 0, "", ""));
            stored.add(new ContactListPerson("Dog Calling", 111, R.drawable.anim_5_dog, R.drawable.f6_sea_animals, 555, "in_build_contact", 0, "", ""));
            // A custom entry with an empty image and an empty recording, which the contact adapter
            // draws as the plus row.
            stored.add(new ContactListPerson("Devy calling", 111, R.drawable.plus, 0, 113, "custom_contact", 0, "", ""));
            // Saved right away, so later starts read this list instead of seeding again.
            sharedPrefUtil.saveArrayList(stored);
        }
        aList = stored;
    }

    /**
     * MyConstant.dayCount is the number of days since the first start, whose date is stored.
     */
    private void updateDayCount() {
        // Only the date part is kept, so the difference counts calendar days; Locale.US fixes the
        // digits used in the stored string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = format.format(new Date());
        String firstDay = sharedPreference.getDate(this);
        if (firstDay == null) {
            // On the first start, the stored date is today, which gives a day count of 0.
            firstDay = today;
            sharedPreference.saveDate(this, today);
        }
        try {
            long diff = format.parse(today).getTime() - format.parse(firstDay).getTime();
            // Rounding absorbs days that are not 24 hours long; for example, two dates 48 hours
            // apart with one 23-hour day give 47/24 ≈ 1.96, which rounds to 2.
            MyConstant.dayCount = (int) Math.round((double) diff / DAY_MS);
        } catch (ParseException e) {
            // If either date cannot be parsed, the count saved on an earlier start is kept.
            MyConstant.dayCount = sharedPreference.getDayCount(this);
        }
        sharedPreference.saveDayCount(this, MyConstant.dayCount);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26) onward, so nothing is created
        // on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotification",
                    getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    private void initPhone() {
        ImageView[] keys = {binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
                binding.btn6, binding.btn7, binding.btn8, binding.btn9};
        final ImageView[] keyBgs = {binding.btn1bg, binding.btn2bg, binding.btn3bg, binding.btn4bg,
                binding.btn5bg, binding.btn6bg, binding.btn7bg, binding.btn8bg, binding.btn9bg};
        for (int i = 0; i < keys.length; i++) {
            // Keys are numbered from 1, so the key at index i types digit i + 1 and flashes the
            // background at that same index.
            final int digit = i + 1;
            keys[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pressKey(digit, keyBgs[digit - 1]);
                }
            });
        }
        binding.btnCall.setOnClickListener(this);
        binding.btnContactList.setOnClickListener(this);
        binding.messageBtn.setOnClickListener(this);
        binding.imageVideoYT.setOnClickListener(this);
        binding.btnRemoveAds.setOnClickListener(this);
        binding.buyLay.setOnClickListener(this);
        binding.btnScreen.setOnClickListener(this);
        binding.btnLottieAnim.setOnClickListener(this);
        // The Lottie animation is loaded from the "phone.json" asset and starts playing at once.
        binding.btnLottieAnim.setAnimation("phone.json");
        binding.btnLottieAnim.playAnimation();
    }

    /**
     * Adds the digit to the number screen (at most ten digits, then it starts over), says the
     * number and flashes the key's background.
     */
    private void pressKey(int digit, View keyBg) {
        // The eleventh press starts a new number; for example, after "1234567890", pressing 5
        // leaves just "5".
        if (typedNumber.length() >= 10) {
            typedNumber.setLength(0);
        }
        typedNumber.append(digit);
        binding.btnNumberScreen.setText(typedNumber);
        SoundManager.playSound(digit, 1);
        keyBg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_in_low));
    }

    private void initTopBar() {
        TopBarUtils.activityOnClick(this, new OnTopBarClickListener() {
            @Override
            public void onBtnSettingClick(View v) {
                animateClicked(v);
                myMediaPlayer.playSound(R.raw.click);
                TextView textView = new TextView(getApplicationContext());
                textView.setText(getString(R.string.long_press));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension, which is already in
                // pixels, is used without scaling again.
                textView.setTextSize(0, getResources().getDimension(R.dimen.Textsize20));
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.YELLOW);
                textView.setPadding(10, 10, 10, 10);
                Toast toast = new Toast(getApplicationContext());
                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 80);
                toast.show();
            }

            @Override
            public void onBtnSettingLongClick(View v) {
                // The long press on the same button is what opens the language and settings screen
                // that the toast hints at.
                open(LangSettingActivity.class);
            }

            @Override
            public void onBtnCat1Click(View v) {
                clickCategory("category1", v);
            }

            @Override
            public void onBtnCat2Click(View v) {
                clickCategory("category2", v);
            }

            @Override
            public void onBtnCat3Click(View v) {
                clickCategory("category3", v);
            }

            @Override
            public void onAnimGameClick(View v) {
                // The two animated-game buttons map to categories four and five.
                clickCategory("category4", v);
            }

            @Override
            public void onAnimGameTwoClick(View v) {
                clickCategory("category5", v);
            }

            @Override
            public void onNewGameAddClick(View v) {
                // The new-games button maps to category six.
                clickCategory("category6", v);
            }

            @Override
            public void onBtnNetworkClick(View v) {
                // The player is stopped first, so the status sound replaces anything still
                // playing.
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.network);
            }

            @Override
            public void onBtnBatteryClick(View v) {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.battery1);
            }
        });
    }

    private void clickCategory(String name, View v) {
        animateClicked(v);
        myMediaPlayer.playSound(R.raw.click);
        showCategory(name);
    }

    /**
     * Shows the phone for an empty or unknown category, else the game menu with that category's
     * tiles.
     */
    private void showCategory(String name) {
        // A null or unknown name gives no tiles; "" also falls through to the default, which is
        // how onBackPressed returns to the phone.
        ArrayList<DataModel> tiles = name == null ? null : categoryTiles(name);
        if (tiles == null) {
            category = "";
            binding.gameMenu.setVisibility(View.GONE);
            binding.screen.setVisibility(View.VISIBLE);
            return;
        }
        category = name;
        // Users who have not bought get one random in-house ad tile appended after the games.
        if (SharedPreference.getBuyChoice(this) == 0) {
            InHouseListAd.MyMoreApps ad = InHouseListAd.getRandomAd();
            // The ad tile is never put in games, so clicks check isAd first and open the store
            // page for the tile's link.
            tiles.add(tile(ad.getImageName(), 0, true, ad.getLinkName()));
        }
        // A fresh adapter is made on every call, so rebuilding after a purchase drops the ad tile.
        menuAdapter = new MenuRecyclerAdapter(this, tiles);
        menuAdapter.addOnItemClickListener(new MenuRecyclerAdapter.OnItemClick() {
            @Override
            public void onImgClick(DataModel item) {
                if (item.isAd()) {
                    RedirectManager.showAppInStore(MainActivity.this, item.link);
                } else if (games.get(item.getImg()) != null) {
                    open(games.get(item.getImg()));
                }
            }

            @Override
            public void onLockClick(DataModel item) {
                // A locked game opens with the day count or the purchase in the settings screen.
                open(LangSettingActivity.class);
            }
        });
        // Two columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(menuAdapter);
        binding.screen.setVisibility(View.GONE);
        binding.gameMenu.setVisibility(View.VISIBLE);
    }

    /**
     * The old games share categories one to five; the games of the newgames package are
     * category six. Returns null for a name that is no category.
     */
    private ArrayList<DataModel> categoryTiles(String name) {
        ArrayList<DataModel> tiles = new ArrayList<>();
        switch (name) {
            case "category1":
                tiles.add(game(R.drawable.menu_coloring_book, 0, ColorBookActivity.class));
                tiles.add(game(R.drawable.menu_color_pinata, 0, ColorPinataActivity.class));
                break;
            case "category2":
                tiles.add(game(R.drawable.menu_drum_pad, 0, DrumPadGameActivity.class));
                tiles.add(game(R.drawable.menu_vehicles, 0, VehiclesGameActivity.class));
                break;
            case "category3":
                tiles.add(game(R.drawable.menu_hidden_egg, 0, FindHiddenEggActivity.class));
                tiles.add(game(R.drawable.menu_matching_shadow, 0, MatchingShadowGameActivity.class));
                break;
            case "category4":
                tiles.add(game(R.drawable.menu_surprise_eggs, 0, GumBallGameActivity.class));
                tiles.add(game(R.drawable.menu_window, 0, WindowGameActivity.class));
                break;
            case "category5":
                tiles.add(game(R.drawable.menu_fish_feeding, 0, FishFeedingActivity.class));
                break;
            case "category6":
                tiles.add(game(R.drawable.menu_fruit_ninja, 0, FruitNinjaActivity.class));
                tiles.add(game(R.drawable.menu_fruit_basket, 0, FruitBasketActivity.class));
                tiles.add(game(R.drawable.menu_match_fruit_color, 0, MatchFruitColorActivity.class));
                tiles.add(game(R.drawable.menu_monster_splash, 0, MonsterSplashActivity.class));
                tiles.add(game(R.drawable.menu_monster_eating, 0, MonsterEatingActivity.class));
                tiles.add(game(R.drawable.menu_peekaboo, 0, PeekabooActivity.class));
                tiles.add(game(R.drawable.menu_pop_game, 0, PopGameActivity.class));
                tiles.add(game(R.drawable.menu_match_pair, 0, MatchPairActivity.class));
                // These two games carry unlock days 2 and 3; every other game is free from day 0.
                tiles.add(game(R.drawable.menu_shooting_game, 2, ShootingGameActivity.class));
                tiles.add(game(R.drawable.menu_space_alien, 3, SpaceAlienActivity.class));
                break;
            default:
                // null tells showCategory to show the phone instead of the menu.
                return null;
        }
        return tiles;
    }

    private DataModel game(int img, int unlockDay, Class<?> activity) {
        // Registering happens as a side effect of building tiles, keyed by image, so games only
        // holds categories that have been shown, and two games with the same image would overwrite
        // each other.
        games.put(img, activity);
        return tile(img, unlockDay, false, "");
    }

    private DataModel tile(int img, int unlockDay, boolean isAd, String link) {
        // Tiles built here never need an install check.
        return new DataModel(img, unlockDay, false, isAd, link);
    }

    private void open(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        // Passing 0 and 0 turns off the activity transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every click is animated, including ones that match no branch below.
        animateClicked(v);
        int id = v.getId();
        if (id == R.id.btnCall) {
            myMediaPlayer.playSound(R.raw.click);
            // Picks a caller from the contact list; the call screen reads it from MyStatic.
            MyStatic.pickRandomCaller();
            Intent intent = new Intent(this, CallingActivity.class);
            intent.putExtra("activity", "1");
            // The index picked just above is passed along, so the call screen can find the caller
            // in aList.
            intent.putExtra("position", MyStatic.randomPersonCallingIndex);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (id == R.id.btnContactList) {
            myMediaPlayer.playSound(R.raw.click);
            open(ContactListActivity.class);
        } else if (id == R.id.message_btn) {
            myMediaPlayer.playSound(R.raw.click);
            open(MessagingActivity.class);
        } else if (id == R.id.imageVideoYT) {
            myMediaPlayer.playSound(R.raw.click);
            open(VideoActivity.class);
        } else if (id == R.id.btnRemoveAds || id == R.id.buy_lay) {
            myMediaPlayer.playSound(R.raw.click);
            // The purchase starts only when the network is up and the billing connector has been
            // created; otherwise a toast reports no internet.
            if (NetworkStats.isNetworkAvailable(getApplicationContext()) && IapBillingManager.billingConnector != null) {
                IapBillingManager.billingConnector.purchase(this, BillingConstants.ITEM_SKU_ADREMOVAL);
            } else {
                Toast.makeText(this, R.string.noInternet, Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.btnLottieAnim) {
            // The ringing phone on the screen is a call coming in from a contact.
            MyStatic.pickRandomCaller();
            open(CallComingActivity.class);
        } else if (id == R.id.btnScreen) {
            // Clears both the typed digits and what the screen shows, so the next key starts a new
            // number.
            typedNumber.setLength(0);
            binding.btnNumberScreen.setText("");
            myMediaPlayer.playSound(R.raw.click);
        }
    }

    private void setupBillingPurchase() {
        // Both purchase callbacks go through runOnUiThread, because updateOnBuy changes views.
        IapBillingManager.getInstance().connectWithBillingConnector(this, new BillingListener() {
            @Override
            public void onGettingProductDetails(List<ProductInfo> productInfoList) {
            }

            @Override
            public void onPurchasedProducts(ProductType productType, List<PurchaseInfo> purchaseInfoList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateOnBuy();
                    }
                });
            }

            @Override
            public void onProductsPurchased(List<PurchaseInfo> purchaseInfoList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateOnBuy();
                    }
                });
            }
        });
    }

    /** Once bought, the purchase buttons and the banner go and every tile opens. */
    private void updateOnBuy() {
        // Checks the stored buy choice rather than the purchase list in the callback, so it only
        // takes effect once that choice has been saved.
        if (SharedPreference.getBuyChoice(this) > 0) {
            MyConstant.isBuy = true;
            binding.btnRemoveAds.setVisibility(View.GONE);
            binding.buyLay.setVisibility(View.GONE);
            binding.lladView.setVisibility(View.GONE);
            if (menuAdapter != null) {
                // Rebuilds the open menu without the ad tile; when the phone is showing, category
                // is "" and showCategory just shows the phone again.
                showCategory(category);
            }
        }
    }

    private void settingBannerAd() {
        // A banner is shown only when nothing has been bought; buyers have the banner layout
        // hidden.
        if (SharedPreference.getBuyChoice(getApplicationContext()) == 0) {
            myAdView.SetAD(binding.lladView);
        } else {
            binding.lladView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the promotion screen when it has an image, the network is up and the user has not
     * turned it off.
     */
    private void checkMoreAppshow() {
        if (NetworkStats.isNetworkAvailable(getApplicationContext())
                && !sharedPreference.getDialogNoShow(this) && AdManager.promoteMain != null) {
            startActivity(new Intent(this, NewAppActivity.class));
        }
    }

    public int getPromoteCode() {
        // The code lives in the private "SCORE" preferences under "CODE" and reads as 0 until it
        // is set.
        SharedPreferences pref = getSharedPreferences("SCORE", MODE_PRIVATE);
        return pref.getInt("CODE", 0);
    }

    public void setPromoteCode(int code) {
        SharedPreferences pref = getSharedPreferences("SCORE", MODE_PRIVATE);
        pref.edit().putInt("CODE", code).apply();
    }

    private void animateClicked(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        v.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // From the game menu back goes to the phone; from the phone it asks before leaving.
        if (binding.gameMenu.getVisibility() == View.VISIBLE) {
            myMediaPlayer.playSound(R.raw.back);
            // "" is not a category, so the menu hides and the phone shows.
            showCategory("");
        } else {
            showQuitDialog();
        }
    }

    private void showQuitDialog() {
        final QuitBinding quit = QuitBinding.inflate(getLayoutInflater());
        quitDialog = new Dialog(this, R.style.AlertDialogCustom);
        quitDialog.setContentView(quit.getRoot());
        quitDialog.setCancelable(true);
        if (SharedPreference.getBuyChoice(this) == 0) {
            // The quit dialog carries its own ad view, filled only for users who have not bought.
            myAdView.SetAD(quit.lladView);
        } else {
            quit.lladView.setVisibility(View.GONE);
        }
        quit.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.playSound(R.raw.click);
                quitDialog.dismiss();
                finish();
            }
        });
        quit.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.playSound(R.raw.click);
                quitDialog.dismiss();
            }
        });
        quit.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.playSound(R.raw.click);
                quitDialog.dismiss();
                RedirectManager.moreApps(MainActivity.this);
            }
        });
        // Keeps the dialog from being shown for an activity that is already finishing.
        if (!isFinishing()) {
            quitDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes, so its window is not left attached to
        // a destroyed activity.
        if (quitDialog != null && quitDialog.isShowing()) {
            quitDialog.dismiss();
        }
        super.onDestroy();
    }
}
