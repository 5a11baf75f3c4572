/*
 * Starts the app at its home screen under Robolectric, saves a screenshot of it and clicks each of
 * the four buttons in turn, checking the class of the screen each click starts. Because
 * Screens.started takes one intent off the started list per call, every check sees only the click
 * just before it.
 */
package com.seldemex.certificate_maker.all_certificates_solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Aboutus;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Horizontal_Cartificate;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.MainActivity;
import com.seldemex.certificate_maker.all_certificates_solutions.Activities.Vertical_Cartificate;
import com.seldemex.certificate_maker.all_certificates_solutions.MyCreations.My_Creations;
import com.seldemex.certificate_maker.all_certificates_solutions.util.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Also the README's start command: it writes the home screen to target/home.png. */
    @Test
    public void startShowsHomeAndEachButtonOpensItsScreen() throws Exception {
        MainActivity home = Screens.home();
        // The running application object must be the app's BaseApp.
        assertTrue(home.getApplication() instanceof BaseApp);
        // The path is relative to the working directory of the test run, and FileOutputStream
        // fails if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // Renders the whole window; PNG is lossless, so the quality value of 100 has no
            // effect.
            Screens.render(home.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        home.findViewById(R.id.landscape).performClick();
        assertEquals(Horizontal_Cartificate.class.getName(), Screens.started().getComponent().getClassName());

        home.findViewById(R.id.portrait).performClick();
        assertEquals(Vertical_Cartificate.class.getName(), Screens.started().getComponent().getClassName());

        home.findViewById(R.id.mycreations).performClick();
        assertEquals(My_Creations.class.getName(), Screens.started().getComponent().getClassName());
        home.findViewById(R.id.aboutus).performClick();
        assertEquals(Aboutus.class.getName(), Screens.started().getComponent().getClassName());
    }
}
