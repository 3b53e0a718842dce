// Stand-in for the unserved com.azhar.iap_billing library. There is no store here: the user owns
// nothing, and a purchase flow ends as cancelled without buying. Only test code (in this package,
// under src/test) can mark a product as owned.
package com.azhar.iap_billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhar.iap_billing.enums.ErrorType;
import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.BillingResponse;
import com.azhar.iap_billing.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class BillingConnector {
    private static final String TAG = "BillingConnector";
    private static final int USER_CANCELED = 1;

    /** Products the user owns. Empty here; package-private so that only test code can fill it. */
    static final List<String> ownedProducts = new ArrayList<>();
    /** Products whose purchase flow was started, in order. */
    static final List<String> purchaseRequests = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> nonConsumableIds = new ArrayList<>();
    private BillingEventListener listener;
    private boolean logging;
    private boolean released;

    public BillingConnector(Context context, String base64Key) {
    }

    public BillingConnector setNonConsumableIds(List<String> ids) {
        nonConsumableIds = new ArrayList<>(ids);
        return this;
    }

    public BillingConnector autoAcknowledge() {
        return this;
    }

    public BillingConnector autoConsume() {
        return this;
    }

    public BillingConnector enableLogging() {
        logging = true;
        return this;
    }

    /** Reports the owned products among the known ids once the listener is set. */
    public BillingConnector connect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released || listener == null) {
                    return;
                }
                List<PurchaseInfo> purchases = new ArrayList<>();
                for (String id : nonConsumableIds) {
                    if (ownedProducts.contains(id)) {
                        purchases.add(new PurchaseInfo(id));
                    }
                }
                log("owned: " + purchases.size());
                listener.onPurchasedProductsFetched(ProductType.INAPP, purchases);
            }
        });
        return this;
    }

    public void setBillingEventListener(BillingEventListener listener) {
        this.listener = listener;
    }

    /** The flow ends without buying: the listener hears a cancelled purchase. */
    public void purchase(Activity activity, final String productId) {
        purchaseRequests.add(productId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                log("purchase " + productId + ": cancelled");
                if (!released && listener != null) {
                    listener.onBillingError(BillingConnector.this,
                            new BillingResponse(ErrorType.USER_CANCELED, "No store here", USER_CANCELED));
                }
            }
        });
    }

    public void release() {
        released = true;
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
