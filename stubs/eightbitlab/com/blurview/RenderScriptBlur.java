// Stand-in for BlurView 1.6's RenderScriptBlur (com.eightbitlab:blurview, not served).
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
