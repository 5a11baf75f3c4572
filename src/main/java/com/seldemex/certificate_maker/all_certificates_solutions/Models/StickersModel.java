package com.seldemex.certificate_maker.all_certificates_solutions.Models;

/**
 * One sticker image, held as BackgroundsModel holds a frame.
 */
public class StickersModel extends BackgroundsModel {
    public StickersModel(int image1) {
        super(image1);
    }
}
