package com.seldemex.certificate_maker.all_certificates_solutions.Activities;

/**
 * Holds the position picked in a screen's grid; each screen makes its own, starting at 0.
 */
public class PhotoEditorApplication {
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
