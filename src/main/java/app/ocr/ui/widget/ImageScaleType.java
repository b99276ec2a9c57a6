/*
 * Six image placements: fit or crop, each aligned start, centre or end.
 */
package app.ocr.ui.widget;

public enum ImageScaleType {

    FIT_START,

    FIT_CENTER,

    FIT_END,

    CROP_START,

    CROP_CENTER,

    CROP_END,

}
