// Stand-in for Samsung IAP SDK v4's InboxVo (the Samsung in-app purchase library, not served).
package com.samsung.android.sdk.iap.lib.vo;

public class InboxVo {
    private final String itemId;

    public InboxVo(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }
}
