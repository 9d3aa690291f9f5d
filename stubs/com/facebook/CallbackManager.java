// Stand-in for the Facebook SDK 4.x login API's CallbackManager (facebook-android-sdk 4.x; the build takes the
// served 3.23.1 that the older classes need, which has no login package).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
