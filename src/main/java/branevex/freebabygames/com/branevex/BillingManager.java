/*
 * Runs the in-app purchase cycle for a single full-version product on top of the Play Billing
 * client. The constructor opens a connection. Its success callback first checks existing purchases
 * and then loads product details into a shared list. A purchase launched later from those details
 * comes back through onPurchasesUpdated. Acknowledgement and query calls are wrapped in a Runnable
 * and sent through executeServiceRequest, which runs them at once while serviceConnected is set
 * and otherwise reconnects and runs them on success. A matching purchased item is recorded in
 * preferences and hides the settings screen's buy view.
 */
package branevex.freebabygames.com.branevex;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    BillingClient billingClient;
    /**
     * Set to true only by an OK setup result and cleared on disconnect; while it is false,
     * requests wait for a new connection.
     */
    boolean serviceConnected = false;
    public static String ITEM_SKU_ADREMOVAL = "full_version";
    /**
     * Filled by querySkuDetailsAsync and never cleared in this class, so each successful
     * connection appends another response to it.
     */
    public List<SkuDetails> myskuDetailsList = new ArrayList<>();
    LangSettingActivity settingsActivity;
    /**
     * Holds the response code of the latest setup attempt, whether it succeeded or not.
     */
    int billingResponseCode;
    SharedPreference preference;
    public static class GameSkuDetails {

        /**
         * Builds a new one-element list holding the full-version product id on each call, so
         * callers may change the list freely.
         */
        public static List<String> inapp() {
            List<String> skuList = new ArrayList<>();
            skuList.add(ITEM_SKU_ADREMOVAL);
            return skuList;
        }
    }



    public BillingManager(Activity activity) {
        // The cast throws ClassCastException unless the activity is a LangSettingActivity, which
        // also supplies buyView and hosts the purchase flow.
        settingsActivity = (LangSettingActivity) activity;

        // Pending purchases must be enabled before build; purchase results are delivered to this
        // object's onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();

        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                queryPurchage();
            }
        });
        preference = new SharedPreference("pref_name", "pref_key");
    }

    /**
     * If setup then fails, the passed runnable never runs, so the request is dropped without
     * notice.
     */
    private void executeServiceRequest(Runnable runnable) {

        if (serviceConnected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }

    public void AcknowledgePurchase(String token, String developerPayload) {
        AcknowledgePurchaseResponseListener response = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            }
        };

        // The acknowledgement waits until the service is connected, and the empty listener above
        // ignores its result.
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, response);
            }
        });
    }

    /**
     * Expects an entry from myskuDetailsList; the outcome arrives later in onPurchasesUpdated, not
     * as a return value.
     */
    public void initiatePurchageFlow(SkuDetails skuDetails) {
        BillingFlowParams flowParams;

        flowParams = BillingFlowParams.newBuilder()

                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(settingsActivity, flowParams);

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // Only completed purchases count; a pending one is skipped until a later update or
                // query reports it as purchased.
                if (purchase.getSku().equals(ITEM_SKU_ADREMOVAL) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    preference.setBuyChoice(settingsActivity);;
                    settingsActivity.buyView.setVisibility(View.GONE);

                    // Play Billing expects each purchase to be acknowledged; purchases already
                    // acknowledged are skipped.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(), purchase.getDeveloperPayload());

                    }
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("BillingManager", "onPurchasesUpdated: Purchage Canceled" + billingResult.getResponseCode());
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Unlike the OK branch, this path records the preference but neither hides buyView nor
            // acknowledges the purchase.
            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase.getSku().equals(ITEM_SKU_ADREMOVAL) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        Log.d("BillingManager", "onPurchasesUpdated: Item Already bought");
                        preference.setBuyChoice(settingsActivity);;
                    }
                }
            }

        } else {
            Log.d("BillingManager", "onPurchasesUpdated: error" + billingResult.getResponseCode());
        }

    }

    public void queryPurchage() {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // queryPurchases reads the client's cached INAPP purchases synchronously, unlike
                // the asynchronous detail query below.
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                if (purchasesResult != null) {
                    List<Purchase> list = purchasesResult.getPurchasesList();
                    if (list == null) {
                        return;
                    }
                    if (!list.isEmpty()) {
                        for (Purchase purchase : list) {
                            // Uses the same test as onPurchasesUpdated, but sends no
                            // acknowledgement from here.
                            if (purchase.getSku().equals(ITEM_SKU_ADREMOVAL) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    preference.setBuyChoice(settingsActivity);;
                                    settingsActivity.buyView.setVisibility(View.GONE);

                                }
                            }
                        }
                    }
                }

        });

    }



    public void querySkuDetailsAsync(String skuType, List<String> skulist) {

        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(skulist).setType(skuType).build();
                billingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        // A null list makes addAll throw; the catch logs the error and leaves the
                        // list unchanged.
                        try {
                            myskuDetailsList.addAll(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
        Log.d("BillingManager", "querySkuDetailsAsync: getting data ");
    }

    public void startServiceConnection(final Runnable executeonSucess) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is reset; the next executeServiceRequest call reconnects.
                serviceConnected = false;
                Log.d("BillingManager", "onBillingServiceDisconnected: Connection Failed");

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    serviceConnected = true;
                    // The queued request runs before the product details query, so the initial
                    // purchase check comes before the detail load.
                    if (executeonSucess != null) {
                        executeonSucess.run();
                    }
                    querySkuDetailsAsync(BillingClient.SkuType.INAPP, GameSkuDetails.inapp());
                    Log.d("BillingManager", "onBillingSetupFinished: connected");
                }
                // Recorded for every result, including failures, after any success work above has
                // run.
                billingResponseCode = billingResult.getResponseCode();
            }
        });

    }
}
