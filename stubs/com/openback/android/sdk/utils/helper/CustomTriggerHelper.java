// Stand-in for the OpenBack engagement SDK's CustomTriggerHelper (not served): there is no OpenBack service here,
// so custom trigger values are dropped.
package com.openback.android.sdk.utils.helper;

import android.content.Context;

public final class CustomTriggerHelper {
    public static void setCustomIdValue(Context context, int customId, String value, String type) {
    }
}
