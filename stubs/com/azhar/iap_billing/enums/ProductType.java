// Stand-in for the unserved com.azhar.iap_billing library: the product kinds the app names.
package com.azhar.iap_billing.enums;

public enum ProductType {
    INAPP,
    SUBS
}
