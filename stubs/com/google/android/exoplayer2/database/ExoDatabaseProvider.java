// Stand-in for ExoPlayer 2.12's ExoDatabaseProvider (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class ExoDatabaseProvider {
    public ExoDatabaseProvider(Context context) {
    }
}
