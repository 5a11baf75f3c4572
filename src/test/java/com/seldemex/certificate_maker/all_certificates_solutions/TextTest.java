/*
 * Robolectric tests for adding and editing text stickers. Text goes in through TextActivity,
 * opened by the editor's text button, and comes back as a sticker on the canvas; tapping that
 * sticker opens TextActivity2 with its current text. The tests cover empty input, the colour
 * picker, the font grid, in-place edits, and an edit replacing the sticker instead of stacking a
 * new one.
 */
package com.seldemex.certificate_maker.all_certificates_solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Horizontal_Cartificate;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.TextActivity;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.TextActivity2;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Vertical_Cartificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    @Test
    public void doneAddsTheTypedTextInThePickedColourToTheEditorAndNothingWhenEmpty() {
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        View canvas = editor.findViewById(R.id.sticker_view_horizontal);
        Bitmap before = Screens.render(canvas);
        TextActivity empty = Screens.open(editor, R.id.textart);
        empty.findViewById(R.id.done).performClick();
        assertTrue(empty.isFinishing());
        // An empty field must leave the canvas pixel for pixel as before.
        assertTrue(before.sameAs(Screens.render(canvas)));

        TextActivity text = Screens.open(editor, R.id.textart);
        EditText field = text.findViewById(R.id.edit);
        field.setText("Hello");

        text.findViewById(R.id.colordialog).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View picker = shadowOf(dialog).getView();
        // A tap 70% across the picker's width and 10 px down picks some colour; the field's text
        // colour is read afterwards, so the test needs no exact value.
        Screens.touch(picker, picker.getWidth() * 0.7f, 10, picker.getWidth() * 0.7f, 10);
        int picked = field.getCurrentTextColor();
        // Confirming the dialog keeps the chosen colour.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        text.findViewById(R.id.done).performClick();

        assertTrue(text.isFinishing());
        // At least one canvas pixel must be exactly the picked colour.
        assertTrue(shows(Screens.render(canvas), picked));
        // Tapping the sticker opens the edit screen, prefilled with its text.
        Screens.tapCentre(canvas);
        TextActivity2 edit = Screens.follow();
        assertEquals("Hello", ((EditText) edit.findViewById(R.id.edit)).getText().toString());
    }

    @Test
    public void theFontTappedInTheGridIsTheStickersFont() {
        // Text in the font of cell 10 must render differently from text with no cell tapped.
        assertFalse(addText(-1).sameAs(addText(10)));
    }

    @Test
    public void tappingATextStickerEditsItInPlaceAndEmptyTextLeavesIt() {
        // A landscape editor ran first; the text still goes to the portrait one.
        Screens.open(Screens.home(), R.id.landscape);
        // Each call builds a fresh home screen, so two editors now exist at once.
        Vertical_Cartificate editor = Screens.open(Screens.home(), R.id.portrait);
        View canvas = editor.findViewById(R.id.sticker_view_vertical);
        Screens.addText(editor, "Old", -1);

        // Each edit returns the text shown before typing: Old becomes New, an empty edit keeps
        // New, and Last then replaces it.
        assertEquals("Old", edit(canvas, "New"));
        assertEquals("New", edit(canvas, ""));
        assertEquals("New", edit(canvas, "Last"));
        // Replaced, not covered: with the sticker dragged away, nothing is left in the middle.
        float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
        // Drags from the centre 120 px down in two moves, taking the sticker with it.
        Screens.touch(canvas, x, y, x, y + 60, x, y + 120);
        Screens.tapCentre(canvas);
        // No screen starts, so no second sticker was left beneath the moved one.
        assertNull(Screens.started());
    }

    /** Taps the sticker in the middle of the canvas, types the new text and returns the old. */
    private static String edit(View canvas, String newText) {
        // A text sticker must sit at the canvas centre for this tap to open it.
        Screens.tapCentre(canvas);
        TextActivity2 edit = Screens.follow();
        EditText field = edit.findViewById(R.id.edit);
        String old = field.getText().toString();
        field.setText(newText);
        edit.findViewById(R.id.done).performClick();
        assertTrue(edit.isFinishing());
        return old;
    }

    /** Adds "Abc" in the font of the grid cell (-1: the first font) and renders the canvas. */
    private static Bitmap addText(int cell) {
        // A new editor each time, so the two renders differ only by font.
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        Screens.addText(editor, "Abc", cell);
        return Screens.render(editor.findViewById(R.id.sticker_view_horizontal));
    }

    private static boolean shows(Bitmap bitmap, int color) {
        // Scans every pixel and stops at the first exact match; a colour blended at glyph edges
        // does not count.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }
}
