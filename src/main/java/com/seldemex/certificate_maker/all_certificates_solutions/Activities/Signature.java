/*
 * Collects a hand-drawn signature and hands it to an editor's canvas through that editor's static
 * stickerView. The caller picks the target with the "orientation" string extra.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.seldemex.certificate_maker.all_certificates_solutions.R;
import com.xiaopo.flying.sticker.DrawableSticker;

/**
 * Signature pad; done adds the drawing as a sticker to the editor named by the "orientation"
 * extra. An empty pad adds nothing.
 */
public class Signature extends AppCompatActivity {
    SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        signaturePad = findViewById(R.id.signature_pad);
        findViewById(R.id.done).setOnClickListener(v -> {
            if (!signaturePad.isEmpty()) {
                // The pad's transparent-background bitmap becomes the sticker, so the certificate
                // shows through around the strokes.
                DrawableSticker sticker = new DrawableSticker(
                        new BitmapDrawable(getResources(), signaturePad.getTransparentSignatureBitmap()));
                // Only the exact string "Horizontal" selects the landscape editor; any other
                // value, or no extra at all, selects the portrait one.
                if ("Horizontal".equals(getIntent().getStringExtra("orientation"))) {
                    Horizontal_Cartificate.stickerView.addSticker(sticker);
                } else {
                    Vertical_Cartificate.stickerView.addSticker(sticker);
                }
            }
            // Reached on both branches, so the screen closes even when nothing was drawn.
            finish();
        });
    }
}
