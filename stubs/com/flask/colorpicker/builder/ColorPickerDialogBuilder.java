// Stand-in for the colour picker library com.flask.colorpicker, which no reachable registry
// serves: written from the app's calls, with only the members that the app uses.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds a dialog around a ColorPickerView; ok hands on the colour picked last.
 */
public class ColorPickerDialogBuilder {
    /**
     * Wraps an AlertDialog.Builder and creates the ColorPickerView only in build, so the ok button
     * reads that view's last picked colour when clicked. wheelType ignores its argument in this
     * stub, unlike the library, where it chooses how the wheel is drawn.
     */
    private final Context context;
    private final AlertDialog.Builder builder;
    private int density = 10;
    private OnColorSelectedListener listener;
    private ColorPickerView view;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClick) {
        builder.setPositiveButton(text, (dialog, which) -> onClick.onClick(dialog,
                view.getSelectedColor(), new Integer[]{view.getSelectedColor()}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClick) {
        builder.setNegativeButton(text, onClick);
        return this;
    }

    public AlertDialog build() {
        view = new ColorPickerView(context, density, listener);
        return builder.setView(view).create();
    }
}
