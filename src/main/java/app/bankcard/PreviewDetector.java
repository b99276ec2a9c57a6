/*
 * Turns camera preview frames into card-recognition requests. Each frame that arrives 300 ms or
 * more after the first is handed, one at a time, to a Handler, which converts the capture region
 * to RGB in native code, checks blur, finds the card's four corners and estimates the card's share
 * of the capture region. After two good frames in a row, the frame is saved as a JPEG and uploaded
 * to one of four endpoints chosen by ocrType. Decrypted replies are copied into result objects
 * held by OcrSession, and other outcomes go through handleRecognizeResult. The volatile
 * canProcessFrame flag keeps one frame in flight, failure counters drive throttled tips through
 * showTip, and handler and previewSize must be assigned before the first accepted frame because
 * the constructor sets neither.
 */
package app.bankcard;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.cloud.huiyansdkface.normal.thread.ThreadOperate;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.BaseCallback;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;
import com.tencent.cloud.huiyansdkocr.net.GetBankCardResultEn;
import com.tencent.cloud.huiyansdkocr.net.GetDriverLicenseResultEn;
import com.tencent.cloud.huiyansdkocr.net.GetIDCardResultEn;
import com.tencent.cloud.huiyansdkocr.net.GetVehicleLicenseResultEn;
import com.tencent.cloud.huiyansdkocr.net.Param;
import com.tencent.cloud.huiyansdkocr.net.Result;
import com.tencent.cloud.huiyansdkocr.net.ResultOfBank;
import com.tencent.cloud.huiyansdkocr.net.ResultOfDriverLicense;
import com.tencent.cloud.huiyansdkocr.net.VehicleLicenseResult;
import com.tencent.cloud.huiyansdkocr.net.VehicleLicenseResultOriginal;
import com.tencent.cloud.huiyansdkocr.net.VehicleLicenseResultTranscript;
import com.tencent.cloud.huiyansdkocr.ui.CaptureActivity;
import com.tencent.cloud.huiyansdkocr.ui.component.PreviewMaskView;
import com.tencent.fujikoli.recdetectdemo.Jni.ScanRecNative;

import app.device.AesCipher;
import app.device.CardFrameHelper;
import app.device.CollectionUtils;
import app.device.ErrorReporter;
import app.net.CallUtils;
import app.ocr.core.OcrSession;
import app.ocr.core.OcrSession.OcrType;
import app.ocr.ui.ExitPageTask;
import app.ocr.ui.TipInfoUpdateTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Properties;

/**
 * 预览帧数据处理: 本地检测卡片边框, 合格后上传识别
 */
@SuppressWarnings({"deprecation", "ResultOfMethodCallIgnored"})
public class PreviewDetector implements Camera.PreviewCallback {

    // Log tag shared by the instance methods and the static result handlers below.
    public static final String TAG = PreviewDetector.class.getSimpleName();

    // Set when the first frame arrives; drives the 300 ms warm-up check and the total-time log
    // after an ID card succeeds.
    public long previewStartTime;
    // Rebuilt on each frame with a detected edge from the native xy array as (xy[0],xy[1]) through
    // (xy[6],xy[7]); the side lengths below join the points in this order.
    public Point[] corners;
    // saveFrameAsJpeg reads x as frame width and y as frame height, while scaleX and scaleY divide
    // screen sizes by the swapped axes, so both must refer to the same preview.
    public Point previewSize;
    // Read from captureRectHelper once in the constructor and used only for the scale factors and
    // logs.
    public Point screenSize;
    // Pixel area of previewCaptureRect, recomputed on each detection and used as the denominator
    // of the card ratio.
    public double captureArea = 0D;
    // Stays null until the first frame handled while OcrSession.previewRect is set; after that it
    // is reused for every frame and gives the region passed to nativeYUV2RGB.
    public Rect previewCaptureRect = null;
    public int noEdgeCount;        //未检测到边框次数
    public int ratioSmallCount;    //边框占比太小次数
    public int blurCount;          //图片模糊次数
    // Set to zero by any blurry, edgeless or too-small frame, so it counts consecutive good frames
    // only; reaching 2 starts an upload.
    public int stableCount;        //边框稳定次数
    // Shared helper whose framing rects and preview rects are computed lazily and cached on it by
    // the frame task.
    public CardFrameHelper captureRectHelper;

    // Taken from OcrSession when ocrType is 1 and filled in place by handleBankCardResult, so the
    // session sees the copied fields.
    public EXBankCardResult bankCardResult;
    public EXBankCardResult bankResultCache;

    /**
     * 是否已开始预检测
     */
    public boolean preDetectStarted = false;

    // Screen width over preview height; for example a 1080x1920 screen with a 1920x1080 preview
    // gives 1080/1080 = 1.0.
    public float scaleX;
    // Screen height over preview width; with the same sizes 1920/1920 = 1.0.
    public float scaleY;

    // Runs the per-frame task and the delayed tip reset; the constructor does not assign it, so it
    // must be set before frames arrive.
    public Handler handler;
    // Cleared on the camera callback before a task is posted and set again by the task when a
    // frame is rejected, by a failed JPEG save, or by handleRecognizeResult on retry "1"; while an
    // upload is pending it stays false and every frame is dropped. Volatile because the camera
    // callback, the handler task and network callbacks all touch it.
    public volatile boolean canProcessFrame = true;     //是否处理数据
    //临界值
    public float blurThreshold;	//模糊阈值
    // Minimum card area divided by capture-region area for a frame to count as good.
    public float ratioThreshold;	//占比阈值
    // Counters are compared with ==, so each run of failures shows its tip once, exactly when the
    // counter reaches this value, and not again until the counter resets.
    public int tipRepeatCount;     // 连续触发该次数时显示提示
    // Passed as the postDelayed delay for tipResetTask, so it is a cooldown in milliseconds.
    public int tipDelayMs;         // 两次提示的最小间隔(单位：毫秒)，避免频繁提示


    /**
     * 是否正面信息
     */
    public boolean isFrontSide;

    // A strong reference taken from the WeakReference at construction; the constructor
    // dereferences it, so the referent must still be alive then.
    public CaptureActivity activity;
    // Chooses the rotated JPEG path, the bank-card framing rect and detector, and skips creating
    // backImageFile.
    public boolean bankCardMode;
    //正面照片
    public File frontImageFile;
    //背面照片
    public File backImageFile;
    //框架蒙层
    public PreviewMaskView maskView;

    // Posted by showTip after tipDelayMs so the next tip may be shown.
    public Runnable tipResetTask = new Runnable() {    // 设置提示间隔的任务
        @Override
        public void run() {
            tipCanShow = true;
        }
    };

