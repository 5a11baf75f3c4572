/*
 * Robolectric tests for the signature pad and the share screen. The first checks that an empty pad
 * leaves the canvas untouched while a drawn stroke changes it; the second saves a portrait
 * certificate, follows to the share screen and reads the shared content URI back to compare it
 * byte for byte with the saved file.
 */
package com.seldemex.certificate_maker.all_certificates_solutions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Horizontal_Cartificate;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.ShareActivity;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Signature;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.TextActivity2;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Vertical_Cartificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SignatureShareTest {

    @Test
    public void doneAddsADrawnSignatureToTheEditorAndNothingFromAnEmptyPad() {
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        View canvas = editor.findViewById(R.id.sticker_view_horizontal);
        // A text sticker is placed first so that a tap at the centre can prove nothing was added
        // on top of it.
        Screens.addText(editor, "Hi", -1);
        // Snapshot to compare against after the signature is added.
        Bitmap before = Screens.render(canvas);

        Signature empty = Screens.open(editor, R.id.signatre);
        empty.findViewById(R.id.done).performClick();
        // Done on an untouched pad still closes the screen.
        assertTrue(empty.isFinishing());
        // Nothing covers the text: a tap on it still opens it for editing.
        Screens.tapCentre(canvas);
        assertEquals(TextActivity2.class.getName(), Screens.started().getComponent().getClassName());

        Signature signature = Screens.open(editor, R.id.signatre);
        // One stroke: down at (40,40), moves through (80,90) and (120,60), up at (160,120).
        Screens.touch(signature.findViewById(R.id.signature_pad), 40, 40, 80, 90, 120, 60, 160, 120);
        signature.findViewById(R.id.done).performClick();
        assertTrue(signature.isFinishing());
        // Any pixel change passes; the exact look of the signature is not checked.
        assertFalse(before.sameAs(Screens.render(canvas)));
    }

    @Test
    public void shareShowsTheSavedCertificateAndSendsItAsAJpeg() throws Exception {
        // Marks external storage mounted so the save writes the external file that the share
        // screen reads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Vertical_Cartificate editor = Screens.open(Screens.home(), R.id.portrait);
        // Save starts the share screen, which Screens.open follows.
        ShareActivity share = Screens.open(editor, R.id.save);
        assertNotNull(((ImageView) share.findViewById(R.id.image)).getDrawable());

        share.findViewById(R.id.share).performClick();

        Intent chooser = Screens.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI rather than a file path, so the receiver reads through the app's provider.
        assertEquals("content", stream.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            // Reading through the resolver must return exactly the bytes on disk.
            assertArrayEquals(Files.readAllBytes(Paths.get(Vertical_Cartificate._url)), in.readAllBytes());
        }
    }
}
