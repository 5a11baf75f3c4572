// Stand-in for the colour picker library com.flask.colorpicker, which no reachable registry
// serves: written from the app's calls, with only the members that the app uses.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
