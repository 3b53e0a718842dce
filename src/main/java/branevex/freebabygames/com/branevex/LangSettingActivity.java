/*
 * Runs a settings screen where the user picks one of five app languages, toggles the call-loop
 * option, buys ad removal, and opens share, rating and social links. onCreate creates the two
 * shared SharedPreference stores, binds the views, bumps a launch counter and uses it to open
 * either a promotion screen or a rating dialog, then connects billing and marks the saved
 * language. Language rows go through onClick into setLanguage, which saves the code and updates
 * the resource configuration. Billing callbacks return to the UI thread and hide the purchase
 * views once a buy choice above zero is stored. Back always goes to MainActivity and finishes this
 * screen.
 */
package branevex.freebabygames.com.branevex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import branevex.freebabygames.com.branevex.ads.AdManager;
import branevex.freebabygames.com.branevex.billing.BillingConstants;
import branevex.freebabygames.com.branevex.billing.BillingListener;
import branevex.freebabygames.com.branevex.billing.IapBillingManager;
import branevex.freebabygames.com.branevex.tool.LocaleSetUp;
import branevex.freebabygames.com.branevex.tool.NetworkStats;
import branevex.freebabygames.com.branevex.tool.RedirectManager;
import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.ProductInfo;
import com.azhar.iap_billing.models.PurchaseInfo;

import java.util.List;
import java.util.Locale;

