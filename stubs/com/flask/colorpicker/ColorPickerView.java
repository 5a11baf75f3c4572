// Stand-in for the colour picker library com.flask.colorpicker, which no reachable registry
// serves: written from the app's calls, with only the members that the app uses.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour bands, as many as the density; a touch picks the band under the finger.
 */
public class ColorPickerView extends View {
    /** Only the one kind of picker that the app asks for is drawn. */
    public enum WHEEL_TYPE { FLOWER }

    private final int[] colors;
    private final OnColorSelectedListener listener;
    private final Paint paint = new Paint();
    private int selectedColor;

    public ColorPickerView(Context context, int density, OnColorSelectedListener listener) {
        super(context);
        this.listener = listener;
        colors = new int[density];
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        selectedColor = colors[0];
        setMinimumHeight((int) (64 * context.getResources().getDisplayMetrics().density));
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float band = (float) getWidth() / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * band, 0, (i + 1) * band, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int band = (int) (event.getX() * colors.length / getWidth());
        selectedColor = colors[Math.max(0, Math.min(colors.length - 1, band))];
        if (listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
