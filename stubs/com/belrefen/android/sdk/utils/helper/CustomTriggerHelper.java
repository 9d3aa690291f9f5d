// Stand-in for the OpenBack engagement SDK's CustomTriggerHelper (not served; the older classes carry that SDK
// under com.belrefen.android.sdk): there is no OpenBack service here, so custom trigger values are dropped.
package com.belrefen.android.sdk.utils.helper;

import android.content.Context;

public final class CustomTriggerHelper {
    public static void setCustomIdValue(Context context, int customId, String value, String type) {
    }
}
