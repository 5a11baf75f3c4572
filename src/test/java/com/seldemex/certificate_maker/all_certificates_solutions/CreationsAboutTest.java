/*
 * Robolectric tests for the My Creations and About us screens, each reached by clicking through
 * the home screen as a user would. The first saves a real certificate, plants two other files
 * beside it and checks that the grid lists only the certificate and opens it in a dialog; the
 * second checks the About us layout while no ad can load.
 */
package com.seldemex.certificate_maker.all_certificates_solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Aboutus;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Horizontal_Cartificate;
import com.seldemex.certificate_maker.all_certificates_solutions.MyCreations.My_Creations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CreationsAboutTest {

    @Test
    public void myCreationsListsSavedImagesOnlyAndOpensOneFullScreen() throws Exception {
        // Marks external storage mounted so the save lands in the external folder rather than the
        // internal fallback.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Horizontal_Cartificate editor = Screens.open(Screens.home(), R.id.landscape);
        editor.findViewById(R.id.save).performClick();
        // The extra files go in the same folder as the saved certificate, so the listing sees all
        // three.
        File folder = new File(Horizontal_Cartificate._url).getParentFile();
        // A zero-filled .jpg and a .txt file: the count below requires both to be left out, so
        // only the real certificate counts.
        write(new File(folder, "small.jpg"), 1024);
        write(new File(folder, "notes.txt"), 4096);

        My_Creations creations = Screens.open(Screens.home(), R.id.mycreations);
        GridView grid = creations.findViewById(R.id.lv_my_creation);
        ListAdapter images = grid.getAdapter();
        assertEquals(1, images.getCount());
        assertEquals(Horizontal_Cartificate._url, images.getItem(0));

        // Clicking the first cell must open a dialog whose full-size image view received a
        // drawable.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ImageView full = ShadowDialog.getLatestDialog().findViewById(R.id.iv_image);
        assertNotNull(full.getDrawable());
        creations.findViewById(R.id.Iv_back_creation).performClick();
        assertTrue(creations.isFinishing());
    }

    @Test
    public void aboutUsShowsItsTextAndTheBannerAreaWhileNoAdLoads() {
        Aboutus about = Screens.open(Screens.home(), R.id.aboutus);
        ArrayList<View> text = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(text,
                about.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, text.size());
        // No ad arrives here, so the placeholder shimmer stays visible while the banner container,
        // already holding one child view, stays hidden.
        assertEquals(View.VISIBLE, about.findViewById(R.id.shimmer_banner).getVisibility());
        ViewGroup banner = about.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * Writes the given number of zero bytes; the content is not a valid image.
     */
    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
