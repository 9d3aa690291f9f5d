// Stand-in for Samsung IAP SDK v4's SamsungIapHelper (the Samsung in-app purchase library, not served): there is
// no Samsung store here: a payment ends cancelled (error code 1) and the inbox holds no items. Answers come on the
// main thread.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.iap.lib.listener.OnGetInboxListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

import java.util.ArrayList;

public class SamsungIapHelper {
    public static final int IAP_ERROR_NONE = 0;
    public static final int IAP_PAYMENT_IS_CANCELED = 1;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SamsungIapHelper getInstance(Context context, int mode) {
        return new SamsungIapHelper();
    }

    public void startPayment(String itemId, boolean showSuccessDialog, OnPaymentListener listener) {
        main.post(() -> listener.onPayment(new ErrorVo(IAP_PAYMENT_IS_CANCELED, "Payment canceled"), null));
    }

    public void getItemInboxList(int startNum, int endNum, String startDate, String endDate, OnGetInboxListener listener) {
        main.post(() -> listener.onGetItemInbox(new ErrorVo(IAP_ERROR_NONE, ""), new ArrayList<>()));
    }

    public void dispose() {
    }
}
