/*
 * Derives camera preview settings for card capture from the screen size. The constructor stores a
 * framing rectangle for either the bank-card or the ID layout. setCameraParameters picks a preview
 * size only when none is cached on the shared CardFrameHelper, caches its pick there and reuses
 * the cached size afterwards. It then sets NV21 format, a focus mode, and focus and metering areas
 * mapped from the framing rectangle by buildFocusArea. The chosen width and height are also copied
 * into the OcrSession singleton.
 */
package app.bankcard;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;

import app.device.CardFrameHelper;
import app.ocr.core.OcrSession;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 照片配置
 */
public class PreviewConfig {

    public static final String TAG = "b";

    static {
        Pattern.compile(",");
    }

    public final Context context;
    /**
     * Framing rectangle in screen pixels; buildFocusArea maps it into camera focus coordinates.
     */
    public Rect framingRect;
    /**
     * Shared helper whose cachedPoint keeps the chosen preview size across PreviewConfig
     * instances.
     */
    public CardFrameHelper resolutionHelper;

    /**
     * Set to true only when a continuous focus mode is chosen; nothing in this code sets it back
     * to false.
     */
    public volatile boolean continuousFocus = false;
    public Point screenSize;
    public Point previewSize;


    /**
     * 构造函数
     */
    public PreviewConfig(Context paramContext, Point paramPoint, boolean paramBoolean) {
        this.context = paramContext;
        this.screenSize = paramPoint;
        this.resolutionHelper = CardFrameHelper.getInstance(paramContext);
        // True selects the bank-card rectangle, false the ID rectangle.
        if (paramBoolean) {
            this.framingRect = this.resolutionHelper.getBankFramingRect(paramPoint);
        } else {
            this.framingRect = this.resolutionHelper.getIdFramingRect(paramPoint);
        }
    }

    /**
     * 构建聚焦区域
     */
    public Rect buildFocusArea() {
        // Maps the framing rectangle into the camera's -1000..1000 area space with the axes
        // swapped and integer division. Screen top and height drive the area's x-axis, and screen
        // left and width drive its y-axis. On a 1080x1920 screen, a rectangle at left 100, top
        // 600, 880 wide and 560 high gives left 600*2000/1920-1000 = -375, top 100*2000/1080-1000
        // = -815, right -375+583 = 208 and bottom -815+1629 = 814.
        Rect mCameraRect = this.framingRect;
        Point mCameraRectPoint = this.screenSize;
        int paramLeft = mCameraRect.top * 2000 / mCameraRectPoint.y - 1000;
        int paramRight = mCameraRect.left * 2000 / mCameraRectPoint.x - 1000;
        return new Rect(paramLeft, paramRight, paramLeft + mCameraRect.height() * 2000 / this.screenSize.y, paramRight + mCameraRect.width() * 2000 / this.screenSize.x);
    }

