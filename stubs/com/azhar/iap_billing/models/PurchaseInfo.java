// Stand-in for the unserved com.azhar.iap_billing library: one owned or bought product.
package com.azhar.iap_billing.models;

public class PurchaseInfo {
    private final String product;

    public PurchaseInfo(String product) {
        this.product = product;
    }

    public String getProduct() {
        return product;
    }
}
