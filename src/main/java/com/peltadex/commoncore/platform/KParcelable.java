/*
 * Parcelable whose describeContents has a shared default in DefaultImpls that returns 0, meaning
 * no special contents such as file descriptors.
 */
package com.peltadex.commoncore.platform;

import android.os.Parcel;
import android.os.Parcelable;

public interface KParcelable extends Parcelable {
    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel parcel, int flags);

    public final class DefaultImpls {
        public static int describeContents(KParcelable kParcelable) {
            return 0;
        }
    }
}