public class LangSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static and written by updateTTF, so other screens reading it see the last value set here;
     * every language branch currently stores the same asset path.
     */
    public static String TTF_PATH = "fonts/BalooRegular.ttf";
    /**
     * Static purchase flag set to true by updateOnBuyAndPass and onResume; no code here ever sets
     * it back to false.
     */
    public static boolean is_Buy = false;

    private LinearLayout bg_de;
    private LinearLayout bg_en;
    private LinearLayout bg_es;
    private LinearLayout bg_fr;
    private LinearLayout bg_pt;
    private ImageView btnMoreApps;
    private ImageView btnRateUs;
    private ImageView btnRemoveAds;
    private ImageView btnShare;
    private ImageView btnYoutube;
    private ImageView btnback;
    RadioButton btndu;
    RadioButton btnen;
    RadioButton btnes;
    private ImageView btnfacebook;
    RadioButton btnfr;
    RadioButton btnpt;
    private LinearLayout buy_lay;
    private TextView buy_txt;

    int count;

    Intent intent;
    ImageView iv_setting_call;
    private Locale myLocale;
    MyMediaPlayer myMediaPlayer;
    SharedPreferences sharedPref;
    /**
     * Static and created lazily in onCreate, so one instance holds the language, launch counter,
     * first-open flag and call-loop setting for every screen that reads it.
     */
    public static SharedPreference sharedPreference;
    /**
     * Separate store whose value becomes 1 once the user taps Yes or Never in the rating dialog;
     * while it is 0, even launch counts can show the dialog again.
     */
    public static SharedPreference sharedPreference_never;

    private TextView tv_de;
    private TextView tv_en;
    private TextView tv_es;
    private TextView tv_fr;
    private TextView tv_pt;
    Typeface typeface;
    public boolean isProblem = false;
    public boolean isRateDialogeShow = false;
    /**
     * Debounce flag shared by the external-link and purchase buttons; disableClick turns it off
     * for one second.
     */
    boolean clickable = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so whatever it configures is in place before the layout is
        // inflated.
        new LocaleSetUp(LangSettingActivity.this);
        setContentView(R.layout.activity_langsetting);

        if (sharedPreference_never == null) {
            sharedPreference_never = new SharedPreference("pref_name_nevershow", "pref_key_nevershow");
        }
        if (sharedPreference == null){
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        // Read before initids and before any language is applied, so it holds the saved code from
        // an earlier session, or an empty string when none exists.
        String spLang = sharedPreference.getSpLang(LangSettingActivity.this);
        // Reset here, so the !isRateDialogeShow test below is true on this path and any odd count
        // takes the first branch.
        isRateDialogeShow = false;
        myMediaPlayer = new MyMediaPlayer(getApplicationContext());
        // Must run before everything below that touches the bound fields (billing visibility,
        // language highlighting), or those calls dereference null views.
        initids();
        // The count is read before the increment is stored, so the branching below uses the old
        // value; the first launch sees 0, the second 1, the third 2.
        int intValue = sharedPreference.getValue(LangSettingActivity.this);
        sharedPreference.save(LangSettingActivity.this, intValue + 1);
        int intValue2 = sharedPreference_never.getValue(LangSettingActivity.this);
        if (!sharedPreference.getFirstOpen(LangSettingActivity.this)) {
            sharedPreference.setFirstOpen(LangSettingActivity.this, true);
        }
        // Example: old count 1 or 3 opens checkMoreAppshow; old count 2 opens the rating dialog
        // only while the never-store is 0; old count 0 opens neither.
        if (intValue % 2 != 0 && !isRateDialogeShow) {
            checkMoreAppshow();
        }  else if (intValue2 == 0 && intValue > 0) {
            showRateAppDialog();
        }

        // Connects billing here so IapBillingManager.billingConnector is ready before the Remove
        // Ads button can call purchase.
        setupBillingPurchase();
        setAdFreeButtonVisibility();

        // With no saved language, English is applied and saved through setLanguage, so later
        // launches take the "en" branch; spLang itself stays empty, so the "en" block below does
        // not also run this time.
        if (spLang.equals("")) {
            bg_en.setBackgroundResource(R.drawable.btn_bg5);
            tv_en.setTextColor(-1);
            setLanguage("en");
            updateTTF("en");
            bg_es.setBackgroundResource(R.color.fully_transparent);
            tv_es.setTextColor(Color.parseColor("#d61da2"));
            bg_pt.setBackgroundResource(R.color.fully_transparent);
            tv_pt.setTextColor(Color.parseColor("#d61da2"));
            bg_de.setBackgroundResource(R.color.fully_transparent);
            tv_de.setTextColor(Color.parseColor("#d61da2"));
            bg_fr.setBackgroundResource(R.color.fully_transparent);
            tv_fr.setTextColor(Color.parseColor("#d61da2"));
            myMediaPlayer.playSound(R.raw.click);
            btnen.setChecked(true);
            btnfr.setChecked(false);
            btnes.setChecked(false);
            btnpt.setChecked(false);
            btndu.setChecked(false);
            bg_en.setBackgroundResource(R.drawable.btn_bg5);
            tv_en.setTextColor(-1);
        }
        // Only the saved row is highlighted and checked; the other rows keep the appearance set in
        // the layout.
        if (spLang.equals("en")) {
            bg_en.setBackgroundResource(R.drawable.btn_bg5);
            tv_en.setTextColor(-1);
            btnen.setChecked(true);
        }
        if (spLang.equals("de")) {
            bg_de.setBackgroundResource(R.drawable.btn_bg5);
            tv_de.setTextColor(-1);
            btndu.setChecked(true);
        }
        if (spLang.equals("pt")) {
            bg_pt.setBackgroundResource(R.drawable.btn_bg5);
            tv_pt.setTextColor(-1);
            btnpt.setChecked(true);
        }
        if (spLang.equals("es")) {
            bg_es.setBackgroundResource(R.drawable.btn_bg5);
            tv_es.setTextColor(-1);
            btnes.setChecked(true);
        }
        if (spLang.equals("fr")) {
            bg_fr.setBackgroundResource(R.drawable.btn_bg5);
            tv_fr.setTextColor(-1);
            btnfr.setChecked(true);
        }
    }

    /**
     * Reads and writes key "CODE" in the "SCORE" preferences file, defaulting to 0; sharedPref is
     * reopened on every call and not cached.
     */
    public int getPromoteCode() {
        this.sharedPref = getSharedPreferences("SCORE", 0);
        return this.sharedPref.getInt("CODE", 0);
    }

    public void setPromoteCode(int Code) {
        this.sharedPref = getSharedPreferences("SCORE", 0);
        SharedPreferences.Editor editor = this.sharedPref.edit();
        editor.putInt("CODE", Code);
        editor.apply();
    }

    /**
     * Binds every view, sets one shared typeface on the five language labels and routes all clicks
     * to this activity's onClick.
     */
    private void initids() {
        this.btnen = (RadioButton) findViewById(R.id.btnEN);
        this.btnes = (RadioButton) findViewById(R.id.btnSP);
        this.btndu = (RadioButton) findViewById(R.id.btnGR);
        this.btnpt = (RadioButton) findViewById(R.id.btnPT);
        this.btnfr = (RadioButton) findViewById(R.id.btnFR);
        this.iv_setting_call = (ImageView) findViewById(R.id.sw_call);
        this.bg_en = (LinearLayout) findViewById(R.id.bg_en);
        this.bg_en.setOnClickListener(this);
        this.bg_es = (LinearLayout) findViewById(R.id.bg_es);
        this.bg_es.setOnClickListener(this);
        this.bg_de = (LinearLayout) findViewById(R.id.bg_de);
        this.bg_de.setOnClickListener(this);
        this.bg_pt = (LinearLayout) findViewById(R.id.bg_pt);
        this.bg_pt.setOnClickListener(this);
        this.bg_fr = (LinearLayout) findViewById(R.id.bg_fr);
        this.bg_fr.setOnClickListener(this);
        this.typeface = Typeface.createFromAsset(getAssets(), "fonts/BalooRegular.ttf");

        this.tv_en = (TextView) findViewById(R.id.tv_en);
        this.tv_en.setTypeface(this.typeface);
        this.tv_es = (TextView) findViewById(R.id.tv_es);
        this.tv_es.setTypeface(this.typeface);
        this.tv_de = (TextView) findViewById(R.id.tv_de);
        this.tv_de.setTypeface(this.typeface);
        this.tv_pt = (TextView) findViewById(R.id.tv_pt);
        this.tv_pt.setTypeface(this.typeface);
        this.tv_fr = (TextView) findViewById(R.id.tv_fr);
        this.tv_fr.setTypeface(this.typeface);
        this.btnRateUs = (ImageView) findViewById(R.id.btnRateUs);
        this.btnMoreApps = (ImageView) findViewById(R.id.btnMoreApps);
        this.btnRemoveAds = (ImageView) findViewById(R.id.btnRemoveAds);
        this.buy_lay = (LinearLayout) findViewById(R.id.buy_lay);
        this.btnShare = (ImageView) findViewById(R.id.btnShare);
        this.btnYoutube = (ImageView) findViewById(R.id.btnYoutube);
        this.btnfacebook = (ImageView) findViewById(R.id.btnfacebook);
        this.buy_txt = (TextView) findViewById(R.id.buy_txt);
        this.btnback = (ImageView) findViewById(R.id.btnBack);
        this.btnback.setOnClickListener(this);
        this.btnRateUs.setOnClickListener(this);
        this.btnMoreApps.setOnClickListener(this);
        this.btnRemoveAds.setOnClickListener(this);
        this.buy_lay.setOnClickListener(this);
        this.btnShare.setOnClickListener(this);
        this.btnYoutube.setOnClickListener(this);
        this.btnfacebook.setOnClickListener(this);
        this.iv_setting_call.setOnClickListener(this);

        // The icons are inverted against the stored flag: a true call-loop value shows the "off"
        // image, matching the toggle in onClick.
        if (sharedPreference.getCallLoop(LangSettingActivity.this)) {
            iv_setting_call.setImageResource(R.drawable.call_disconnect_off);
        } else {
            iv_setting_call.setImageResource(R.drawable.call_disconnect_on);
        }
    }

    /**
     * Opens NewAppActivity only when all three checks pass: a network is available, the no-show
     * flag is false and AdManager.promoteMain is non-null; otherwise it does nothing.
     */
    private void checkMoreAppshow() {
        if (NetworkStats.isNetworkAvailable(getApplicationContext())) {
            System.err.println("checkMoreAppshow1");
            if (!sharedPreference.getDialogNoShow(LangSettingActivity.this)) {
                if (AdManager.promoteMain != null) {
                    System.err.println("checkMoreAppshow3");
                    this.intent = new Intent(LangSettingActivity.this, NewAppActivity.class);
                    startActivity(this.intent);
                }
            }
        }
    }

    /**
     * Product details are ignored; both purchase callbacks are posted to the UI thread because
     * updateOnBuyAndPass changes view visibility.
     */
    private void setupBillingPurchase() {
        IapBillingManager.getInstance().connectWithBillingConnector(this, new BillingListener() {
            @Override
            public void onGettingProductDetails(List<ProductInfo> productInfoList) {
            }

            @Override
            public void onPurchasedProducts(ProductType productType, List<PurchaseInfo> purchaseInfoList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateOnBuyAndPass();
                    }
                });
            }

            @Override
            public void onProductsPurchased(List<PurchaseInfo> purchaseInfoList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateOnBuyAndPass();
                    }
                });
            }
        });
    }

    /**
     * Uses a greater-than-zero test, while setAdFreeButtonVisibility hides the views only for
     * exactly 1; a stored value of 2 would hide them here but not on the next onCreate. It also
     * makes the share button visible.
     */
    private void updateOnBuyAndPass() {
        if (SharedPreference.getBuyChoice(this) > 0) {
            is_Buy = true;
            btnRemoveAds.setVisibility(View.GONE);
            buy_lay.setVisibility(View.GONE);
            btnShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is set before the try block, so it stays true even when building the dialog throws;
     * any exception, for example from a view missing in dialog_rate, is printed and the dialog is
     * not shown.
     */
    private void showRateAppDialog() {
        System.out.println("intValue:: showRateAppDialog");
        isRateDialogeShow = true;
        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window flag is set before show and cleared right after it; the clear also runs
            // when show is skipped because the activity is finishing.
            dialog.getWindow().setFlags(8, 8);
            dialog.setContentView(R.layout.dialog_rate);
            dialog.setCancelable(true);
            ConstraintLayout bg = (ConstraintLayout) dialog.findViewById(R.id.bg_dialog);
            TextView btn_Later = (TextView) dialog.findViewById(R.id.btn_later);
            ConstraintLayout btn_Yes = (ConstraintLayout) dialog.findViewById(R.id.yes);
            TextView btn_Never = (TextView) dialog.findViewById(R.id.btn_never);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            title.setTypeface(typeface);
            TextView title2 = (TextView) dialog.findViewById(R.id.title2);
            title2.setTypeface(typeface);
            // The Yes button keeps pulsing with an 800 ms animation while the dialog is open, and
            // the "please" sound plays as it appears.
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
            anim.setDuration(800);
            btn_Yes.startAnimation(anim);

            myMediaPlayer.playSound(R.raw.please);
            btn_Yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    myMediaPlayer.playSound(R.raw.click);
                    // Yes stores 1 in the never-store before redirecting, so onCreate will not
                    // offer the dialog again; the 300 ms delay lets the click animation and sound
                    // run before dismissal.
                    sharedPreference_never.save(LangSettingActivity.this, 1);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            RedirectManager.rateUs(LangSettingActivity.this);
                        }
                    },300);
                }
            });


            // Later only closes the dialog, leaving the never-store at 0, so the next even launch
            // count shows it again.
            btn_Later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    myMediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });

            btn_Never.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    myMediaPlayer.playSound(R.raw.click);
                    // Never stores the same value as Yes but skips the redirect to the store page.
                    sharedPreference_never.save(LangSettingActivity.this, 1);
                    dialog.dismiss();
                }
            });

            if (!isFinishing()) {
                dialog.show();
            }
            dialog.getWindow().clearFlags(8);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Short 100 ms bounce used as tap feedback on the dialog buttons.
     */
    private void animateClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * Exactly 1 hides both purchase views; any other value, including 0, shows them.
     */
    private void setAdFreeButtonVisibility() {
        if (SharedPreference.getBuyChoice(this) == 1) {
            btnRemoveAds.setVisibility(View.GONE);
            buy_lay.setVisibility(View.GONE);
            return;
        }
        btnRemoveAds.setVisibility(View.VISIBLE);
        buy_lay.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the instance getBuyChoice from key "BUY" in the "SCORE" file, not
        // SharedPreference.getBuyChoice used by the other checks, and updates the static flags on
        // both this class and MyConstant.
        if (getBuyChoice() > 0) {
            is_Buy = true;
            MyConstant.isBuy = true;
        }
        RemoveBackButton.hideBackButtonBar(this);
    }

    /**
     * Stores 1 under "BUY" in the "SCORE" file, which is the value onResume tests for being
     * greater than 0.
     */
    public void setBuyChoice() {
        this.sharedPref = getSharedPreferences("SCORE", 0);
        SharedPreferences.Editor editor = this.sharedPref.edit();
        editor.putInt("BUY", 1);
        editor.apply();
    }

    public int getBuyChoice() {
        this.sharedPref = getSharedPreferences("SCORE", 0);
        return this.sharedPref.getInt("BUY", 0);
    }

    /**
     * Saves the code through the shared store and logs the value read back, so the log shows what
     * was stored rather than the argument.
     */
    public void saveLocale(String lang) {
        sharedPreference.setSpLang(LangSettingActivity.this, lang);
        Log.e("LANGUAGE", "save - " + sharedPreference.getSpLang(LangSettingActivity.this));
    }

    /**
     * Static so it can be called with any Context; the store link is built from the running
     * package name, and the send intent is started directly without a chooser.
     */
    public static void shareApp(Context context) {
        String packageName = context.getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.SUBJECT", "Baby Phone");
        sendIntent.putExtra("android.intent.extra.TEXT", "Try this awesome Baby Phone : https://play.google.com/store/apps/details?id=" + packageName);
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.SUBJECT", "Baby Phone");
        context.startActivity(sendIntent);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for every view routed here, including back and share, before the
        // id is dispatched.
        this.myMediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            // Each language case follows the same order: apply and save the locale, update the
            // font path, fade the other four rows to transparent with pink text, check only the
            // chosen radio button, then highlight the chosen row.
            case R.id.bg_de:
                setLanguage("de");
                updateTTF("de");
                this.bg_es.setBackgroundResource(R.color.fully_transparent);
                this.tv_es.setTextColor(Color.parseColor("#d61da2"));
                this.bg_pt.setBackgroundResource(R.color.fully_transparent);
                this.tv_pt.setTextColor(Color.parseColor("#d61da2"));
                this.bg_en.setBackgroundResource(R.color.fully_transparent);
                this.tv_en.setTextColor(Color.parseColor("#d61da2"));
                this.bg_fr.setBackgroundResource(R.color.fully_transparent);
                this.tv_fr.setTextColor(Color.parseColor("#d61da2"));
                this.btnen.setChecked(false);
                this.btnfr.setChecked(false);
                this.btnes.setChecked(false);
                this.btnpt.setChecked(false);
                this.btndu.setChecked(true);
                this.bg_de.setBackgroundResource(R.drawable.btn_bg5);
                this.tv_de.setTextColor(-1);
                break;
            case R.id.bg_en:
                setLanguage("en");
                updateTTF("en");
                this.bg_es.setBackgroundResource(R.color.fully_transparent);
                this.tv_es.setTextColor(Color.parseColor("#d61da2"));
                this.bg_pt.setBackgroundResource(R.color.fully_transparent);
                this.tv_pt.setTextColor(Color.parseColor("#d61da2"));
                this.bg_de.setBackgroundResource(R.color.fully_transparent);
                this.tv_de.setTextColor(Color.parseColor("#d61da2"));
                this.bg_fr.setBackgroundResource(R.color.fully_transparent);
                this.tv_fr.setTextColor(Color.parseColor("#d61da2"));
                this.btnen.setChecked(true);
                this.btnfr.setChecked(false);
                this.btnes.setChecked(false);
                this.btnpt.setChecked(false);
                this.btndu.setChecked(false);
                this.bg_en.setBackgroundResource(R.drawable.btn_bg5);
                this.tv_en.setTextColor(-1);
                break;
            case R.id.bg_es:
                setLanguage("es");
                updateTTF("es");
                this.bg_en.setBackgroundResource(R.color.fully_transparent);
                this.tv_en.setTextColor(Color.parseColor("#d61da2"));
                this.bg_pt.setBackgroundResource(R.color.fully_transparent);
                this.tv_pt.setTextColor(Color.parseColor("#d61da2"));
                this.bg_de.setBackgroundResource(R.color.fully_transparent);
                this.tv_de.setTextColor(Color.parseColor("#d61da2"));
                this.bg_fr.setBackgroundResource(R.color.fully_transparent);
                this.tv_fr.setTextColor(Color.parseColor("#d61da2"));
                this.btnen.setChecked(false);
                this.btnfr.setChecked(false);
                this.btnes.setChecked(true);
                this.btnpt.setChecked(false);
                this.btndu.setChecked(false);
                this.bg_es.setBackgroundResource(R.drawable.btn_bg5);
                this.tv_es.setTextColor(-1);
                break;
            case R.id.bg_fr:
                setLanguage("fr");
                updateTTF("fr");
                this.bg_es.setBackgroundResource(R.color.fully_transparent);
                this.tv_es.setTextColor(Color.parseColor("#d61da2"));
                this.bg_en.setBackgroundResource(R.color.fully_transparent);
                this.tv_en.setTextColor(Color.parseColor("#d61da2"));
                this.bg_pt.setBackgroundResource(R.color.fully_transparent);
                this.tv_pt.setTextColor(Color.parseColor("#d61da2"));
                this.bg_de.setBackgroundResource(R.color.fully_transparent);
                this.tv_de.setTextColor(Color.parseColor("#d61da2"));
                this.btnen.setChecked(false);
                this.btnfr.setChecked(true);
                this.btnes.setChecked(false);
                this.btnpt.setChecked(false);
                this.btndu.setChecked(false);
                this.bg_fr.setBackgroundResource(R.drawable.btn_bg5);
                this.tv_fr.setTextColor(-1);
                break;
            case R.id.bg_pt:
                setLanguage("pt");
                updateTTF("pt");
                this.bg_es.setBackgroundResource(R.color.fully_transparent);
                this.tv_es.setTextColor(Color.parseColor("#d61da2"));
                this.bg_en.setBackgroundResource(R.color.fully_transparent);
                this.tv_en.setTextColor(Color.parseColor("#d61da2"));
                this.bg_de.setBackgroundResource(R.color.fully_transparent);
                this.tv_de.setTextColor(Color.parseColor("#d61da2"));
                this.bg_fr.setBackgroundResource(R.color.fully_transparent);
                this.tv_fr.setTextColor(Color.parseColor("#d61da2"));
                this.btnen.setChecked(false);
                this.btnfr.setChecked(false);
                this.btnes.setChecked(false);
                this.btnpt.setChecked(true);
                this.btndu.setChecked(false);
                this.bg_pt.setBackgroundResource(R.drawable.btn_bg5);
                this.tv_pt.setTextColor(-1);
                break;
            // Back uses the same path as the system back key, returning to MainActivity.
            case R.id.btnBack:
                onBackPressed();
                break;
            // The link and purchase cases share one clickable flag, so a second tap on any of them
            // within one second of the first is ignored.
            case R.id.btnMoreApps:
                if (clickable) {
                    disableClick();
                    RedirectManager.moreApps(this);
                }
                break;
            case R.id.btnRateUs:
                if (clickable) {
                    disableClick();
                    RedirectManager.rateUs(this);
                }
                break;
            case R.id.btnRemoveAds:
                if (clickable) {
                    disableClick();
                    // The debounce is used even when offline, so the no-internet toast also blocks
                    // further taps for one second; the purchase call needs the connector set up in
                    // setupBillingPurchase.
                    if (NetworkStats.isNetworkAvailable(getApplicationContext())) {
                        IapBillingManager.billingConnector.purchase(this, BillingConstants.ITEM_SKU_ADREMOVAL);
                        break;
                    } else {
                        Toast.makeText(this, R.string.noInternet, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Share is not debounced, so quick repeated taps can start the send intent more than
            // once.
            case R.id.btnShare:
                shareApp(this);
                break;
            case R.id.btnYoutube:
                if (clickable) {
                    disableClick();
                    RedirectManager.openYoutube(this);
                }
                break;
            case R.id.btnfacebook:
                if (clickable) {
                    disableClick();
                    RedirectManager.openFacebookURl(this);
                }
                break;
            case R.id.sw_call:
                // Flips the stored call-loop flag; stored true becomes false with the "on" icon
                // and a "yes" toast, stored false becomes true with the "off" icon and a "no"
                // toast.
                if (sharedPreference.getCallLoop(LangSettingActivity.this)) {
                    sharedPreference.saveCallLoop(LangSettingActivity.this,false);
                    iv_setting_call.setImageResource(R.drawable.call_disconnect_on);
                    customToast(getString(R.string.disconnect_call) + " : " + getString(R.string.yes));
                } else {
                    sharedPreference.saveCallLoop(LangSettingActivity.this,true);
                    iv_setting_call.setImageResource(R.drawable.call_disconnect_off);
                    customToast(getString(R.string.disconnect_call) + " : " + getString(R.string.no));
                }
                break;
        }
        // Runs after every click; it re-reads the string from resources, so after a language
        // change this label shows the new locale while other on-screen text keeps what was
        // inflated.
        this.buy_txt.setText(getResources().getString(R.string.full_version));
    }

    /**
     * Clears clickable and posts a one-second main-thread task to restore it; the task is not
     * cancelled when the activity ends.
     */
    private void disableClick() {
        clickable = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        },1000);
    }

    /**
     * Saves the code before changing the configuration, so the choice is stored even if the update
     * has no visible effect; both the locale field and setLocale are set on the activity's
     * resources.
     */
    protected void setLanguage(String language) {
        this.myLocale = new Locale(language);
        saveLocale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = this.myLocale;
        conf.setLocale(this.myLocale);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Codes not listed fall to default and leave TTF_PATH unchanged.
     */
    private static void updateTTF(String language) {
        switch (language) {
            case "de":
                TTF_PATH = "fonts/BalooRegular.ttf";
                break;
            case "en":
                TTF_PATH = "fonts/BalooRegular.ttf";
                break;
            case "es":
                TTF_PATH = "fonts/BalooRegular.ttf";
                break;
            case "fr":
                TTF_PATH = "fonts/BalooRegular.ttf";
                break;
            case "pt":
                TTF_PATH = "fonts/BalooRegular.ttf";
                break;
            default:
                break;
        }
    }

    /**
     * Builds a toast with a custom TextView in the app typeface when present; the size comes from
     * the Textsize20 dimension, and the toast is placed with a 120 offset from its gravity edge.
     */
    private void customToast(String text) {
        TextView v = new TextView(getApplicationContext());
        v.setText(text);
        if (this.typeface != null) {
            v.setTypeface(this.typeface);
        }
        v.setTextSize(0, getResources().getDimension(R.dimen.Textsize20));
        v.setBackgroundColor(Color.RED);
        v.setTextColor(Color.YELLOW);
        v.setPadding(10, 10, 10, 10);
        Toast toast = new Toast(getApplicationContext());
        toast.setView(v);
        toast.setDuration(0);
        toast.setGravity(48, 0, 120);
        toast.show();
    }

    /**
     * Starts MainActivity with an empty "category" extra and no transition animation, then
     * finishes, so this screen is not kept on the back stack; super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(67108864);
        i.putExtra("category", "");
        startActivity(i);
        overridePendingTransition(0, 0);
        System.gc();
        finish();
    }

    @Override
    public void onPause() {
        // Only delegates to the superclass; delayed tasks posted by disableClick or the dialog
        // still run after the pause.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