    /**
     * 设置摄像头参数
     *
     * @param parameters 参数
     * @param camera 相机
     */
    public void setCameraParameters(Camera.Parameters parameters, Camera camera) {
        // 获取分辨率
        Point mPreviewSizeCachePoint = this.resolutionHelper.cachedPoint;
        // A size is chosen only while no size is cached on the shared helper. After that, every
        // call reuses the cached size, whatever parameters are passed.
        if (mPreviewSizeCachePoint == null) {
            Point mScreenRectPoint = this.screenSize;

            WLogger.d(TAG, "MODEL=" + Build.MODEL);
            // The camera's current preview size is kept as the last fallback.
            Camera.Size mMatchSize = parameters.getPreviewSize();
            WLogger.d(TAG, "camera default resolution " + mMatchSize.width + "x" + mMatchSize.height);

            List<Camera.Size> mPreviewSizes = parameters.getSupportedPreviewSizes();
            Point mPreviewSize = null;
            if (mPreviewSizes != null) {
                for (Camera.Size mPreviewSize2 : mPreviewSizes) {
                    WLogger.d(TAG, "preview-SIZE width=" + mPreviewSize2.width + " height=" + mPreviewSize2.height);
                }
                // Sorting and filtering work on a copy, so the original list stays intact for the
                // 640x480 search below.
                List<Camera.Size> mAreaComparatorSize = new ArrayList<>(mPreviewSizes);
                Collections.sort(mAreaComparatorSize, new AreaComparator());

                double mScreenRectPointRatio = ((double) mScreenRectPoint.x) / mScreenRectPoint.y;
                Iterator it = mAreaComparatorSize.iterator();
                while (it.hasNext()) {
                    Camera.Size mAreaComparatorSizeItem = (Camera.Size) it.next();
                    int mAreaComparatorSizeItemRectWidth = mAreaComparatorSizeItem.width;
                    int mAreaComparatorSizeItemRectHeight = mAreaComparatorSizeItem.height;
                    // Drops sizes under 153600 pixels; 480x320 is exactly at the limit and stays.
                    // Also drops sizes whose height divided by width differs from screen width
                    // divided by height by more than 0.15. On a 1080x1920 screen the ratio is
                    // 0.5625: 1920x1080 matches exactly, while 640x480 gives 0.75 and is dropped.
                    if (mAreaComparatorSizeItemRectWidth * mAreaComparatorSizeItemRectHeight < 153600 || Math.abs((((double) mAreaComparatorSizeItemRectHeight) / mAreaComparatorSizeItemRectWidth) - mScreenRectPointRatio) > 0.15d) {
                        it.remove();
                    } else if (mAreaComparatorSizeItemRectHeight == mScreenRectPoint.x && mAreaComparatorSizeItemRectWidth == mScreenRectPoint.y) {
                        Point mMatchCameraSize = new Point(mAreaComparatorSizeItemRectWidth, mAreaComparatorSizeItemRectHeight);
                        WLogger.d(TAG, "found preview resolution exactly matching screen resolutions: " + mMatchCameraSize);
                        mPreviewSize = mMatchCameraSize;
                        break;
                    }
                }
                if (mPreviewSize == null) {
                    if (!mAreaComparatorSize.isEmpty()) {
                        // The list is sorted by descending area, so index 0 is the largest size
                        // that passed the filter.
                        Camera.Size mAreaComparatorSizePick = mAreaComparatorSize.get(0);
                        Point largestPreview = new Point(mAreaComparatorSizePick.width, mAreaComparatorSizePick.height);
                        WLogger.d(TAG, "using largest suitable preview resolution: " + largestPreview);
                        mPreviewSize = largestPreview;
                    } else if (mAreaComparatorSize.isEmpty()) {
                        // Reached when nothing passed the filter: it looks for 640x480 in the
                        // camera's full list.
                        Iterator it2 = mPreviewSizes.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Camera.Size mPreviewSizesItem = (Camera.Size) it2.next();
                                if (mPreviewSizesItem.width == 640 && mPreviewSizesItem.height == 480) {
                                    mPreviewSize = new Point(mPreviewSizesItem.width, mPreviewSizesItem.height);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }

                    // When neither step found a size, the camera's default is used.
                    if (mPreviewSize == null) {
                        mPreviewSize = new Point(mMatchSize.width, mMatchSize.height);
                        WLogger.i(TAG, "No suitable preview resolutions, using default: " + mPreviewSize);
                    }
                }
            } else {
                WLogger.w(TAG, "Device returned no supported preview sizes; using default");
                mPreviewSize = new Point(mMatchSize.width, mMatchSize.height);
            }
            this.previewSize = mPreviewSize;
            // The choice is cached on the shared helper so later PreviewConfig instances skip this
            // search.
            this.resolutionHelper.cachedPoint = this.previewSize;
        } else {
            this.previewSize = mPreviewSizeCachePoint;
        }
        // Any exception in this block, including setParameters rejecting the values, is only
        // printed and never reaches the caller.
        try {
            WLogger.d(TAG, "Setting preview size: " + this.previewSize);
            parameters.setPreviewSize(this.previewSize.x, this.previewSize.y);
            // Preview width and height are copied into the session's frameCount and retryLimit
            // fields.
            OcrSession.getInstance().frameCount = this.previewSize.x;
            OcrSession.getInstance().retryLimit = this.previewSize.y;

            parameters.setPreviewFormat(ImageFormat.NV21);

            // Debug mode forces auto focus without checking whether the camera supports it.
            if (OcrSession.getInstance().debugMode) {
                WLogger.d(TAG, "FOCUS_MODE_AUTOFUCUS" + OcrSession.getInstance().debugMode);
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            } else {
                String focusModeName;
                // Otherwise the first supported mode wins, in the order continuous video,
                // continuous picture, auto. Fixed is set when none of those three is listed.
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    this.continuousFocus = true;
                    focusModeName = "FOCUS_MODE_CONTINUOUS_VIDEO";
                } else if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    this.continuousFocus = true;
                    focusModeName = "FOCUS_MODE_CONTINUOUS_PICTURE";
                } else if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    focusModeName = "FOCUS_MODE_AUTO";
                } else {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
                    focusModeName = "FOCUS_MODE_FIXED";
                }
                WLogger.d(TAG, focusModeName);
            }

            // Focus areas are set only when the camera supports at least one, and metering areas
            // only when it also supports metering; metering reuses the same list. The single area
            // gets weight 1000, the largest a Camera.Area allows.
            if (parameters.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> middleArea = new ArrayList<>();
                Rect focusArea = buildFocusArea();
                middleArea.add(new Camera.Area(focusArea, 1000));
                parameters.setFocusAreas(middleArea);
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    parameters.setMeteringAreas(middleArea);
                }
            }

            camera.setParameters(parameters);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
