/*
 * Robolectric tests of the landscape and portrait certificate editors, each opened from the home
 * screen. They tap strip cells and compare rendered canvas pixels with pixels of the expected
 * drawable, check that the two strips close each other and that the text and signature buttons
 * close both, and check where and in what format save writes the canvas. The last test swaps a
 * SolidsAdapter into the backgrounds panel to check colour picks. Screens.started takes one
 * started intent per call, so each check reads the screen its preceding click started.
 */
package com.seldemex.certificate_maker.all_certificates_solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Horizontal_Cartificate;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.PhotoEditorApplication;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.ShareActivity;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Signature;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.TextActivity;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Vertical_Cartificate;
import com.seldemex.certificate_maker.all_certificates_solutions.Adapters.SolidsAdapter;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Test
    public void landscapeStripItemsSetTheFrameAndAddStickers() {
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        View canvas = editor.findViewById(R.id.sticker_view_horizontal);

        // The strip must be opened before its cells are laid out and can be tapped.
        editor.findViewById(R.id.backgrounds).performClick();
        // Cell index 3 is the fourth frame, so the background must match land_frame4.
        Screens.tapItem(editor, R.id.backrecycle, 3);
        // The canvas corner pixel must equal the reference pixel that centre() samples from the
        // frame drawable itself.
        assertEquals(centre(R.drawable.land_frame4), Screens.render(canvas).getPixel(1, 1));

        editor.findViewById(R.id.stickers).performClick();
        // Cell 2 adds certi_2, which must show its sampled colour at the middle of the canvas.
        Screens.tapItem(editor, R.id.logosrecycle, 2);
        assertEquals(centre(R.drawable.certi_2),
                Screens.render(canvas).getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
    }

    @Test
    public void stripsToggleAndNeverStayOpenTogetherAndTheOtherButtonsOpenTheirScreens() {
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        View logos = editor.findViewById(R.id.logosrecyclerview);
        View backgrounds = editor.findViewById(R.id.backgroundsrecyclerview);

        // Opening one strip hides the other.
        editor.findViewById(R.id.stickers).performClick();
        assertShown(logos, true, backgrounds, false);
        editor.findViewById(R.id.backgrounds).performClick();
        assertShown(logos, false, backgrounds, true);
        // Tapping the open strip's button again closes it, leaving both hidden.
        editor.findViewById(R.id.backgrounds).performClick();
        assertShown(logos, false, backgrounds, false);
        editor.findViewById(R.id.stickers).performClick();
        // With the stickers strip open, the text button hides both strips and starts TextActivity.
        editor.findViewById(R.id.textart).performClick();
        assertShown(logos, false, backgrounds, false);
        assertEquals(TextActivity.class.getName(), Screens.started().getComponent().getClassName());

        editor.findViewById(R.id.backgrounds).performClick();
        // The signature button also hides both strips, and it tells Signature which editor to feed
        // through the orientation extra.
        editor.findViewById(R.id.signatre).performClick();
        assertShown(logos, false, backgrounds, false);
        Intent signature = Screens.started();
        assertEquals(Signature.class.getName(), signature.getComponent().getClassName());
        assertEquals("Horizontal", signature.getStringExtra("orientation"));
        // Back closes the editor itself.
        editor.findViewById(R.id.back).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void landscapeSaveWritesTheCanvasAsJpegIntoTheAppFolder() {
        // Marks external storage mounted so the save takes the external folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        View canvas = editor.findViewById(R.id.sticker_view_horizontal);

        editor.findViewById(R.id.save).performClick();

        File saved = new File(Horizontal_Cartificate._url);
        // The file goes in a "Certificate Maker" folder under the external cache directory.
        assertEquals(new File(editor.getExternalCacheDir(), "Certificate Maker"), saved.getParentFile());
        // The name must be eight digits, an underscore, six digits and .jpg; the name itself is
        // the failure message.
        assertTrue(saved.getName(), saved.getName().matches("\\d{8}_\\d{6}\\.jpg"));
        BitmapFactory.Options image = new BitmapFactory.Options();
        // Decoding fills the options with format and size, which must be JPEG at exactly the
        // canvas size, so the canvas is saved without scaling.
        BitmapFactory.decodeFile(saved.getPath(), image);
        assertEquals("image/jpeg", image.outMimeType);
        assertEquals(canvas.getWidth(), image.outWidth);
        assertEquals(canvas.getHeight(), image.outHeight);
        // The toast text must match exactly, trailing space included.
        assertEquals("Logo Saved In Gallery Successfully.. ", ShadowToast.getTextOfLatestToast());
        // A successful save moves on to the share screen.
        assertEquals(ShareActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void withoutExternalStorageSaveFallsBackToInternalFiles() {
        // No mounted state is set here, so the save falls back to the app's internal files
        // directory.
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        editor.findViewById(R.id.save).performClick();
        assertEquals(editor.getFilesDir(), new File(Horizontal_Cartificate._url).getParentFile());
    }

    @Test
    public void portraitEditorUsesPortraitFramesAndItsSaveOpensTheShareScreen() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Vertical_Cartificate editor = Screens.open(Screens.home(), R.id.portrait);
        View canvas = editor.findViewById(R.id.sticker_view_vertical);
        editor.findViewById(R.id.backgrounds).performClick();
        // Index 16 is the seventeenth portrait frame, potrait_frame17.
        Screens.tapItem(editor, R.id.backrecycle, 16);
        assertEquals(centre(R.drawable.potrait_frame17), Screens.render(canvas).getPixel(1, 1));

        editor.findViewById(R.id.signatre).performClick();
        // The portrait editor sends "Vertical", which Signature treats as the portrait target.
        assertEquals("Vertical", Screens.started().getStringExtra("orientation"));
        editor.findViewById(R.id.save).performClick();
        // Saving writes the portrait editor's own path, not the landscape one.
        assertTrue(new File(Vertical_Cartificate._url).isFile());
        assertEquals(ShareActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void solidCardSetsTheCanvasColourAndRecordsItsIndex() {
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        StickerView canvas = editor.findViewById(R.id.sticker_view_horizontal);
        // A fresh holder, so the recorded index starts at 0 and only the tap can make it 1.
        PhotoEditorApplication chosen = new PhotoEditorApplication();
        RecyclerView solids = new RecyclerView(editor);
        solids.setLayoutManager(new LinearLayoutManager(editor, LinearLayoutManager.HORIZONTAL, false));
        // Two colour resources; the adapter is handed the canvas and holder it should update.
        solids.setAdapter(new SolidsAdapter(editor,
                new int[]{android.R.color.black, android.R.color.holo_blue_dark}, canvas, chosen));
        ViewGroup panel = editor.findViewById(R.id.backgroundsrecyclerview);
        // The stock strip is removed so the backgrounds button shows this test strip instead.
        panel.removeAllViews();
        panel.addView(solids);
        editor.findViewById(R.id.backgrounds).performClick();
        // Idling the main looper lets the RecyclerView lay out its two children before one is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // Child 1 is the second colour, holo_blue_dark.
        solids.getChildAt(1).performClick();

        assertEquals(1, chosen.getPosition());
        // The canvas background must become a plain ColorDrawable of that resolved colour.
        assertEquals(editor.getColor(android.R.color.holo_blue_dark),
                ((ColorDrawable) canvas.getBackground()).getColor());
    }

    /**
     * Decodes the drawable and returns its pixel at (24,24) as the colour a rendered canvas must
     * match.
     */
    private static int centre(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable)
                .getPixel(24, 24);
    }

    /**
     * Shown means VISIBLE and hidden means GONE; INVISIBLE fails either check.
     */
    private static void assertShown(View logos, boolean logosShown, View backgrounds, boolean backgroundsShown) {
        assertEquals(logosShown ? View.VISIBLE : View.GONE, logos.getVisibility());
        assertEquals(backgroundsShown ? View.VISIBLE : View.GONE, backgrounds.getVisibility());
    }
}
