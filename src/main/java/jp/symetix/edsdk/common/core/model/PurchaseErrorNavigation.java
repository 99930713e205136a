package jp.symetix.edsdk.common.core.model;

/**
 * What a failed purchase leaves for the host's PurchaseErrorNavigator: the screen to go to, the
 * server's message and, for some screens, the sale id. Written in Java so that callers can use
 * both the fields and their getters.
 */
public final class PurchaseErrorNavigation {
    public static PurchaseErrorScreen purchaseErrorScreen = PurchaseErrorScreen.NONE;
    public static String message;
    public static String extraData;

    private PurchaseErrorNavigation() {
    }

    public static PurchaseErrorScreen getPurchaseErrorScreen() {
        return purchaseErrorScreen;
    }

    public static String getMessage() {
        return message;
    }

    public static String getExtraData() {
        return extraData;
    }

    public static void resetError() {
        purchaseErrorScreen = PurchaseErrorScreen.NONE;
        message = null;
        extraData = null;
    }
}
