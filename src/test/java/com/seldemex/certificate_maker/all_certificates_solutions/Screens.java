package com.seldemex.certificate_maker.all_certificates_solutions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.certificate_maker.all_certificates_solutions.Activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Goes from screen to screen as a person does, and reads what a view shows. */
final class Screens {
    private Screens() {}

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view and opens the screen that the tap started. */
    static <T extends Activity> T open(Activity from, int id) {
        from.findViewById(id).performClick();
        return follow();
    }

    /** The intent of the screen started last, taken off the list of started ones. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow() {
        Intent intent = started();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger put down at the first point, moved through the others and lifted at the last. */
    static void touch(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 10L, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapCentre(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Adds the text to the editor through its text screen, in the font of the grid cell (-1: none tapped). */
    static void addText(Activity editor, String text, int fontCell) {
        Activity screen = open(editor, R.id.textart);
        ((EditText) screen.findViewById(R.id.edit)).setText(text);
        if (fontCell >= 0) {
            tapItem(screen, R.id.textrecycle, fontCell);
        }
        screen.findViewById(R.id.done).performClick();
    }

    static void tapItem(Activity screen, int strip, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = screen.findViewById(strip);
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
