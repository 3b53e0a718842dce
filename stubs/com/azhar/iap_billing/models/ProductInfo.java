// Stand-in for the unserved com.azhar.iap_billing library: a product's details (the app reads none).
package com.azhar.iap_billing.models;

public class ProductInfo {
}
