// Stand-in for Samsung IAP SDK v4's PurchaseVo (the Samsung in-app purchase library, not served).
package com.samsung.android.sdk.iap.lib.vo;

public class PurchaseVo {
    private final String paymentId;
    private final String verifyUrl;

    public PurchaseVo(String paymentId, String verifyUrl) {
        this.paymentId = paymentId;
        this.verifyUrl = verifyUrl;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }
}
