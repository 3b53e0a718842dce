/*
 * Wraps the Play Billing client for the single in-app product "full_version" and reports whether
 * it is owned as 1 or 0 to a single registered BillingUpdateListener. The constructor builds the
 * client and connects, and a successful setup triggers a purchase query followed by a
 * product-details query that fills myskuDetailsList. Every request goes through
 * executeServiceRequest, which runs it at once while isServiceConnected is true, or reconnects
 * first and runs it from the setup callback. New purchases come back through onPurchasesUpdated,
 * which reports their state and acknowledges any that are not yet acknowledged.
 */
package branevex.freebabygames.com.branevex.billing;

import android.app.Activity;
import android.util.Log;

import branevex.freebabygames.com.branevex.SharedPreference;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Both purchase handlers match this id with List.contains, so the comparison is exact and
     * case-sensitive.
     */
    public static String ITEM_SKU_ADREMOVAL = "full_version";
    static final int RC_REQUEST = 10001;
    static final String TAG = "BillingManager";

    Activity activity;
    BillingClient billingClient;

    /**
     * Set true only after a setup that returns OK, and cleared on disconnect;
     * executeServiceRequest reads it to decide whether to reconnect before a request.
     */
    boolean isServiceConnected = false;
    BillingUpdateListener billingUpdateListener;
    /**
     * Holds the response code of the latest setup attempt, whether it succeeded or failed.
     */
    int billingClientResponseCode;
    /**
     * Filled asynchronously after each successful setup, so it is empty until the first details
     * response arrives.
     */
    public List<SkuDetails> myskuDetailsList = new ArrayList<>();
    SharedPreference sharedPreference;

    /**
     * The connection starts before sharedPreference is assigned, but its callbacks arrive
     * asynchronously, so queryPurchage runs only once setup succeeds.
     */
    public BillingManager(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                queryPurchage();
            }
        });

        sharedPreference = new SharedPreference("pref_name", "pref_key");

    }

    /**
     * The Runnable runs only when setup returns OK, so a request queued here is dropped if the
     * connection fails.
     */
    public void startServiceConnection(final Runnable executeOnsuccess) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    isServiceConnected = true;
                    // isServiceConnected is already true at this point, so the callback's own
                    // executeServiceRequest runs directly instead of opening a second connection.
                    if (executeOnsuccess != null) {
                        executeOnsuccess.run();
                    }

                    // quering data about the in app purchage
                    querySkuDetailsAsync(BillingClient.SkuType.INAPP, GameSkuDetails.inapp());

                    Log.d(TAG, "onBillingSetupFinished: connected");
                }
                billingClientResponseCode = billingResult.getResponseCode();
            }

            // Only clears the flag; the next executeServiceRequest sees it false and reconnects.
            @Override
            public void onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
                isServiceConnected = false;
                Log.d(TAG, "onBillingServiceDisconnected: Connection Failed");
            }
        });

    }


    /**
     * Only purchases whose SKU list contains ITEM_SKU_ADREMOVAL are handled; canceled,
     * already-owned and other codes only log or do nothing, so the listener is not told about
     * them.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getSkus().contains(ITEM_SKU_ADREMOVAL)) {

                    // Any state other than PURCHASED, for example PENDING, is reported as 0.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        onBillingUpdate(1);

                    } else {
                        onBillingUpdate(0);

                    }

                    // Acknowledgement is requested for any matching purchase not yet acknowledged,
                    // whatever its state.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchase(purchase.getPurchaseToken(), purchase.getDeveloperPayload());
                    }


                }

            }
        } // Handle an error caused by a user cancelling the purchase flow.
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "onPurchasesUpdated: Purchage Canceled" + billingResult.getResponseCode());
        } // An already owned item is not treated as an error.
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

        } else {
            // Handle any other error codes.
            Log.d(TAG, "onPurchasesUpdated: error" + billingResult.getResponseCode());
        }
    }

    /**
     * Builds params from the token alone and sends them through executeServiceRequest,
     * reconnecting first if needed; the result is only logged.
     */
    public void AcknowledgePurchase(final String purchaseToken, final String developerPayload) {
        final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Log.d(TAG, "onAcknowledgePurchaseResponse: " + billingResult);

            }
        };
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseToken).build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

            }
        });
    }

    /**
     * A single reconnect attempt is made per request; if it fails, the runnable never runs.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (isServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable);
        }
    }

    /**
     * Reports 1 or 0 only for entries of ITEM_SKU_ADREMOVAL, so an empty result or a list without
     * that item sends nothing to the listener.
     */
    public void queryPurchage() {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (!list.isEmpty()) {
                            for (Purchase purchase : list) {
                                if (purchase.getSkus().contains(ITEM_SKU_ADREMOVAL)) {

                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        onBillingUpdate(1);

                                    } else {
                                        onBillingUpdate(0);
                                    }

                                }

                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Expects a SkuDetails, such as one from myskuDetailsList; the outcome is delivered to
     * onPurchasesUpdated, not returned here.
     */
    public void initiatePurchageFlow(SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Runs through executeServiceRequest, so the query waits for a connection when none is active.
     */
    public void querySkuDetailsAsync(final String skuType, final List<String> skulist) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setSkusList(skulist)
                        .setType(skuType)
                        .build();
                billingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {

                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        try {
                            // Exceptions from adding the response, such as a null list, are caught
                            // and printed so the callback does not throw.
                            myskuDetailsList.addAll(skuDetailsList);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        Log.d(TAG, "querySkuDetailsAsync: getting data ");
    }

    // Hardcoded list of the in-app product ids.
    public static class GameSkuDetails {

        /**
         * Returns a new one-element list on each call.
         */
        public static List<String> inapp() {
            List<String> inappSkuList = new ArrayList<>();
            inappSkuList.add(ITEM_SKU_ADREMOVAL);
            return inappSkuList;
        }

    }

    /**
     * Keeps only one listener; a later call replaces the earlier one.
     */
    public void addBillingUpdateListener(BillingUpdateListener listener) {
        billingUpdateListener = listener;
    }

    /**
     * Drops the update when no listener is set, so results arriving before registration are lost.
     */
    void onBillingUpdate(int data) {
        if (billingUpdateListener != null) {
            billingUpdateListener.onPurchaseUpdate(data);
        }
    }

    // for updating the user Adform status that if is its running or disabled
    public interface BillingUpdateListener {
        /**
         * Receives 1 when the item is purchased and 0 for any other purchase state.
         */
        void onPurchaseUpdate(int enabled);
    }
}
