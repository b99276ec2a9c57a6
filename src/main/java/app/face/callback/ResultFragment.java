/*
 * Shows the verification result page from the fragment arguments in one of three states: local
 * error, server failure or success. Each state has its own buttons and up to three reason lines.
 * onCreate reads the arguments and the shared FaceVerifyControl, and initViews picks the branch.
 * onClick or onStop then builds an ExitResult for the controller's result callback and finishes
 * the activity. The isClick flag links those two exit paths: once a button has been handled, the
 * onStop that follows does not report again.
 */
package app.face.callback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.RiskInfo;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import app.text.log.TextLogUtils;
import face.liveness.common.AuthSdk;
import face.liveness.flow.FaceVerifyControl;
import face.liveness.model.result.ExitResult;

/**
 * 认证结果页面
 */
public class ResultFragment extends BaseFragment {

    private static final String TAG = "FaceResultFragment";
    public ImageView successIcon;
    public ImageView failIcon;
    public TextView tipText;
    public LinearLayout reasonLayout;
    public TextView reasonText;
    public TextView reasonText2;
    public TextView reasonText3;
    public TextView completeButton;
    public TextView retryButton;
    public TextView exitButton;

    public boolean isSuccess;//是否认证成功
    public boolean isError;//是否本地错误
    public String showMsg;
    /**
     * Server face code. Both 51100 and 51200 replace the reason with the generic request-failure
     * text.
     */
    public String errorCode;
    public String errorMsg;
    public String sign;
    public String userImage;
    /**
     * Retry permission as a string, checked with equals on the failure branches, so it must be
     * non-null there. "0" forbids retry; any other value allows retry while attemptCount is below
     * 3.
     */
    public String isRetry;
    public String similarity;
    public String liveRate;
    public RiskInfo riskInfo;

