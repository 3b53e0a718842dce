// Stand-in for the unserved com.azhar.iap_billing library: the error kinds this stand-in reports.
package com.azhar.iap_billing.enums;

public enum ErrorType {
    USER_CANCELED
}
