/*
 * Holds one int, image1, behind a plain getter and setter, with no checks on its value.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.Models;

public class BackgroundsModel {
    int image1;

    public BackgroundsModel(int image1) {
        this.image1 = image1;
    }

    public int getImage1() {
        return image1;
    }

    public void setImage1(int image1) {
        this.image1 = image1;
    }
}
