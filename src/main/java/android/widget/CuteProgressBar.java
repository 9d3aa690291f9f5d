/*
 * ProgressBar subclass that only changes its drawables' shape to a rounded rectangle. It lives in
 * android.widget so it can override the package-private getDrawableShape.
 */
package android.widget;

import android.content.Context;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

public class CuteProgressBar extends ProgressBar {
    public CuteProgressBar(Context context) {
        super(context);
    }

    public CuteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CuteProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    Shape getDrawableShape() {
        // The eight values are x and y radii for the four corners, so each corner is rounded by
        // 16.
        float[] roundRadius = {16, 16, 16, 16, 16, 16, 16, 16};
        RoundRectShape rSHape = new RoundRectShape(roundRadius, null, null);
        return rSHape;
    }
}
