// Stand-in for the colour picker library com.flask.colorpicker, which no reachable registry
// serves: written from the app's calls, with only the members that the app uses.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
