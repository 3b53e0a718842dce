package com.azhar.iap_billing;

/**
 * Test code only: marks products as owned in the billing stand-in, so that a test can see the
 * app paid. Nothing in src/main can reach this.
 */
public class TestStore {
    public static void own(String productId) {
        BillingConnector.ownedProducts.add(productId);
    }

    public static java.util.List<String> purchaseRequests() {
        return BillingConnector.purchaseRequests;
    }

    public static void reset() {
        BillingConnector.ownedProducts.clear();
        BillingConnector.purchaseRequests.clear();
    }
}
