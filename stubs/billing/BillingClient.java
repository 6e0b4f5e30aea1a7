package billing;

/**
 * Stand-in for the billing (in-app payment) SDK the use gate asks once the free uses are gone.
 * No payment service can be had here, so every query answers unpaid.
 */
public final class BillingClient {
    private static boolean paid = false;

    public interface PaidCallback {
        void onResult(boolean paid);
    }

    /** Asks whether the user has paid for the feature named product. */
    public static void queryPaid(String product, PaidCallback callback) {
        callback.onResult(paid);
    }
}
