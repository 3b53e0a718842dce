package branevex.freebabygames.com.branevex.billing;

import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.ProductInfo;
import com.azhar.iap_billing.models.PurchaseInfo;

import java.util.List;

/**
 * What IapBillingManager hands on from the billing connector to the screen that set it up.
 */
public interface BillingListener {
    void onGettingProductDetails(List<ProductInfo> productInfoList);

    void onPurchasedProducts(ProductType productType, List<PurchaseInfo> purchaseInfoList);

    void onProductsPurchased(List<PurchaseInfo> purchaseInfoList);
}
