/*
 * Reuses the image strip's layout and binding and changes only what a tap does: it adds a sticker
 * instead of replacing the background.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Adapters;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.seldemex.certificate_maker.all_certificates_solutions.Models.StickersModel;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The sticker strip: tapping an image adds it to the canvas as a sticker.
 */
public class StickersAdapter extends BackgroundsAdapter {

    public StickersAdapter(Context context, StickersModel[] stickersModels, StickerView stickerView) {
        // Java array covariance lets a StickersModel array stand where BackgroundsModel[] is
        // expected.
        super(context, stickersModels, stickerView);
    }

    @Override
    void pick(int image) {
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(context, image)));
    }
}