    // Filled by uploadIdCardImage when ocrType is 0; the same instance OcrSession holds.
    public EXIDCardResult idCardResult;
    // Front and back vehicle license results from OcrSession, filled by handleVehicleLicenseResult
    // when ocrType is 3.
    public VehicleLicenseResultOriginal vehicleLicenseFront;
    public VehicleLicenseResultTranscript vehicleLicenseBack;

    // Written just before a vehicle upload as "1" for the front side and "2" otherwise.
    public String vehicleLicenseSide;
    // 0 for the three ID card types, 1 for bank card, 2 for driver license, 3 for any other
    // session type; the frame task branches on it to pick the upload.
    public int ocrType;

    // Maps the session type to ocrType, copies the side and mask from the activity, makes sure the
    // image folder and files exist, and reads thresholds and tip settings from OcrSession.
    public PreviewDetector(WeakReference<CaptureActivity> weakReference, boolean isBankCard) {
        this.activity = weakReference.get();
        this.bankCardMode = isBankCard;
        if (OcrType.WBOCRSDKTypeNormal.equals(OcrSession.getInstance().ocrType)
                || OcrType.WBOCRSDKTypeFrontSide.equals(OcrSession.getInstance().ocrType)
                || OcrType.WBOCRSDKTypeBackSide.equals(OcrSession.getInstance().ocrType)) {
            ocrType = 0;
            idCardResult = OcrSession.getInstance().idCardResult;
        } else if (OcrType.WBOCRSDKTypeBankSide.equals(OcrSession.getInstance().ocrType)) {
            ocrType = 1;
            bankCardResult = OcrSession.getInstance().bankCardResult;
        } else if (OcrType.WBOCRSDKTypeDriverLicenseSide.equals(OcrSession.getInstance().ocrType)) {
            ocrType = 2;
        } else {
            ocrType = 3;
            vehicleLicenseFront = OcrSession.getInstance().vehicleLicenseOriginal;
            vehicleLicenseBack = OcrSession.getInstance().vehicleLicenseTranscript;
        }
        this.isFrontSide = activity.c_3;
        maskView = activity.k;

        // Images live under the app's private files directory in an "ocr" folder; the mkdirs
        // result is not checked.
        String rootPath = activity.getFilesDir().getAbsolutePath() + "/ocr/";
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }

