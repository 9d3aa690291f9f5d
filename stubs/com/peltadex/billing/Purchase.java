// Stand-in for the Google Play In-app Billing v3 helper's Purchase (the TrivialDrive sample's IabHelper set that
// the older classes carried under com.peltadex.billing, not in the tree): read from the store's JSON, as the
// sample's is; the stand-in helper never returns one.
package com.peltadex.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase implements Parcelable {
    public static final Creator<Purchase> CREATOR = new Creator<Purchase>() {
        @Override
        public Purchase createFromParcel(Parcel in) {
            try {
                return new Purchase(in.readString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Purchase[] newArray(int size) {
            return new Purchase[size];
        }
    };
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json.toString());
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public String getToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }
}
