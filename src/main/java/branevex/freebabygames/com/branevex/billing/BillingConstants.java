package branevex.freebabygames.com.branevex.billing;

import java.util.Collections;
import java.util.List;

/**
 * In-app products. BILLING_KEY is the store's licence key for this app: none is shipped.
 */
public class BillingConstants {
    public static final String BILLING_KEY = "";
    public static final String ITEM_SKU_ADREMOVAL = "full_version";

    public static List<String> getNonConsumableIds() {
        return Collections.singletonList(ITEM_SKU_ADREMOVAL);
    }
}
