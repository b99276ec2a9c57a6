/*
 * Mutable width and height pair with value equality, so two instances holding the same numbers are
 * equal and hash alike.
 */
package app.ocr.ui.widget;

import app.text.log.TextLogUtils;

public class Size {
    public int width;

    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || app.ocr.ui.widget.Size.class != obj.getClass()) return false;
        app.ocr.ui.widget.Size size = (app.ocr.ui.widget.Size) obj;
        if (width != size.width)
            return false;
        return height == size.height;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: width 2 and height 3 give 31 * 2 + 3 = 65.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        // Width 2 and height 3 print as {width=2, height=3}.
        return TextLogUtils.newBuilderOf("{width=")
                .append(width).append(", height=")
                .append(height).append('}')
                .toString();
    }
}