        // One fixed front file is reused for every card type, so each capture overwrites the
        // previous image.
        frontImageFile = new File(rootPath + "face_side.jpg");
        if (!frontImageFile.exists()) {
            // A failure here is only printed; the FileOutputStream in saveFrameAsJpeg creates or
            // truncates the file when it writes.
            try {
                frontImageFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        captureRectHelper = CardFrameHelper.getInstance(activity.getApplicationContext());
        screenSize = captureRectHelper.getScreenSize();
        // In bank card mode backImageFile stays null, so only paths that use frontImageFile can
        // run for bank cards.
        if (!isBankCard) {
            backImageFile = new File(rootPath + "nation_side.jpg");
            if (!backImageFile.exists()) {
                try {
                    backImageFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The blur threshold comes from a different session value for non-bank cards than for
            // bank cards.
            blurThreshold = OcrSession.getInstance().frameWidthRatio;
        } else {
            blurThreshold = OcrSession.getInstance().frameHeightRatio;
        }
        // Ratio threshold, tip repeat count and tip cooldown are read once here; later session
        // changes are not seen.
        ratioThreshold = OcrSession.getInstance().frameMarginRatio;
        tipRepeatCount = OcrSession.getInstance().maxAttempts;
        tipDelayMs = OcrSession.getInstance().intervalMillis;
    }

    // Uploads an ID card image with a fresh per-request key; the callback decrypts the reply with
    // that same key, fills the current side of idCardResult on code "0", and routes every other
    // outcome through handleRecognizeResult.
    public final void uploadIdCardImage(File file) {
        // Start time for the latency logs in both callback branches.
        requestStartTime = System.currentTimeMillis();

        String generatedKey = CollectionUtils.generateKey();
        // If the first key is empty a second one is generated, and it is used without a further
        // check.
        String keyForApi = TextUtils.isEmpty(generatedKey) ? CollectionUtils.generateKey() : generatedKey;
        String enAESKeyForApi = null;
        try {
            // The key's UTF-8 bytes are encoded by CallUtils.encodeKey; if that throws,
            // enAESKeyForApi stays null and the request is still sent.
            enAESKeyForApi = CallUtils.encodeKey(keyForApi.getBytes("utf8"));
            WLogger.d(TAG, "get enAESKey:" + enAESKeyForApi);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e(TAG, "enAESKey failed:" + e.getLocalizedMessage());
        }

        // The query value is the app id followed directly by the order number, with no separator.
        StringBuilder apiBuilder = new StringBuilder("api/ocrapp/uploadEn");
        apiBuilder.append("?Tag_orderNo=");
        apiBuilder.append(Param.getAppId());
        apiBuilder.append(Param.getOrderNo());

        GetIDCardResultEn.requestExec(OcrSession.getInstance().getHttpClient(), apiBuilder.toString(), keyForApi, enAESKeyForApi, isFrontSide, file.getAbsolutePath(), new BaseCallback() {
            @Override
            public void onFailed(WeReq req, WeReq.ErrType errType, int statusCode, String msg, IOException exception) {
                WLogger.d(TAG, "GetIDCardResultEn onFailed=" + msg);
                String eventMsg = "code=" + statusCode + " msg=" + msg + " errType=" + errType;
                ErrorReporter.reporter.report(null, "RecognizeError", eventMsg, null);

                responseTime = System.currentTimeMillis();
                WLogger.d(TAG, "网络返回数据时刻耗时：" + (responseTime - requestStartTime));
                OcrSession.getInstance().statusText = "100101";
                OcrSession.getInstance().extraInfo = "网络出小差啦";

                handleRecognizeResult(PreviewDetector.this, "0");
            }

            @Override
            public void onSuccess(WeReq req, Object response) {
                GetIDCardResultEn.GetIDCardResultEnResponse baseResponse = (GetIDCardResultEn.GetIDCardResultEnResponse) response;

                responseTime = System.currentTimeMillis();
                WLogger.d(TAG, "网络返回数据时刻耗时：" + (responseTime - requestStartTime));

                // Nested checks run in order: null response, empty enMsg, decryption returning
                // null, an exception while decrypting or copying, non-zero code, and success.
                if (baseResponse != null) {
                    if (!TextUtils.isEmpty(baseResponse.enMsg)) {
                        String enMsg = baseResponse.enMsg;
                        try {

                            // The reply is decrypted with the plain key generated for this
                            // request, so the key must not change between request and callback.
                            Result decryptResponse = AesCipher.getInstance().decrypt(enMsg, Result.class, keyForApi);
                            if (decryptResponse != null) {
                                WLogger.d(TAG, "GetIDCardResultEn Result " + decryptResponse.code + " msg=" + decryptResponse.msg);

                                // Only code "0" counts as success; any other value, including
                                // null, takes the failure branch.
                                if ("0".equals(decryptResponse.code)) {
                                    ErrorReporter.reporter.report(null, "RecognizeSucceed", null, null);
                                    WLogger.d(TAG, "GetIDCardResultEn Result " + decryptResponse.toString());
                                    OcrSession.getInstance().statusText = decryptResponse.code;
                                    OcrSession.getInstance().extraInfo = decryptResponse.msg;
                                    // The result type is 0, 1 or 2 from the session type, and only
                                    // the normal type stores ocrId in Param.
                                    if (OcrType.WBOCRSDKTypeNormal.equals(OcrSession.getInstance().ocrType)) {
                                        Param.setOcrId(decryptResponse.ocrId);
                                        idCardResult.type = 0;
                                    } else if (OcrSession.getInstance().ocrType.equals(OcrType.WBOCRSDKTypeFrontSide)) {
                                        idCardResult.type = 1;
                                    } else {
                                        idCardResult.type = 2;
                                    }
                                    // isFrontSide picks which half of idCardResult is written, and
                                    // the image path is the file this side was saved to.
                                    if (isFrontSide) {
                                        idCardResult.frontFullImageSrc = frontImageFile.getAbsolutePath();
                                        idCardResult.name = decryptResponse.name;
                                        idCardResult.sex = decryptResponse.sex;
                                        idCardResult.nation = decryptResponse.nation;
                                        idCardResult.birth = decryptResponse.birth;
                                        idCardResult.address = decryptResponse.address;
                                        idCardResult.cardNum = decryptResponse.idcard;
                                        idCardResult.frontWarning = decryptResponse.warning;
                                        idCardResult.frontMultiWarning = decryptResponse.multiWarning;
                                        idCardResult.frontClarity = decryptResponse.clarity;
                                        idCardResult.frontCrop = decryptResponse.frontCrop;
                                    } else {
                                        idCardResult.backFullImageSrc = backImageFile.getAbsolutePath();
                                        idCardResult.office = decryptResponse.authority;
                                        idCardResult.validDate = decryptResponse.validDate;
                                        idCardResult.backWarning = decryptResponse.warning;
                                        idCardResult.backMultiWarning = decryptResponse.multiWarning;
                                        idCardResult.backClarity = decryptResponse.clarity;
                                        idCardResult.backCrop = decryptResponse.backCrop;
                                    }
                                    idCardResult.sign = decryptResponse.sign;
                                    idCardResult.orderNo = decryptResponse.orderNo;
                                    idCardResult.ocrId = decryptResponse.ocrId;

                                    // Returning here skips handleRecognizeResult, so
                                    // canProcessFrame stays false and no further frames are
                                    // processed after success.
                                    activity.c();
                                    WLogger.d(TAG, "总共耗时:" + (System.currentTimeMillis() - previewStartTime));
                                    return;
                                } else {
                                    WLogger.d(TAG, "GetIDCardResultEnResult.code is " + decryptResponse.code);
                                    WLogger.d(TAG, "GetIDCardResultEn result is null");

                                    // An empty code is stored as "-30000" with a fixed message;
                                    // otherwise the server's code and message are kept for the tip
                                    // or exit text.
                                    if (TextUtils.isEmpty(decryptResponse.code)) {
                                        OcrSession.getInstance().statusText = "-30000";
                                        OcrSession.getInstance().extraInfo = "idcard enMsg code null";
                                    } else {
                                        OcrSession.getInstance().statusText = decryptResponse.code;
                                        OcrSession.getInstance().extraInfo = decryptResponse.msg;
                                    }
                                    String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                                    ErrorReporter.reporter.report(null, "RecognizeFailed", eventMsg, null);
                                    // Retry defaults to "1" when the server sends none, so a
                                    // recognition failure goes back to detection unless the server
                                    // gives another value.
                                    String retry = "1";
                                    if (!TextUtils.isEmpty(decryptResponse.retry)) {
                                        retry = decryptResponse.retry;
                                    }
                                    handleRecognizeResult(PreviewDetector.this, retry);
                                    return;
                                }
                            } else {
                                // Decryption produced no object: a fixed status is stored, it is
                                // reported, and the page exits with retry "0".
                                WLogger.d(TAG, "GetIDCardResultEn result is null");
                                OcrSession.getInstance().statusText = "300101";
                                OcrSession.getInstance().extraInfo = "不合法请求(300102)";

                                String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                                ErrorReporter.reporter.report(null, "RecognizeDecryptFailed", eventMsg, null);
                                handleRecognizeResult(PreviewDetector.this, "0");
                                return;
                            }

                        } catch (Exception e) {
                            // With no return in this catch, control falls to the end of onSuccess
                            // and exits with retry "0".
                            e.printStackTrace();
                            OcrSession.getInstance().statusText = "300101";
                            OcrSession.getInstance().extraInfo = "不合法请求(300102)";

                            Properties errorProperties = new Properties();
                            errorProperties.put("excepton", e.toString());

                            String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                            ErrorReporter.reporter.report(null, "RecognizeDecryptFailed", eventMsg, errorProperties);
                        }
                    } else {
                        // Empty enMsg: the status message embeds the server's plain code; this
                        // branch also ends in the exit call below.
                        WLogger.d(TAG, "GetIDCardResultEn.enMsg is null");
                        OcrSession.getInstance().statusText = "300101";
                        OcrSession.getInstance().extraInfo = "不合法请求(" + baseResponse.code + ")";
                        String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                        ErrorReporter.reporter.report(null, "RecognizeDecryptFailed", eventMsg, null);
                    }
                } else {
                    OcrSession.getInstance().statusText = "-30000";
                    OcrSession.getInstance().extraInfo = "idcard response null";
                    WLogger.i(TAG, "baseResponse is null！");

                    String eventMsg = "code=" + OcrSession.getInstance().statusText + ",msg=" + OcrSession.getInstance().extraInfo;
                    ErrorReporter.reporter.report(null, "RecognizeDecryptFailed", eventMsg, null);
                }
                // Reached by the empty-enMsg, null-response and exception branches, each of which
                // exits the page.
                handleRecognizeResult(PreviewDetector.this, "0");
            }
        });
    }

    // Time the last reply arrived; used only in latency logs.
    public long responseTime;

    // Resets frameCount, then either reopens detection or leaves the page. Only the exact string
    // "1" reopens; "0", any other value or null reports RecognizePageFailedExit, shows extraInfo
    // on the UI thread and schedules ExitPageTask 500 ms later, leaving canProcessFrame false.
    public static void handleRecognizeResult(PreviewDetector detector, String retry) {
        detector.frameCount = 0;
        if ("1".equals(retry)) { //retry为1，重新预检测
            detector.canProcessFrame = true;
            // The tip goes through showTip, so it is skipped if the same text is showing or the
            // cooldown is active.
            detector.showTip(OcrSession.getInstance().extraInfo);   //显示异常消息
        } else {
            WLogger.d(TAG, "serverFailCallback onFinish not 1");
            String eventMsg = "code=" + OcrSession.getInstance().statusText + ",msg=" + OcrSession.getInstance().extraInfo;
            ErrorReporter.reporter.report(detector.activity, "RecognizePageFailedExit", eventMsg, null);

            CaptureActivity captureActivity = detector.activity;
            ThreadOperate.runOnUiThread(new TipInfoUpdateTask(captureActivity, OcrSession.getInstance().extraInfo));
            // The exit is scheduled only when the activity's Handler is non-null; otherwise only
            // the tip update runs.
            Handler exitHandler = captureActivity.t;
            if (exitHandler != null) {
                exitHandler.postDelayed(new ExitPageTask(captureActivity), 500L);
            }
        }
    }

    // Uploads a vehicle license image with the same per-request key scheme as uploadIdCardImage,
    // recording the side in Param first, and uses a callback whose onStart and onFinish do
    // nothing.
    public final void uploadVehicleLicenseImage(File file) {
        requestStartTime = System.currentTimeMillis();

        String generatedKey = CollectionUtils.generateKey();
        String keyForApi = TextUtils.isEmpty(generatedKey) ? CollectionUtils.generateKey() : generatedKey;
        String enAESKeyForApi = null;
        try {
            enAESKeyForApi = CallUtils.encodeKey(keyForApi.getBytes("utf8"));
            WLogger.d(TAG, "get enAESKey:" + enAESKeyForApi);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e(TAG, "enAESKey failed:" + e.getLocalizedMessage());
        }

        // vehicleLicenseSide was written by the frame task right before this call, so Param sees
        // the side of the image being sent.
        Param.setVehicleLicenseSide(vehicleLicenseSide);
        StringBuilder apiBuilder = new StringBuilder("api/vehiclelicenseocrapp/uploadEn");
        apiBuilder.append("?Tag_orderNo=");
        apiBuilder.append(Param.getAppId());
        apiBuilder.append(Param.getOrderNo());
        GetVehicleLicenseResultEn.requestExec(OcrSession.getInstance().getHttpClient(), apiBuilder.toString(), keyForApi, enAESKeyForApi, file.getAbsolutePath(), new WeReq.Callback() {
            @Override
            public void onStart(WeReq req) {

            }

            @Override
            public void onFailed(WeReq req, WeReq.ErrType errType, int statusCode, String msg, IOException exception) {
                String eventMsg = "code=" + statusCode + " msg=" + msg + " errType=" + errType;
                ErrorReporter.reporter.report(null, "RecognizeError", eventMsg, null);

                responseTime = System.currentTimeMillis();
                WLogger.d(TAG, "网络返回数据时刻耗时：" + (responseTime - requestStartTime));
                OcrSession.getInstance().statusText = "100101";
                OcrSession.getInstance().extraInfo = "网络出小差啦";

                handleRecognizeResult(PreviewDetector.this, "0");
            }

            @Override
            public void onSuccess(WeReq req, Object response) {
                GetVehicleLicenseResultEn.GetVehicleLicenseResultResponseEn baseResponse = (GetVehicleLicenseResultEn.GetVehicleLicenseResultResponseEn) response;

                responseTime = System.currentTimeMillis();
                WLogger.d(TAG, "网络返回数据时刻耗时：" + (responseTime - requestStartTime));

                if (baseResponse != null) {
                    if (!TextUtils.isEmpty(baseResponse.enMsg)) {
                        WLogger.d(TAG, "getVehicleLicenseInfoEn Result begin");
                        String enMsg = baseResponse.enMsg;
                        try {

                            // Decrypted with this request's plain key; an exception here or in the
                            // result handling is caught below and ends in the exit path.
                            VehicleLicenseResult decryptResponse = AesCipher.getInstance().decrypt(enMsg,
                                    VehicleLicenseResult.class, keyForApi);
                            WLogger.d(TAG, "getVehicleLicenseInfoEn result=" + decryptResponse.toString());
                            // Success is code "0"; copying the fields is delegated to
                            // handleVehicleLicenseResult, which runs inside this try.
                            if ("0".equals(decryptResponse.code)) {
                                ErrorReporter.reporter.report(null, "RecognizeSucceed", null, null);
                                handleVehicleLicenseResult(PreviewDetector.this, baseResponse, decryptResponse);
                                return;
                            } else {
                                WLogger.d(TAG, "getVehicleLicenseInfoEn.code is " + decryptResponse.code);
                                WLogger.d(TAG, "getVehicleLicenseInfoEn result is null");
                                if (TextUtils.isEmpty(decryptResponse.code)) {
                                    OcrSession.getInstance().statusText = "-30000";
                                    OcrSession.getInstance().extraInfo = "vehicle enMsg code null";
                                } else {
                                    OcrSession.getInstance().statusText = decryptResponse.code;
                                    OcrSession.getInstance().extraInfo = decryptResponse.msg;
                                }
                                String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                                ErrorReporter.reporter.report(null, "RecognizeFailed", eventMsg, null);
                                // As for ID cards, a missing retry value defaults to "1" and
                                // returns the user to detection.
                                String retry = "1";
                                if (!TextUtils.isEmpty(decryptResponse.retry)) {
                                    retry = decryptResponse.retry;
                                }
                                handleRecognizeResult(PreviewDetector.this, retry);
                                return;
                            }
                        } catch (Exception e) {
                            // The catch does not return, so execution continues to the exit call
                            // at the end of onSuccess.
                            e.printStackTrace();
                            OcrSession.getInstance().statusText = "300101";
                            OcrSession.getInstance().extraInfo = "不合法请求(300102)";
                            String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                            ErrorReporter.reporter.report(null, "RecognizeDecryptFailed", eventMsg, null);

                        }
                    } else {
                        // Empty enMsg: the message includes the server's code, and this branch
                        // also falls through to the exit call.
                        WLogger.d(TAG, "getVehicleLicenseInfoEn.enMsg is null");
                        OcrSession.getInstance().statusText = "300101";
                        OcrSession.getInstance().extraInfo = "不合法请求(code=" + baseResponse.code + ")";
                        String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                        ErrorReporter.reporter.report(null, "RecognizeDecryptFailed", eventMsg, null);

                    }
                } else {
                    OcrSession.getInstance().statusText = "-30000";
                    OcrSession.getInstance().extraInfo = "vehicle response null";
                    WLogger.i(TAG, "getVehicleLicenseInfoEn baseResponse is null！");

                    String eventMsg = "code=" + OcrSession.getInstance().statusText + " msg=" + OcrSession.getInstance().extraInfo;
                    ErrorReporter.reporter.report(null, "RecognizeDecryptFailed", eventMsg, null);
                }
                // Every branch that does not return above ends here with retry "0", which leaves
                // the page.
                handleRecognizeResult(PreviewDetector.this, "0");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    // Stores the server status, updates Param (ocrId only for the normal vehicle type, orderNo
    // always), then copies fields into the front result when the reply's side is "1" and into the
    // back result for any other value. Runs inside the caller's try, so an exception here leads to
    // the exit path there.
    public static void handleVehicleLicenseResult(PreviewDetector detector, GetVehicleLicenseResultEn.GetVehicleLicenseResultResponseEn baseResponse, VehicleLicenseResult decryptResponse) {
        OcrSession.getInstance().statusText = decryptResponse.code;
        OcrSession.getInstance().extraInfo = decryptResponse.msg;

        if (OcrSession.getInstance().ocrType.equals(OcrType.WBOCRSDKTypeVehicleLicenseNormal)) {
            Param.setOcrId(decryptResponse.ocrId);
        }

        Param.setOrderNo(decryptResponse.orderNo);
        if (decryptResponse.vehicleLicenseSide.equals("1")) {
            WLogger.d(TAG, "驾驶证结果正页:" + decryptResponse.toString());
            detector.vehicleLicenseFront.orderNo = decryptResponse.orderNo;
            detector.vehicleLicenseFront.ocrId = decryptResponse.ocrId;
            detector.vehicleLicenseFront.sign = decryptResponse.sign;
            // The image path is taken from the detector's fixed front or back file, matching the
            // file that was uploaded for that side.
            detector.vehicleLicenseFront.imageSrc = detector.frontImageFile.getAbsolutePath();
            detector.vehicleLicenseFront.plateNo = decryptResponse.plateNo;
            detector.vehicleLicenseFront.vehicleType = decryptResponse.vehicleType;
            detector.vehicleLicenseFront.owner = decryptResponse.owner;
            detector.vehicleLicenseFront.address = decryptResponse.address;
            detector.vehicleLicenseFront.useCharacter = decryptResponse.useCharacter;
            detector.vehicleLicenseFront.model = decryptResponse.model;
            detector.vehicleLicenseFront.vin = decryptResponse.vin;
            detector.vehicleLicenseFront.engineNo = decryptResponse.engineNo;
            detector.vehicleLicenseFront.registeDate = decryptResponse.registeDate;
            detector.vehicleLicenseFront.issueDate = decryptResponse.issueDate;
            detector.vehicleLicenseFront.licenseStamp = decryptResponse.licenseStamp;
        } else {
            WLogger.d(TAG, "驾驶证结果副页:" + decryptResponse.toString());
            detector.vehicleLicenseBack.orderNo = decryptResponse.orderNo;
            detector.vehicleLicenseBack.ocrId = decryptResponse.ocrId;
            detector.vehicleLicenseBack.sign = decryptResponse.sign;
            detector.vehicleLicenseBack.imageSrc = detector.backImageFile.getAbsolutePath();
            detector.vehicleLicenseBack.authorizedCarryCapacity = decryptResponse.authorizedCarryCapacity;
            detector.vehicleLicenseBack.authorizedLoadQuality = decryptResponse.authorizedLoadQuality;
            detector.vehicleLicenseBack.fileNumber = decryptResponse.fileNumber;
            detector.vehicleLicenseBack.total = decryptResponse.total;
            detector.vehicleLicenseBack.inspectionRecord = decryptResponse.inspectionRecord;
            detector.vehicleLicenseBack.externalDimensions = decryptResponse.externalDimensions;
            detector.vehicleLicenseBack.totalQuasiTractionMass = decryptResponse.totalQuasiTractionMass;
            detector.vehicleLicenseBack.curbWeright = decryptResponse.curbWeright;
            detector.vehicleLicenseBack.licensePlateNum = decryptResponse.licensePlateNum;
        }
        // Completion goes to the activity only after one of the two result objects has been
        // filled.
        detector.activity.c();
        WLogger.d(TAG, "总共耗时:" + (System.currentTimeMillis() - detector.activity.z));
    }

    // Puts the parsed driver license result straight into OcrSession with the front image path
    // attached and copies its code and message to the session status before handing control to the
    // activity.
    public static void handleDriverLicenseResult(PreviewDetector detector, ResultOfDriverLicense result) {
        WLogger.d(TAG, "驾驶证 is " + result.toString());
        result.imageSrc = detector.frontImageFile.getAbsolutePath();
        OcrSession.getInstance().driverLicenseResult = result;
        OcrSession.getInstance().statusText = result.code;
        OcrSession.getInstance().extraInfo = result.msg;
        detector.activity.c();
    }

    // Copies the bank card reply into the shared bankCardResult and hands control to the activity;
    // the card-number crop arrives as Base64 and is decoded into a Bitmap.
    public static void handleBankCardResult(PreviewDetector detector, ResultOfBank result) {
        detector.bankCardResult.ocrId = result.ocrId;
        detector.bankCardResult.bankcardNo = result.bankcardNo;
        detector.bankCardResult.orderNo = result.orderNo;
        detector.bankCardResult.bankcardValidDate = result.bankcardValidDate;
        detector.bankCardResult.warningCode = result.warningCode;   // 卡号置信
        detector.bankCardResult.warningMsg = result.warningMsg;
        byte[] bankIcon = Base64.decode(result.bankcardNoPhoto, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, which leaves
        // bankcardNoPhoto null.
        detector.bankCardResult.bankcardNoPhoto = BitmapFactory.decodeByteArray(bankIcon, 0, bankIcon.length);
        // The full photo is recorded as the path of the front file, not as a bitmap.
        detector.bankCardResult.bankcardFullPhoto = detector.frontImageFile.getAbsolutePath();
        detector.bankCardResult.multiWarningCode = result.multiWarningCode;
        detector.bankCardResult.multiWarningMsg = result.multiWarningMsg;
        detector.bankCardResult.clarity = result.clarity;   //卡片清晰字段
        detector.bankCardResult.sign = result.sign;
        detector.activity.c();
    }


    // Writes an NV21 preview frame to imageFile as a JPEG at quality 40, returning false when the
    // file cannot be opened or the stream cannot be flushed or closed. In bank card mode the frame
    // is first rotated 90 degrees clockwise, so the JPEG is previewSize.y wide and previewSize.x
    // high.
    public final boolean saveFrameAsJpeg(byte[] data, File imageFile) {
        long temp = System.currentTimeMillis();
        int width = previewSize.x;
        int height = previewSize.y;
        byte[] rotatedData = data;
        if (bankCardMode) { // 顺时针旋转90度, 获取正向的预览帧图片数据
            long startTime = System.currentTimeMillis();
            // NV21 holds a full Y plane of width*height bytes followed by interleaved VU pairs of
            // width*height/2 bytes; a 1920x1080 frame needs 2,073,600 + 1,036,800 = 3,110,400
            // bytes.
            rotatedData = new byte[width * height * 3 / 2];
            int yBase = width * height;
            int m = 0;
            //旋转Y
            for (int col = 0; col < width; col++) {
                for (int row = height - 1; row >= 0; row--) {
                    rotatedData[m++] = data[row * width + col];
                }
            }
            //旋转UV
            m = width * height * 3 / 2 - 1;

            // Steps two bytes per pair and stops once col reaches 1, so the width must be even for
            // every pair to be copied.
            for (int col = width - 1; col > 0; col = col - 2) {
                for (int row = 0; row < height / 2; row++) {
                    // The byte at col is written before the byte at col-1, but since m counts
                    // down, the output still reads V then U in forward order, keeping NV21 layout.
                    rotatedData[m--] = data[yBase + row * width + col];
                    rotatedData[m--] = data[yBase + row * width + (col - 1)];
                }
            }
            WLogger.d("vvi", "rotate YUV" + (System.currentTimeMillis() - startTime));
            // After rotation the dimensions swap for the YuvImage and its crop rect.
            width = previewSize.y;
            height = previewSize.x;
        }

        // Compresses the whole frame, not only the capture region used for detection.
        Rect rect = new Rect(0, 0, width, height);
        // Null strides let YuvImage derive them from the width for NV21.
        YuvImage yuvImg = new YuvImage(rotatedData, ImageFormat.NV21, width, height, null);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(imageFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // Quality 40 keeps the upload small; the logged KB size shows the result.
        yuvImg.compressToJpeg(rect, 40, outputStream);
        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Size is read after close, so it reflects the bytes written to disk.
        WLogger.d(TAG, " getBitMapFile[" + (imageFile.length() / 1024) + "KB]:" + (System.currentTimeMillis() - temp));
        return true;
    }

    // 本地帧数据统计: 耗时, 图片模糊度, 预设框占比
    public long yuvStartTime;
    // Set back to zero after every frame that passes the ratio check, so the PreDetectSucceed
    // report gives the number of frames tried since the last good one.
    public volatile int frameHits;      // 距上次预检测成功的帧数
    // Most recent native blur score; frames pass when it is at least blurThreshold.
    public double blurValue;
    // Counts handled frames since the last handleRecognizeResult, which zeroes it; it appears only
    // in logs and reports.
    public int frameCount;
    // Start of the current upload, set by whichever upload path runs.
    public long requestStartTime;
    // 连续本地检测标识与网络请求计算
    public volatile boolean firstFrame = true;  // 收到的第一帧
    public long netRequestCount = 0L;  // 统计网络请求次数

    // Cleared on the UI thread when a tip is shown and set back by tipResetTask.
    public boolean tipCanShow = true;  // 连续帧-提示信息开关: 避免频繁弹框提示

    // Camera callback: starts the warm-up clock on the first frame, drops frames in the first 300
    // ms, and posts at most one frame at a time to handler, where detection and any upload happen.
    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        WLogger.d(TAG, "onPreviewFrame---------");
        if (firstFrame) {   // 获取第一帧数据时, 开始检测标识
            firstFrame = false;
            previewStartTime = System.currentTimeMillis();
            WLogger.d(TAG, "start preview time:" + previewStartTime);
        }
        // Warm-up frames are dropped before the gate is touched, so they never block later frames.
        if (System.currentTimeMillis() - previewStartTime < 300) {  //丢弃开始预览后300毫秒内的数据
            WLogger.d(TAG, "preview throw away first second data!");
            return;
        }
        try {
            // Frames that arrive while a task or upload is pending are dropped, since the flag is
            // set back only by the paths listed on the field.
            if (canProcessFrame) {
                canProcessFrame = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (camera == null) {
                            return;
                        }
                        // The native conversion uses the session's preview size, while the JPEG
                        // save uses previewSize; both must describe the same frame.
                        int previewWidth = OcrSession.getInstance().previewWidth;
                        int previewHeight = OcrSession.getInstance().previewHeight;
                        long firstSucceedStartTime = 0L;
                        // firstSucceedStartTime is non-zero only on the first handled frame, which
                        // gives the start point for the two-frame timing log.
                        if (!preDetectStarted) {
                            firstSucceedStartTime = System.currentTimeMillis();
                            preDetectStarted = true;
                            ErrorReporter.reporter.report(null, "StartPreDetect", "time=" + firstSucceedStartTime, null);
                        }

                        // Both counters rise on every handled frame, including ones that later
                        // return early.
                        frameCount++;
                        frameHits++;
                        //同步截图区域到previewCaptureRect
                        if (previewCaptureRect == null) {
                            scaleX = 1f * (float) screenSize.x / previewSize.y;
                            scaleY = 1f * (float) screenSize.y / previewSize.x;
                            // Without a session preview rect the gate is reopened and this frame
                            // skipped, so the mapping is tried again on the next frame.
                            if (OcrSession.getInstance().previewRect == null) {
                                canProcessFrame = true;
                                return;
                            }
                            Rect previewCaptureRect;
                            if (bankCardMode) {
                                WLogger.d(CardFrameHelper.TAG, "---getPreviewCaptureRectForBankCard----");
                                // The framing rect is derived from the screen resolution on first
                                // use and kept on the helper for later detectors.
                                if (captureRectHelper.bankCardFramingRect == null) {
                                    captureRectHelper.bankCardFramingRect = captureRectHelper.getBankCardFramingRect(captureRectHelper.screenResolution);
                                }
                                previewCaptureRect = CardFrameHelper.toPreviewRect(captureRectHelper.bankCardFramingRect,
                                        OcrSession.getInstance().previewRect, OcrSession.getInstance().previewWidth, OcrSession.getInstance().previewHeight);
                                captureRectHelper.bankCardPreviewRect = previewCaptureRect;
                            } else {
                                if (captureRectHelper.idCardFramingRect == null) {
                                    captureRectHelper.idCardFramingRect = captureRectHelper.getIdCardFramingRect(captureRectHelper.screenResolution);
                                }
                                previewCaptureRect = CardFrameHelper.toPreviewRect(captureRectHelper.idCardFramingRect,
                                        OcrSession.getInstance().previewRect, OcrSession.getInstance().previewWidth, OcrSession.getInstance().previewHeight);
                                captureRectHelper.idCardPreviewRect = previewCaptureRect;
                            }
                            // The local variable shadows the field, so the field is assigned
                            // explicitly here.
                            PreviewDetector.this.previewCaptureRect = previewCaptureRect;
                        }

                        WLogger.d(TAG, "nativeDetect screenSize:" + screenSize.toString() + "  预览width:" + previewWidth + " height:" + previewHeight);
                        WLogger.d(TAG, "nativeDetect previewCaptureRect:" + previewCaptureRect.toString());

                        //yuv数据转rgb
                        yuvStartTime = System.currentTimeMillis();
                        // The native detectors below take no image argument, so they work on what
                        // this call leaves in native state; it must run first on every frame.
                        ScanRecNative.nativeYUV2RGB(data, previewWidth, previewHeight,
                                previewCaptureRect.left, previewCaptureRect.top, previewCaptureRect.right, previewCaptureRect.bottom);
                        WLogger.d(TAG, "【第" + frameCount + "帧】nativeYUV2RGB: " + (System.currentTimeMillis() - yuvStartTime));

                        // 调用native方法
                        int[] xy = new int[8];
                        long blrStartTime = System.currentTimeMillis();
                        // 本地检测图片模糊度
                        blurValue = ScanRecNative.nativeBlurDetect();
                        long endTime = System.currentTimeMillis();
                        WLogger.d(TAG, "第" + frameCount + "帧,nativeBlurDetect blur=" + blurValue + ",time=" + (endTime - blrStartTime));
                        // A clear frame resets only blurCount; the edge and ratio counters move in
                        // the branches below.
                        if (blurValue >= blurThreshold) {   //图片清晰度达标
                            blurCount = 0;
                            long idSDC_startTime = System.currentTimeMillis();
                            if (bankCardMode) {
                                // Bank and ID detectors get the same two numeric arguments.
                                ScanRecNative.nativeBankCardDetect(xy, 1.5, 2.0);
                            } else {
                                ScanRecNative.nativeIDCardDetect(xy, 1.5, 2.0); //本地算法进行卡边框的检测
                            }
                            long detectEndTime = System.currentTimeMillis();
                            WLogger.d(TAG, "nativeIDCardDetect time=" + (detectEndTime - idSDC_startTime));
                            // A detection whose first x is exactly 0 is treated the same as no
                            // edge.
                            if (xy[0] != 0) {   //检测到边框
                                noEdgeCount = 0;
                                corners = new Point[]{new Point(xy[0], xy[1]), new Point(xy[2], xy[3]), new Point(xy[4], xy[5]), new Point(xy[6], xy[7])};
                                // Side lengths go around the quadrilateral 0-1-2-3-0, so the
                                // corners must come back in perimeter order.
                                double a = CallUtils.distance(corners[0], corners[1]);
                                double b = CallUtils.distance(corners[1], corners[2]);
                                double c = CallUtils.distance(corners[2], corners[3]);
                                double d = CallUtils.distance(corners[3], corners[0]);
                                double p = (a + b + c + d) / 2;
                                //由四边长估算四边形面积
                                double aream = Math.sqrt((p - d) * ((p - c) * ((p - b) * (p - a))));
                                captureArea = previewCaptureRect.height() * previewCaptureRect.width();
                                // With a 1000x640 capture region (640,000) and the 400,000 card
                                // above, the ratio is 0.625, passing any threshold at or below
                                // that.
                                double realPercent = aream / captureArea;    //计算卡占截图区域的比例

                                WLogger.d(TAG, "   realPercent is " + realPercent + "  耗时 " + (System.currentTimeMillis() - detectEndTime));

                                // A too-small card counts up ratioSmallCount, breaks stability and
                                // tips once when the count reaches tipRepeatCount while activity.p
                                // holds.
                                if (realPercent < ratioThreshold) {
                                    WLogger.d(TAG, frameCount + ",当前宽占比太小:" + realPercent);
                                    ratioSmallCount++;
                                    stableCount = 0;
                                    if (activity.p && ratioSmallCount == tipRepeatCount) {
                                        showTip("请靠近一点");
                                    }
                                } else {    //检测到边框，fit要求
                                    if (activity.p) {
                                        WLogger.d(TAG, "2秒后可以改变了");
                                        activity.b(true);
                                    }
                                    ratioSmallCount = 0;
                                    stableCount++;
                                    // Reported on every frame that passes the ratio check,
                                    // carrying the frames tried since the previous pass.
                                    ErrorReporter.reporter.report(activity, "PreDetectSucceed", "count=" + frameHits + ",time=" + System.currentTimeMillis(), null);
                                    frameHits = 0;//hits revert

                                    // The first good frame only raises stableCount to 1 and
                                    // reopens the gate at the end; the second good frame in a row
                                    // starts the upload.
                                    if (stableCount >= 2) { //卡稳定帧数(需检测到卡边框的比例符合要求才算)
                                        netRequestCount++;
                                        WLogger.d(TAG, "idcard检测连续2帧成功耗时：" + (System.currentTimeMillis() - firstSucceedStartTime));
                                        Properties properties = new Properties();
                                        properties.put("time", System.currentTimeMillis());
                                        properties.put("countToNet", netRequestCount);
                                        ErrorReporter.reporter.report(activity, "StartRecognizeRequest", "count=" + frameCount, properties);
                                        byte[] tmpData = data;
                                        // Each branch saves the frame to the file for its side and
                                        // uploads it, or reopens the gate when the save fails so
                                        // detection continues.
                                        if (ocrType == 0) {
                                            if (isFrontSide) {  //正面数据
                                                if (saveFrameAsJpeg(tmpData, frontImageFile)) {
                                                    uploadIdCardImage(frontImageFile);
                                                } else {
                                                    canProcessFrame = true;
                                                }
                                            } else { //背面数据
                                                if (saveFrameAsJpeg(tmpData, backImageFile)) {
                                                    uploadIdCardImage(backImageFile);
                                                } else {
                                                    canProcessFrame = true;
                                                }
                                            }
                                        } else if (ocrType == 1) {
                                            // The bank card upload builds its key and request
                                            // inline, like uploadIdCardImage, and hands the plain
                                            // key to BankCardCallback to decrypt the reply.
                                            if (saveFrameAsJpeg(tmpData, frontImageFile)) {
                                                File imageFile = frontImageFile;
                                                requestStartTime = System.currentTimeMillis();
                                                String generatedKey = CollectionUtils.generateKey();
                                                String keyForApi = TextUtils.isEmpty(generatedKey) ? CollectionUtils.generateKey() : generatedKey;
                                                String enAESKeyForApi = null;
                                                try {
                                                    enAESKeyForApi = CallUtils.encodeKey(keyForApi.getBytes("utf8"));
                                                    WLogger.d(TAG, "get enAESKey:" + enAESKeyForApi);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    WLogger.e(TAG, "enAESKey failed:" + e.getLocalizedMessage());
                                                }
                                                GetBankCardResultEn.requestExec(OcrSession.getInstance().getHttpClient(),
                                                        "api/bankcardocrapp/uploadEn?Tag_orderNo=" + Param.getAppId() + Param.getOrderNo(),
                                                        keyForApi, enAESKeyForApi, imageFile.getAbsolutePath(),
                                                        new BankCardCallback(PreviewDetector.this, keyForApi));
                                            } else {
                                                canProcessFrame = true;
                                            }
                                        } else if (ocrType == 2) {
                                            // The driver license upload follows the same inline
                                            // pattern with DriverLicenseCallback and always uses
                                            // the front file.
                                            if (saveFrameAsJpeg(tmpData, frontImageFile)) {
                                                File imageFile = frontImageFile;
                                                requestStartTime = System.currentTimeMillis();
                                                String generatedKey = CollectionUtils.generateKey();
                                                String keyForApi = TextUtils.isEmpty(generatedKey) ? CollectionUtils.generateKey() : generatedKey;
                                                String enAESKeyForApi = null;
                                                try {
                                                    enAESKeyForApi = CallUtils.encodeKey(keyForApi.getBytes("utf8"));
                                                    WLogger.d(TAG, "get enAESKey:" + enAESKeyForApi);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    WLogger.e(TAG, "enAESKey failed:" + e.getLocalizedMessage());
                                                }
                                                GetDriverLicenseResultEn.requestExec(OcrSession.getInstance().getHttpClient(),
                                                        "api/driverlicenseocrapp/uploadEn?Tag_orderNo=" + Param.getAppId() + Param.getOrderNo(),
                                                        keyForApi, enAESKeyForApi, imageFile.getAbsolutePath(),
                                                        new DriverLicenseCallback(PreviewDetector.this, keyForApi));
                                            } else {
                                                canProcessFrame = true;
                                            }
                                        } else if (ocrType == 3) {
                                            // The side is stored before the upload so
                                            // uploadVehicleLicenseImage can pass it to Param.
                                            vehicleLicenseSide = PreviewDetector.this.isFrontSide?"1":"2";
                                            if (PreviewDetector.this.isFrontSide) {
                                                if (saveFrameAsJpeg(tmpData, frontImageFile)) {
                                                    uploadVehicleLicenseImage(frontImageFile);
                                                } else {
                                                    canProcessFrame = true;
                                                }
                                            } else {
                                                if (saveFrameAsJpeg(tmpData, backImageFile)) {
                                                    uploadVehicleLicenseImage(backImageFile);
                                                } else {
                                                    canProcessFrame = true;
                                                }
                                            }
                                        }
                                        // Returning skips the final gate reset, so canProcessFrame
                                        // stays false until handleRecognizeResult or a failed save
                                        // reopens it.
                                        return;
                                    }
                                }
                            } else { //未检测到边框
                                WLogger.d(TAG, "未检测到边框");
                                // noEdgeCount is reset only when an edge is found, so blurry
                                // frames neither raise nor clear it.
                                noEdgeCount++;
                                stableCount = 0;

                                if (activity.p && noEdgeCount == tipRepeatCount) {
                                    // The bank card text is the default; other modes replace it
                                    // with a side-specific text.
                                    String msg = "请将银行卡对齐边框，避免反光";
                                    if (!bankCardMode) {
                                        if (isFrontSide) {
                                            // idCardMode is checked before vehicleLicenseMode, and
                                            // when neither is set the driver license text is used.
                                            msg = OcrSession.getInstance().idCardMode?"请将人像面对齐边框，避免反光":OcrSession.getInstance().vehicleLicenseMode?"请将行驶证正页对齐边框，避免反光":"请将驾驶证对齐边框，避免反光";
                                        } else {
                                            msg = OcrSession.getInstance().idCardMode?"请将国徽面对齐边框，避免反光":OcrSession.getInstance().vehicleLicenseMode?"请将行驶证副页对齐边框，避免反光":"请将驾驶证对齐边框，避免反光";
                                        }
                                    }
                                    showTip(msg);
                                }
                            }
                        } else {    //本地检测图片模糊, 当前帧图片质量不达标
                            WLogger.d(TAG, frameCount + "图片模糊,模糊度=" + blurValue);
                            // Blurry frames break stability too, so the two good frames needed for
                            // upload must come one after the other.
                            blurCount++;      //模糊计数
                            stableCount = 0;  //稳定帧需连续

                            if (activity.p && blurCount == tipRepeatCount) {
                                String msg = "请重新对准，避免模糊及反光";
                                showTip(msg);
                            }
                        }
                        // Every path that rejects the frame ends here, opening the gate for the
                        // next preview frame.
                        canProcessFrame = true;
                    }
                });
            }
        } catch (Exception e) {
            // Catches only failures while posting, such as a null handler; exceptions thrown later
            // inside the posted task are not caught here.
            e.printStackTrace();
            canProcessFrame = true;

        }
    }

    /**
     * 显示提示信息, 两次提示之间至少间隔tipDelayMs
     * @param msg 提示内容
     */
    public final void showTip(final String msg) {
        // The check runs on the calling thread and skips a tip equal to the one already showing or
        // any tip during the cooldown.
        if (!maskView.getTipInfo().equals(msg) && tipCanShow) {
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    maskView.setTipInfo(msg);
                    maskView.invalidate();
                    // Clearing the flag on the UI thread starts the cooldown that tipResetTask
                    // ends.
                    tipCanShow = false;    // 做一下提示信息间隔处理, 避免频繁弹框提示
                    if (handler != null) {
                        // With no handler no reset is scheduled, so tipCanShow stays false and
                        // later tips are suppressed.
                        handler.postDelayed(tipResetTask, tipDelayMs);   // 配置时间间隔, 重置标识
                    }
                }
            });
        }
    }


}