    /**
     * Set by the first handled button press. Later presses return early, and onStop skips its own
     * delivery.
     */
    public boolean isClick;
    /**
     * Shared controller singleton. Its attemptCount, isVerifying and resultCallback are read and
     * written by this page.
     */
    public FaceVerifyControl verifyController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every flag stays false and every string stays null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            isSuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            isError = bundle.getBoolean("faceLocalError");
            showMsg = bundle.getString("faceShowMsg");
            bundle.getInt("errorCode");
            errorCode = bundle.getString("faceCode");
            errorMsg = bundle.getString("faceMsg");
            sign = bundle.getString("sign");
            riskInfo = (RiskInfo) bundle.getSerializable("riskInfo");
            liveRate = bundle.getString("liveRate");
            // The argument key is read with this exact spelling, so whoever builds the bundle must
            // use the same key.
            similarity = bundle.getString("similiraty");
            isRetry = bundle.getString("isRetry");
            userImage = bundle.getString("userImage");
        }

        //初始化控制器
        verifyController = FaceVerifyControl.getInstance();
    }

    @Override
    public void initViews() {
        // The content layout is inflated before any lookup, because every findView call below
        // searches this content.
        inflateContent(R.layout.wbcf_verify_result_layout);
        titleBar.setVisibility(View.GONE);

        //获取控件
        successIcon = (ImageView) findView(R.id.verify_result_sucess);
        failIcon = (ImageView) findView(R.id.verify_result_fail);
        tipText = (TextView) findView(R.id.tip_type);
        reasonLayout = (LinearLayout) findView(R.id.reasonLl);
        reasonText = (TextView) findView(R.id.reason);
        reasonText2 = (TextView) findView(R.id.reason2);
        reasonText3 = (TextView) findView(R.id.reason3);
        // Only these three buttons are looked up with findClickView; their ids are the ones
        // onClick handles.
        completeButton = (TextView) findClickView(R.id.complete_button);
        retryButton = (TextView) findClickView(R.id.retry_button);
        exitButton = (TextView) findClickView(R.id.exit_button);

        // Local error branch: reasons come from showMsg, which must be non-null. The server branch
        // further down takes them from errorCode and errorMsg instead.
        if (isError) {
            //本地错误
            tipText.setText(R.string.wbcf_verify_failed);
            failIcon.setVisibility(View.VISIBLE);

            // With retry forbidden, the exit button is the only action, so it is given the white
            // text and filled button background.
            if (isRetry.equals("0")) {
                //不允许重试
                retryButton.setVisibility(View.GONE);
                exitButton.setText(R.string.wbcf_quit_verify);
                exitButton.setTextColor(getColorRes(R.color.wbcf_white));
                exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
            } else {
                //允许重试
                if (verifyController.attemptCount < 3) {
                    retryButton.setVisibility(View.VISIBLE);
                } else {
                    retryButton.setVisibility(View.GONE);
                }
            }
            exitButton.setVisibility(View.VISIBLE);


            TextLogUtils.logDebugAppended(new StringBuilder().append("本地错误！errorCode=").append(errorCode)
                            .append("; errorMsg=").append(errorMsg).append("; showMsg=")
                    , showMsg, TAG);
            // showMsg carries up to three reasons separated by semicolons. For example, "a;b;c;d"
            // gives reason1 "a" and reason2 "b". The tail "c;d" has every semicolon removed,
            // giving reason3 "cd".
            if (showMsg.contains(";")) {
                //分割本地信息
                int i = showMsg.indexOf(";");
                String reason1 = showMsg.substring(0, i);
                String temp = showMsg.substring(i + 1);
                WLogger.d(TAG, TextLogUtils.buildMixed("i=", i, " ;reason1=", reason1,
                        " ;temp=").append(temp).toString());
                if (temp.contains(";")) {
                    i = temp.indexOf(";");
                    String reason2 = temp.substring(0, i);
                    temp = temp.substring(i + 1);
                    WLogger.d(TAG, TextLogUtils.buildMixed("i=", i, " ;reason2=", reason2,
                            " ;temp=").append(temp).toString());
                    String reason3 = temp.replaceAll(";", "");
                    WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);
                    reasonText.setText(reason1);
                    reasonText2.setText(reason2);
                    reasonText3.setText(reason3);
                    // Returning here is the only way reasonText3 stays visible; every other
                    // local-error path falls through to hide it.
                    return;
                } else {
                    TextLogUtils.logWLoggerDebug("no more msg! reason2=", temp, TAG);
                    reasonText.setText(reason1);
                    // With one semicolon, "a;b" shows "a" and "b". A trailing "a;" leaves an empty
                    // second line rather than hiding it.
                    reasonText2.setText(temp);
                }
            } else {
                reasonText.setText(showMsg);
                reasonText2.setVisibility(View.GONE);
            }
            //没有第三行
            reasonText3.setVisibility(View.GONE);
        } else {
            // Success shows only the complete button and hides the whole reason block. The third
            // reason line is not touched on this path.
            if (isSuccess) {
                //成功状态
                tipText.setText(R.string.wbcf_verify_success);
                successIcon.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.GONE);
                completeButton.setVisibility(View.VISIBLE);
            } else {
                //失败状态
                tipText.setText(R.string.wbcf_verify_failed);
                failIcon.setVisibility(View.VISIBLE);

                if (isRetry.equals("0")) {
                    //不允许重试
                    retryButton.setVisibility(View.GONE);
                    exitButton.setText(R.string.wbcf_quit_verify);
                    exitButton.setTextColor(getColorRes(R.color.wbcf_white));
                    exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
                } else {
                    //允许重试
                    if (verifyController.attemptCount < 3) {
                        retryButton.setVisibility(View.VISIBLE);
                    } else {
                        retryButton.setVisibility(View.GONE);
                    }
                }
                exitButton.setVisibility(View.VISIBLE);

                String showText;
                if (errorCode != null) {
                    // 51100 is also the code UploadResultCallback writes to the record fragment
                    // when the upload fails. For either code, errorMsg is only logged and the
                    // generic text is shown on one line.
                    if (errorCode.equals("51100") || errorCode.equals("51200")) {
                        TextLogUtils.logDebugAppended(TextLogUtils.newBuilderOf("faceCode=").append(errorCode)
                                .append(";faceMsg="), errorMsg, TAG);

                        reasonText.setText(getStringRes(R.string.wbcf_request_fail));
                        reasonText2.setVisibility(View.GONE);
                    } else {
                        if (errorMsg != null) {
                            TextLogUtils.logDebugAppended(TextLogUtils.newBuilderOf("faceMsg=")
                                    , errorMsg, TAG);

                            // Same semicolon split as the local branch, applied to errorMsg, with
                            // the same early return when there are three parts.
                            if (errorMsg.contains(";")) {
                                //分割错误信息
                                int i = errorMsg.indexOf(";");
                                String reason1 = errorMsg.substring(0, i);
                                String temp = errorMsg.substring(i + 1);
                                WLogger.d(TAG, TextLogUtils.buildMixed("i=", i, " ;reason1=", reason1,
                                        " ;temp=").append(temp).toString());
                                if (temp.contains(";")) {
                                    i = temp.indexOf(";");
                                    String reason2 = temp.substring(0, i);
                                    temp = temp.substring(i + 1);
                                    WLogger.d(TAG, TextLogUtils.buildMixed("i=", i, " ;reason2=", reason2,
                                            " ;temp=").append(temp).toString());
                                    String reason3 = temp.replaceAll(";", "");
                                    WLogger.d(TAG, "i=" + i + " ;reason3=" + reason3);
                                    reasonText.setText(reason1);
                                    reasonText2.setText(reason2);
                                    reasonText3.setText(reason3);
                                    return;
                                } else {
                                    TextLogUtils.logWLoggerDebug("no more msg! reason2=", temp, TAG);
                                    reasonText.setText(reason1);
                                    reasonText2.setText(temp);
                                }
                            } else {
                                showText = errorMsg;
                                reasonText.setText(showText);
                                reasonText2.setVisibility(View.GONE);
                            }
                        } else {
                            //没有错误信息
                            WLogger.e(TAG, "faseMsg is null！");
                            // A missing errorMsg here, or a missing errorCode below, falls back to
                            // the generic error text on a single line.
                            showText = getStringRes(R.string.wbcf_error_msg);
                            reasonText.setText(showText);
                            reasonText2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    WLogger.e(TAG, "FaceResultView showFailView,faceCode is null！");
                    showText = getStringRes(R.string.wbcf_error_msg);
                    reasonText.setText(showText);
                    reasonText2.setVisibility(View.GONE);
                }
                //没有第三行
                reasonText3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the retry branch puts anything into this bundle.
        Bundle tryAgainBundle = new Bundle();
        int i = v.getId();
        if (i == R.id.complete_button) {
            WLogger.d(TAG, TextLogUtils.newBuilderOf("complete_button click:").append(isClick).toString());
            // Guards against rapid repeat taps. The flag is set before any callback, so a second
            // tap arriving during delivery is ignored.
            if (isClick) {
                return;
            }
            isClick = true;

            WLogger.d(TAG, "complete_button click return");
            // isVerifying is set true before the result is delivered, as on every exit path of
            // this page except retry.
            verifyController.isVerifying = true;
            //成功逻辑
            if (verifyController.resultCallback != null) {
                ExitResult exitResult = new ExitResult();
                exitResult.isSuccess = true;
                verifyController.getSessionId();
                exitResult.liveRate = liveRate;
                exitResult.similarity = similarity;
                verifyController.resultCallback.onResult(exitResult);
            }
            // The success result is delivered even when the fragment is detached; only finishing
            // the activity is skipped.
            if (getActivity() == null) return;
            getActivity().finish();

        } else if (i == R.id.retry_button) {
            WLogger.d(TAG, TextLogUtils.newBuilderOf("retry_button click:").append(isClick).toString());
            //防止快速重复点击
            if (isClick) {
                return;
            }
            isClick = true;

            // Example: attemptCount 2 becomes 3 here. Because 3 is not below 3, the next result
            // page hides the retry button.
            int retryCount = verifyController.attemptCount;
            WLogger.d(TAG, "origin retryCount=" + retryCount);

            retryCount = retryCount + 1;
            WLogger.d(TAG, "after click retryCount=" + retryCount);
            verifyController.attemptCount = retryCount;

            AuthSdk.getInstance().reporter.trackEvent(getActivity(), "resultpage_retry_clicked"
                    , "retryCount=" + retryCount, null);
            // isClick stays true after retry, so the onStop that follows does not report a result
            // or finish the activity.
            tryAgainBundle.putBoolean("isTryAgain", true);
            //重试跳到人脸识别页
            ((FaceVerifyActivity) getActivity()).a(FaceVerifyActivity.a.FaceLiveFragment, tryAgainBundle);
        } else if (i == R.id.exit_button) {
            WLogger.d(TAG, TextLogUtils.newBuilderOf("exit_button click:").append(isClick).toString());
            //防止快速重复点击
            if (isClick) {
                return;
            }
            isClick = true;
            // Unlike the complete branch, a detached fragment returns before isVerifying is set or
            // any result is delivered.
            if (getActivity() == null) return;
            verifyController.isVerifying = true;
            // Both the local-error and server-failure exits report isSuccess false, carrying the
            // stored liveRate and similarity.
            if (isError) {
                //本地错误
                if (verifyController.resultCallback != null) {
                    ExitResult exitResult = new ExitResult();
                    exitResult.isSuccess = false;
                    verifyController.getSessionId();
                    exitResult.liveRate = liveRate;
                    exitResult.similarity = similarity;
                    verifyController.resultCallback.onResult(exitResult);
                }
            } else {
                if (verifyController.resultCallback != null) {
                    ExitResult exitResult = new ExitResult();
                    exitResult.isSuccess = false;
                    verifyController.getSessionId();
                    exitResult.liveRate = liveRate;
                    exitResult.similarity = similarity;
                    if ("51100".equals(errorCode) || "51200".equals(errorCode)) {
                        getStringRes(R.string.wbcf_request_fail);
                    }
                    verifyController.resultCallback.onResult(exitResult);
                }
            }
            getActivity().finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        WLogger.d(TAG, "onResume");
        // The root view is made focusable and focused on every resume so that the BackKeyListener
        // set on it can receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        WLogger.d(TAG, "onStop");
        // A button press has already reported (or, for retry, deliberately not reported), so
        // leaving the page after a click must not call the callback again.
        if (isClick) {
            WLogger.d(TAG, "click btn quit,no onStop");
            return;
        }
        WLogger.d(TAG, "onStop return");
        // Leaving without a click reports the state that was shown. Success is reported only when
        // isError is false and isSuccess is true; any other combination reports a failure.
        verifyController.isVerifying = true;
        if (isError) {
            //本地错误
            if (verifyController.resultCallback != null) {
                ExitResult exitResult = new ExitResult();
                exitResult.isSuccess = false;
                verifyController.getSessionId();
                exitResult.liveRate = liveRate;
                exitResult.similarity = similarity;
                verifyController.resultCallback.onResult(exitResult);
            }
        } else if (isSuccess) {
            //成功逻辑
            if (verifyController.resultCallback != null) {
                ExitResult exitResult = new ExitResult();
                exitResult.isSuccess = true;
                verifyController.getSessionId();
                exitResult.liveRate = liveRate;
                exitResult.similarity = similarity;
                verifyController.resultCallback.onResult(exitResult);
            }
        } else {
            if (verifyController.resultCallback != null) {
                ExitResult exitResult = new ExitResult();
                exitResult.isSuccess = false;
                verifyController.getSessionId();
                exitResult.liveRate = liveRate;
                exitResult.similarity = similarity;
                if ("51100".equals(errorCode) || "51200".equals(errorCode)) {
                    getStringRes(R.string.wbcf_request_fail);
                }
                verifyController.resultCallback.onResult(exitResult);
            }
        }
        // Finishing here ends the flow whenever the page stops without a button press.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WLogger.d(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.d(TAG, "onDestroy");
    }
}
