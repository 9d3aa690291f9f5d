/*
 * Single callback that receives an Android Configuration through onOrientationChanged.
 */
package com.peltadex.commoncore.platform;

import android.content.res.Configuration;

public interface ConfigurationChangeListener {
    void onOrientationChanged(Configuration configuration);
}
