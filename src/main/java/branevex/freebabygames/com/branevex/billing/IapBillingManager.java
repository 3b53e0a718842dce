/*
 * Keeps one shared wrapper around a third-party BillingConnector and mirrors ownership of
 * BillingConstants.ITEM_SKU_ADREMOVAL into SharedPreference as buy choice 1 or 0.
 * connectWithBillingConnector builds and connects a connector that acknowledges and consumes
 * purchases automatically, then routes its events to the caller's BillingListener. Both the
 * fetched-purchases and new-purchases callbacks write the preference before forwarding.
 * destroyConnector releases the static connector.
 */
package branevex.freebabygames.com.branevex.billing;

import android.content.Context;
import android.util.Log;

import branevex.freebabygames.com.branevex.SharedPreference;

import com.azhar.iap_billing.BillingConnector;
import com.azhar.iap_billing.BillingEventListener;
import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.BillingResponse;
import com.azhar.iap_billing.models.ProductInfo;
import com.azhar.iap_billing.models.PurchaseInfo;

import java.util.List;

public class IapBillingManager {
        public static final String TAG = "IapBillingManager";

    /**
     * Both the instance and the connector are static, so every caller shares the same connector.
     */
    public static IapBillingManager iapBillingManager;
         public static BillingConnector billingConnector;
        public SharedPreference sharedPreference;



    /**
     * Creates the instance lazily on first call and returns the same object afterwards.
     */
    public static IapBillingManager getInstance() {
        if (iapBillingManager == null) {
            iapBillingManager = new IapBillingManager();
        }
        return iapBillingManager;
    }

    
    /**
     * Each call builds and connects a new connector and replaces the static one, so the last
     * call's context and listener are the ones in use.
     */
    public void connectWithBillingConnector(final Context context,final BillingListener billingListener) {
        // Created once and reused by later connections.
        if (sharedPreference==null){
            sharedPreference=new SharedPreference("pref_name","pref_key");
        }
        billingConnector = new BillingConnector(context, BillingConstants.BILLING_KEY)
                .setNonConsumableIds(BillingConstants.getNonConsumableIds())
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        billingConnector.setBillingEventListener(new BillingEventListener() {

            @Override
            public void onProductsFetched(List<ProductInfo> productDetails) {
                if (billingListener!=null){
                    billingListener.onGettingProductDetails(productDetails);
                }
            }

            @Override
            public void onPurchasedProductsFetched(ProductType productType,
                                                   List<PurchaseInfo> purchases) {

                // Every entry writes the preference, so the last entry decides the stored value;
                // for [full_version, other] it is first set to 1 and then overwritten with 0.
                // Matching ignores case.
                for (PurchaseInfo purchaseInfo:purchases){
                    if(purchaseInfo.getProduct().equalsIgnoreCase(BillingConstants.ITEM_SKU_ADREMOVAL)){
                        sharedPreference.setBuyChoice(context,1);
                        Log.e(TAG,"ITEM_SKU_ADREMOVAL");
                    }else {
                        sharedPreference.setBuyChoice(context,0);
                    }

            }
                // An empty purchase list updates nothing and is not forwarded.
                if (billingListener!=null && purchases.size()>0){
                    billingListener.onPurchasedProducts(productType, purchases);
                }

            }

            // Uses the same last-entry-wins write as the fetched-purchases callback, then forwards
            // the list whenever a listener is set, even when it is empty.
            @Override
            public void onProductsPurchased(List<PurchaseInfo> purchases) {
                // This means that these products are purchased and successfully acknowledged
                // To get individual status, you may call PurchaseInfo.isAcknowledged() or PurchaseInfo.getPurchaseState() methods
                for (PurchaseInfo purchaseInfo:purchases){
                    if(purchaseInfo.getProduct().equalsIgnoreCase(BillingConstants.ITEM_SKU_ADREMOVAL)){
                        sharedPreference.setBuyChoice(context,1);
                        Log.e(TAG,"ITEM_SKU_ADREMOVAL");
                    }else {
                        sharedPreference.setBuyChoice(context,0);
                    }

                }
         if (billingListener!=null){
             billingListener.onProductsPurchased(purchases);
         }



            }

            // Only reads the product id; nothing is stored or forwarded.
            @Override
            public void onPurchaseAcknowledged(PurchaseInfo purchase) {
                // A purchase has been acknowledged
                // To get more info, you can call PurchaseInfo.isAcknowledged() or PurchaseInfo.getPurchaseState() methods
                String productId = purchase.getProduct();
            }

            @Override
            public void onPurchaseConsumed(PurchaseInfo purchase) {
                // An in-app purchase has been consumed
                // To get more info, you can call PurchaseInfo.isConsumed() or PurchaseInfo.getPurchaseState() methods
                String productId = purchase.getProduct();
            }

            @Override
            public void onBillingError(BillingConnector billingConnector, BillingResponse response) {
                // Concise description of what went wrong
                Log.d("BillingConnector", "Error type: " + response.getErrorType() + " Response code: " + response.getResponseCode() + " Message: " + response.getDebugMessage());
            }
        });
    }

    /**
     * Releases only when the singleton exists and a connector was created; the static field keeps
     * the released connector until the next connect replaces it.
     */
    public static void destroyConnector() {
       if (iapBillingManager!=null){
           if (billingConnector!=null){
               billingConnector.release();
           }
       }

    }


}
