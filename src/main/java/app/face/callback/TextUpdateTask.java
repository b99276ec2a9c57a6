/*
 * Shows a string in the page's text view and counts in page.clickCounts how often each string was
 * shown.
 */
package app.face.callback;

public class TextUpdateTask implements Runnable {
    public final FaceRecordFragment page;
    public final String text;

    @Override
    public void run() {
        page.textView.setText(text);
        // A first showing stores 1; each later one adds one, so two runs with the same text leave
        // 2.
        if (page.clickCounts.containsKey(text)) {
            int newCount = (Integer) page.clickCounts.get(text) + 1;
            page.clickCounts.put(text, newCount);
        } else {
            page.clickCounts.put(text, 1);
        }
    }

    public TextUpdateTask(FaceRecordFragment faceRecordFragment, String text) {
        this.page = faceRecordFragment;
        this.text = text;
    }
}
