// Stand-in for the sticker library com.xiaopo.flying.sticker, which no reachable registry serves:
// written from the app's calls, with only the members that the app uses.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

/**
 * One item on a StickerView, drawn with its top left corner at (left, top) of the view.
 */
public abstract class Sticker {
    float left, top;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker with its top left corner at the canvas origin. */
    public abstract void draw(Canvas canvas);

    boolean contains(float x, float y) {
        return x >= left && x <= left + getWidth() && y >= top && y <= top + getHeight();
    }
}
