/*
 * Computes the on-screen card guide rectangles and maps a rectangle chosen on screen into camera
 * image coordinates. The bank frame is a landscape card shape a fixed distance from the top, and
 * the ID frame is a centred portrait card shape. Both frames, like the screen size, are computed
 * on the first call and then returned unchanged. convertRectToPreviewScale reads retryCount from
 * the shared OcrSession to decide whether the image axes are swapped.
 */
package app.device;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.common.util.CallUtils;
import app.ocr.core.OcrSession;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class CardFrameHelper {
    public static final String LOG_TAG = "j.u.a.b.f.a";
    /**
     * Single shared instance. The context from the first getInstance call is the one kept; later
     * arguments are ignored.
     */
    public static CardFrameHelper instance;
    public Context appContext;
    public Point screenSize;
    public Rect previewRect;
    public Rect idFramingRect;
    public Rect bankFramingRect;
    public Rect guideRect;
    public Point cachedPoint;

    public CardFrameHelper(Context context) {
        // Only the application context is kept, so the static instance does not hold the caller's
        // context.
        this.appContext = context.getApplicationContext();
    }

    synchronized public static CardFrameHelper getInstance(Context context) {
        // 使用synchronized修饰，解决多线程并发访问问题
        if (instance == null) {
            instance = new CardFrameHelper(context);
        }

        return instance;
    }

    public Rect getBankFramingRect(Point cameraResolution) {
        // Once built, the rect is returned as is, even if a later cameraResolution differs.
        if (bankFramingRect != null) {
            return bankFramingRect;
        } else {
            WLogger.d(LOG_TAG, "getBankFramingRect is null");
        }
        int bankMarginViewWidth14 = CallUtils.dp2px(appContext,14);
        int bankMarginViewHeight126 = CallUtils.dp2px(appContext,126);
        // Height follows an 86:54 card ratio from the width. Example: x = 1080 with dp2px giving
        // 42 and 378 yields width 996, height 625 and Rect(42, 378, 1038, 1003).
        int screenWidth = cameraResolution.x;


        //获取扫描框的宽度（屏幕宽度-屏幕左边-屏幕右边）

        int bankMaskWidth = screenWidth - bankMarginViewWidth14 * 2;
        //设置银行识别预览大小
        int bankMaskHeight = (int) (bankMaskWidth * 54.0 / 86.0);
        int left = bankMarginViewWidth14;
        int top = bankMarginViewHeight126;
        int right = left + bankMaskWidth;
        int bottom = top + bankMaskHeight;

        bankFramingRect = new Rect(left, top, right, bottom);
        return bankFramingRect;
    }

    public Rect getIdFramingRect(Point cameraResolution) {
        if (idFramingRect != null) {
            return idFramingRect;
        }

        int screenWidth = cameraResolution.x;
        int screenHeight = cameraResolution.y;

        // Example: 1080 x 1920 gives padding 140, width 800, height ≈ 1274.07, top ≈ 322.96 and
        // Rect(140, 322, 940, 1597). If the height exceeds the screen height, top goes negative.
        int padding = (int) (0.13 * screenWidth);
        float idFrameWid = screenWidth - padding * 2;

        float idFrameHei = idFrameWid * 86 / 54;
        float left = padding;
        float top = (screenHeight - idFrameHei) / 2;
        float right = screenWidth - left;
        float bottom = top + idFrameHei;

        idFramingRect = new Rect((int) left, (int) top, (int) right, (int) bottom);
        return idFramingRect;
    }

    public Point getScreenSize() {
        if (screenSize != null) {
            return screenSize;
        }
        // "window" is the window service name; DisplayMetrics supplies the fallback size.
        WindowManager wm = (WindowManager) this.appContext.getApplicationContext().getSystemService("window");
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        try {
            Point size = new Point();
            // Display.getSize is called by reflection; if that fails, the DisplayMetrics size
            // stays in use.
            Display.class.getMethod("getSize", Point.class).invoke(display, size);
            screenHeight = size.y;
            screenWidth = size.x;
        } catch (Exception e) {
            // 反射失败时使用DisplayMetrics的宽高
        }

        screenSize = new Point(screenWidth, screenHeight);
        return screenSize;
    }

    /**
     * 将屏幕上的截图区域换算为相机图像中的区域
     */
    public static Rect convertRectToPreviewScale(Rect viewrect, Rect framingRect, int imageWidth, int imageHeight) {


        // The rect is first shifted so the framing rect's top-left corner becomes the origin,
        // keeping its width and height.
        WLogger.d(LOG_TAG, new StringBuilder().append("yt2ScreenRect ytRect ").append(viewrect.toString()).toString());
        WLogger.d(LOG_TAG, "yt2ScreenRect previewRectOnScreen " + framingRect.toString());
        //view坐标系转换截图区域到预览坐标系（预览区域起始像素位置为0，上和左像素坐标都从负变成0）
        Rect captureRectInPreviewScale = new Rect(
                viewrect.left - framingRect.left, viewrect.top - framingRect.top,
                viewrect.left - framingRect.left + viewrect.width(), viewrect.top - framingRect.top + viewrect.height());

        //这里的宽度代表预览宽度
        //注意：机子横板时候，这里的宽度为高
        WLogger.d(LOG_TAG, new StringBuilder().append("captureRectInPreviewScale").append(captureRectInPreviewScale.toString()).toString());
        int colorWidth;
        int colorHeight;
        // For 90 or 270, the image width and height are swapped before scaling, so each scale
        // factor compares matching axes.
        if (OcrSession.getInstance().retryCount == 90 || OcrSession.getInstance().retryCount == 270) {
            //横板之前先设置宽高
            colorWidth = imageHeight;
            colorHeight = imageWidth;
        } else {
            colorWidth = imageWidth;
            colorHeight = imageHeight;
        }

        WLogger.d(LOG_TAG, "colorWidth" + colorWidth);
        WLogger.d(LOG_TAG, "colorHeight" + colorHeight);

        float scaleWidth = colorWidth / ((framingRect.width()) * 1.0F);
        WLogger.d(LOG_TAG, "scaleWidth" + scaleWidth);
        //注意：机子横板时候，这里的高度为宽
        float scaleHeight = colorHeight / ((framingRect.height()) * 1.0F);
        WLogger.d(LOG_TAG, "scaleHeight" + scaleHeight);


        //预览坐标系转换到图像坐标系，将区域进行缩放
        RectF rectF = new RectF(captureRectInPreviewScale);
        Matrix m = new Matrix();
        m.postScale(scaleWidth, scaleHeight);
        m.mapRect(rectF);
        WLogger.d(LOG_TAG, "yt2ScreenRect rectF=" + rectF.toString());


        // Example: viewrect (100, 200, 500, 400), framing (0, 0, 1000, 2000), image 500 x 1000. At
        // 0, both scales are 0.5 and the result is Rect(50, 100, 250, 200). At 90, the scales are
        // 1 and 0.25, rectF is (100, 50, 500, 100), and swapping gives Rect(50, 100, 100, 500).
        float left = 0.0F;
        float top;
        float width;
        float height;
        // 根据旋转角度决定是否交换横纵坐标与宽高
        switch (OcrSession.getInstance().retryCount) {
            case 0:
            case 180:
                left = rectF.left;
                top = rectF.top;
                width = rectF.width();
                height = rectF.height();
                break;
            case 90:
            case 270:
                left = rectF.top;
                top = rectF.left;
                width = rectF.height();
                height = rectF.width();
                break;
            // Any other retryCount value yields an empty Rect(0, 0, 0, 0).
            default:
                top = 0.0F;
                width = 0.0F;
                height = 0.0F;
                break;
        }

        Rect rect = new Rect(
                (int) left, (int) top,
                (int) (left + width), (int) (top + height));
        return rect;
    }

}
