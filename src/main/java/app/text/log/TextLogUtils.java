/*
 * Static helpers with no state of their own: most take a caller's StringBuilder or StringBuffer,
 * append values to it in order, and either return the combined text or pass it straight to a
 * logger, a map, a security provider or a callback. Builders passed in are changed in place and
 * keep what was appended, so a caller that reuses one sees every earlier append. Other helpers run
 * Kotlin null checks on views, URIs or strings before returning, build Glide requests and OkHttp
 * media types, do small float calculations, or start navigation and activity launches.
 */
package app.text.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.center.config.RCConfigField;
import cn.rongcloud.rtc.utils.FinLog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.amap.api.mapcore2d.cm;
import com.amap.api.maps2d.model.RuntimeRemoteException;
import com.amap.api.services.core.AMapException;
import com.huawei.hms.support.log.HMSLog;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.tools.DateUtils;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.umeng.commonsdk.debug.UMLogUtils;

import io.rong.calllib.RongCallCommon;
import io.rong.common.RLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

import app.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import face.liveness.core.AuthSdk;
import app.device.ErrorReporter;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

import okhttp3.MediaType;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

// Shared helpers for building strings, logging and null checks.
public class TextLogUtils {
    /**
     * Returns the whole builder text, including anything already in it. The requireNonNull on
     * errorReporter runs after the append, so a null reporter throws NullPointerException after
     * the builder has already changed.
     */
    public static String appendRequired(StringBuilder stringBuilder, String str, ErrorReporter errorReporter) {
        stringBuilder.append(str);
        String sb = stringBuilder.toString();
        Objects.requireNonNull(errorReporter);
        return sb;
    }

    /**
     * With z true, transform replaces the request's transformations with rounded corners of radius
     * i; with z false, optionalTransform applies them only to resource types Glide knows how to
     * transform.
     */
    public static BaseRequestOptions requestImage(int i, RequestBuilder requestBuilder, boolean z) {
        return z ? requestBuilder.transform(new RoundedCorners(i)) : requestBuilder.optionalTransform(new RoundedCorners(i));
    }

    /**
     * The result also holds any text the builder had before the call; for example, a builder
     * holding "a" with "b" and "c" gives "abc".
     */
    public static String appendTwo(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * The logger gets str2 as its first argument and the finished builder text as its second.
     */
    public static void appendAndSend(StringBuilder stringBuilder, String str, BiConsumer<String, String> logger, String str2) {
        stringBuilder.append(str);
        logger.accept(str2, stringBuilder.toString());
    }

    public static String appendThree(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    /** Logs the value at debug level. */
    public static void log(Object content) {
        com.blankj.utilcode.util.LogUtils.d(content);
    }

    /**
     * str2 is the WLogger tag, and the builder text with str added is the message.
     */
    public static void logDebugAppended(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        WLogger.d(str2, stringBuilder.toString());
    }

    /**
     * The parser's description of its current position comes before str in the builder.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String str) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Returns nothing, so the caller reads the result from its own builder.
     */
    public static void appendParts(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
    }

    public static java.lang.StringBuffer newStringBuffer(String str) {
        return new StringBuffer().append(str);
    }

    public static void appendFour(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }

    /**
     * The char is appended as a character, not as its numeric code; 'A' gives "A".
     */
    public static java.lang.StringBuilder newBuilderFromChar(char value) {
        return new StringBuilder().append(value);
    }

    /**
     * The full builder text is stored as the value under key str2, and Map.put replaces any
     * earlier value for that key.
     */
    public static void putAppended(StringBuilder stringBuilder, String str, Map map, String str2) {
        stringBuilder.append(str);
        map.put(str2, stringBuilder.toString());
    }

    /**
     * If textView is null, checkNotNullExpressionValue throws NullPointerException naming str as
     * the expression. The view is used for nothing else.
     */
    public static java.lang.StringBuilder checkedNewBuilderChar(TextView textView, String str, char c) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        return new StringBuilder().append(c);
    }

    /**
     * keyPart is appended through its string form. A provider is a Properties map, so put stores
     * str under the composed key.
     */
    public static void appendAndPut(StringBuilder stringBuilder, ASN1ObjectIdentifier keyPart, BouncyCastleProvider target, String str) {
        stringBuilder.append(keyPart);
        target.put(stringBuilder.toString(), str);
    }

    public static java.lang.StringBuilder checkedNewBuilderStr(TextView textView, String str, String message) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        return new StringBuilder().append(message);
    }

    /**
     * The cast to Buffer binds the call to Buffer.position(int) rather than the ByteBuffer
     * override that newer Java versions add. A resulting position that is negative or past the
     * limit throws IllegalArgumentException.
     */
    public static void advancePosition(ByteBuffer byteBuffer, int i) {
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }

    /**
     * Both the SuperTextView and the view returned by getRightTextView are checked, labelled str
     * and str2, so a null right view also throws.
     */
    public static AppCompatTextView getCheckedRightText(SuperTextView superTextView, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(superTextView, str);
        AppCompatTextView rightTextView = superTextView.getRightTextView();
        Intrinsics.checkNotNullExpressionValue(rightTextView, str2);
        return rightTextView;
    }

    /**
     * A null exception message is appended as "null".
     */
    public static void logJsonError(JSONException jSONException, StringBuilder stringBuilder, String str) {
        stringBuilder.append(jSONException.getMessage());
        RLog.e(str, stringBuilder.toString());
    }

    /**
     * The stack trace goes to standard error before the new builder is made.
     */
    public static java.lang.StringBuilder printStackAndStart(Exception exc, String message) {
        exc.printStackTrace();
        return new StringBuilder().append(message);
    }

    /**
     * String.valueOf gives "true" or "false" ahead of the two strings.
     */
    public static void appendBoolean(boolean z, StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(String.valueOf(z));
        stringBuilder.append(str);
        stringBuilder.append(str2);
    }

    public static java.lang.StringBuilder newBuilderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static boolean fileExists(String str) {
        return new File(str).exists();
    }

    /**
     * For example, "w=", 3 and "px" give a builder holding "w=3px".
     */
    public static java.lang.StringBuilder buildWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * Appends the exception's toString form, which is its class name plus any message, logs it as
     * a warning tagged msg, then returns the AuthSdk singleton.
     */
    public static AuthSdk warnAndGetResult(Exception exc, java.lang.StringBuilder exception, String msg) {
        exception.append(exc.toString());
        WLogger.w(msg, exception.toString());
        return AuthSdk.getInstance();
    }

    /**
     * For example, "(", 4, ",", 7, ")" give "(4,7)".
     */
    public static java.lang.StringBuilder buildWithTwoInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static java.lang.StringBuilder buildMixed(String str, int i, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(i).append(str2).append(str3).append(str4);
    }

    /**
     * new StringBuilder(str) throws NullPointerException on a null str, whereas append would write
     * "null".
     */
    public static java.lang.StringBuilder builderFrom(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static java.lang.StringBuilder buildPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static java.lang.StringBuilder buildTriple(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static java.lang.StringBuilder buildFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The key is str followed by keyPart. The caller's builder keeps that key text, and an empty
     * builder is returned for the next entry.
     */
    public static java.lang.StringBuilder putAndReset(StringBuilder stringBuilder, String str, ASN1ObjectIdentifier keyPart, BouncyCastleProvider target, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(keyPart);
        target.put(stringBuilder.toString(), str2);
        return new StringBuilder();
    }

    /**
     * The RuntimeRemoteException wraps remoteException2, not the first exception. It is returned
     * for the caller to throw.
     */
    public static RuntimeRemoteException wrapRemoteException(RemoteException remoteException, String str, String str2, RemoteException remoteException2) {
        cm.a(remoteException, str, str2);
        return new RuntimeRemoteException(remoteException2);
    }

    /**
     * Stores str2 under the builder text plus str, then starts a new builder holding str3.
     */
    public static java.lang.StringBuilder putAndStartNew(StringBuilder stringBuilder, String str, BouncyCastleProvider target, String str2, String str3) {
        stringBuilder.append(str);
        target.put(stringBuilder.toString(), str2);
        return new StringBuilder().append(str3);
    }

    public static java.lang.StringBuilder putKeyAndStart(StringBuilder stringBuilder, ASN1ObjectIdentifier keyPart, BouncyCastleProvider target, String str, String str2) {
        stringBuilder.append(keyPart);
        target.put(stringBuilder.toString(), str);
        return new StringBuilder().append(str2);
    }

    /**
     * If str equals str3, the second put replaces the first value.
     */
    public static java.lang.StringBuilder putTwoPairs(BouncyCastleProvider target, String str, String str2, String str3, String str4) {
        target.put(str, str2);
        target.put(str3, str4);
        return new StringBuilder();
    }

    /**
     * Returns a mutable list, unlike List.of; a null str becomes a null element.
     */
    public static ArrayList singletonList(String str) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(str);
        return arrayList;
    }

    /**
     * If str and str3 are equal, the map holds one entry with value str4.
     */
    public static HashMap twoEntryMap(String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        hashMap.put(str3, str4);
        return hashMap;
    }

    /**
     * MediaType.get throws IllegalArgumentException when the text is not a valid media type. That
     * parse runs before the null check on parseMediaType.
     */
    public static MediaType buildMediaType(String mediaType, String parseMediaType, String mediaTypeMessage) {
        MediaType parse = MediaType.get(StringUtils.a(mediaType));
        Intrinsics.checkNotNullParameter(parseMediaType, mediaTypeMessage);
        return parse;
    }

    /**
     * For example, position 5, start 2, scale 3 and offset 1 give (5-2)*3+1 = 10.
     */
    public static float lerpScaled(float position, float startPosition, float lengthScale, float startOffset) {
        return (position - startPosition) * lengthScale + startOffset;
    }

    /**
     * Parses the base type's text followed by video; "text/plain" plus "; charset=utf-8" gives a
     * type with a charset parameter.
     */
    public static MediaType appendMediaType(MediaType baseMediaType, String video) {
        return MediaType.get(baseMediaType + video);
    }

    /**
     * For example, computedValue 2, progressScale 3, totalLength 10 and range 4 give (10-6)/4 =
     * 1.0. A range of 0 gives infinity or NaN under float division.
     */
    public static float inverseLerp(float computedValue, float progressScale, float totalLength, float range) {
        return (totalLength - (computedValue * progressScale)) / range;
    }

    /**
     * apply writes to disk in the background and reports no success or failure.
     */
    public static void savePreference(SharedPreferences sharedPreferences, String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * The null check on routeMessage runs before navigation, so a null value stops the route.
     * randomNumber is used as the ARouter path.
     */
    public static Object navigateRoute(String exceptionMessage, String routeMessage, String randomNumber) {
        Intrinsics.checkNotNullParameter(routeMessage, StringUtils.a(exceptionMessage));
        return ARouter.getInstance().build(randomNumber).navigation();
    }

    /**
     * The config value is appended through its string form, and str follows it.
     */
    public static void appendConfigValue(RCConfigField configField, StringBuilder stringBuilder, String str) {
        stringBuilder.append(configField.getValue());
        stringBuilder.append(str);
    }

    /**
     * RecyclerView.exceptionLabel() is package-private, so it is reached by reflection. A null
     * recyclerView still throws NullPointerException, and what exceptionLabel() throws is rethrown.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        try {
            // getDeclaredMethod searches RecyclerView itself, not its superclasses.
            java.lang.reflect.Method exceptionLabel = RecyclerView.class.getDeclaredMethod("exceptionLabel");
            exceptionLabel.setAccessible(true);
            stringBuilder.append(exceptionLabel.invoke(recyclerView));
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Runtime causes pass through unchanged. Checked exceptions and Errors thrown by the
            // method are wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing method or denied access becomes IllegalStateException.
            throw new IllegalStateException(e);
        }
        return stringBuilder.toString();
    }

    public static void setClickListener(PictureSelectorActivity activity, String str, TextView item) {
        TextView label = item;
        // The listener is an inner-class instance bound to the given activity and carries str.
        label.setOnClickListener(activity.new onAudioOnClick(str));
    }

    /**
     * The simple name appears twice; for example, String.class with " x " and "!" gives "String x
     * String!". An anonymous class's simple name is empty.
     */
    public static String appendSimpleNames(Class cls, StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str);
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * The AMapException carries str3 and is returned, not thrown.
     */
    public static AMapException newMapException(JSONException jSONException, String str, String str2, String str3) {
        com.amap.api.col.s.n.a(jSONException, str, str2);
        return new AMapException(str3);
    }

    /**
     * The exception's toString form is appended before result is checked, so a null result throws
     * after the builder has changed.
     */
    public static String appendExceptionString(Exception exc, StringBuilder stringBuilder, AuthSdk result) {
        stringBuilder.append(exc.toString());
        String sb = stringBuilder.toString();
        Objects.requireNonNull(result);
        return sb;
    }

    /**
     * The reason code goes into bundle, but the message receives bundle2. The code shows up in the
     * message only when both are the same Bundle.
     */
    public static void putReasonInBundle(RongCallCommon.CallDisconnectedReason callDisconnectedReason, Bundle bundle, String str, Message message, Bundle bundle2) {
        bundle.putInt(str, callDisconnectedReason.getValue());
        message.setData(bundle2);
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * The core error's numeric value is mapped through RongIMClient.ErrorCode.valueOf before it is
     * passed to onError.
     */
    public static void notifyOperationError(IRongCoreEnum.CoreErrorCode coreErrorCode, RongIMClient.OperationCallback operationCallback) {
        operationCallback.onError(RongIMClient.ErrorCode.valueOf(coreErrorCode.getValue()));
    }

    public static String concatIntPlain(String str, int i) {
        return str + i;
    }

    public static void notifyResultError(IRongCoreEnum.CoreErrorCode coreErrorCode, RongIMClient.ResultCallback resultCallback) {
        resultCallback.onError(RongIMClient.ErrorCode.valueOf(coreErrorCode.getValue()));
    }

    public static String concatIntStr(String str, int index, String str3) {
        return str + index + str3;
    }

    /**
     * getName gives the fully qualified class name, which the launcher receives together with the
     * context.
     */
    public static void launchActivity(Class cls, String str, BaseFragmentActivity.Launcher launcher, Context item) {
        String text = cls.getName();
        Intrinsics.checkNotNullExpressionValue(text, str);
        launcher.start(item, text);
    }

    public static String concatTwoInts(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * Same as launchActivity, but the bundle goes along as launch arguments.
     */
    public static void launchActivityWithBundle(Class cls, String str, BaseFragmentActivity.Launcher launcher, Context item, Bundle bundle) {
        String text = cls.getName();
        Intrinsics.checkNotNullExpressionValue(text, str);
        launcher.startWithArgs(item, text, bundle);
    }

    public static String concatFiveMixed(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    /**
     * A null exception message is logged as "null" after the builder's prefix.
     */
    public static void logHmsError(Exception exception, java.lang.StringBuilder stringBuilder, String str) {
        stringBuilder.append(exception.getMessage());
        HMSLog.e(str, stringBuilder.toString());
    }

    public static String concatLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * The message is str followed by i, and str2 is the tag, even though it comes last in the
     * parameter list.
     */
    public static void logDebugConcat(String str, int i, String str2) {
        Log.d(str2, str + i);
    }

    /**
     * The char is stored as a one-character string. The returned sum wraps on int overflow.
     */
    public static int addCharAndSum(char c, ArrayList arrayList, int i, int i2) {
        arrayList.add(String.valueOf(c));
        return i + i2;
    }

    public static void logInfoConcat(String str, int i, String str2) {
        HMSLog.i(str2, str + i);
    }

    public static String concatLongPlain(String str, long j) {
        return str + j;
    }

    /**
     * Logs through io.rong.common.rlog.RLog, a different class from the imported
     * io.rong.common.RLog.
     */
    public static void logRongDebug(String str, int i, String str2) {
        io.rong.common.rlog.RLog.d(str2, str + i);
    }

    /**
     * A null uri is concatenated as "null".
     */
    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    /**
     * The first check is an expression check and the other two are parameter checks; each takes
     * its label from StringUtils.a.
     */
    public static void checkUrisAndView(String str, Uri uri, String str2, Uri uri2, String str3, ImageView imageView) {
        Intrinsics.checkNotNullExpressionValue(uri, StringUtils.a(str));
        Intrinsics.checkNotNullParameter(uri2, StringUtils.a(str2));
        Intrinsics.checkNotNullParameter(imageView, StringUtils.a(str3));
    }

    /**
     * The fragment is added through its toString form.
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Glide.with on the application instance ties requests to the application's lifetime rather
     * than to one screen.
     */
    public static RequestBuilder getImageLoader(BaseApplication.Companion companion) {
        return Glide.with(companion.getInstance()).asDrawable();
    }

    public static String concatBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * The exception is concatenated through toString, so only its class and message are logged,
     * not its stack.
     */
    public static void logException(String str, Exception exc) {
        app.log.Logger.e(str + exc);
    }

    public static String concatPlain(String str, String str2) {
        return str + str2;
    }

    /**
     * The two-argument Log.e logs the exception's toString, not its stack trace.
     */
    public static void logErrorException(String str, Exception exc, String str2) {
        Log.e(str2, str + exc);
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * str3 is the tag, and the message is str joined with str2.
     */
    public static void logFinDebug(String str, String str2, String str3) {
        FinLog.d(str3, str + str2);
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Same argument order as logFinDebug, but it logs through WLogger.
     */
    public static void logWLoggerDebug(String str, String str2, String str3) {
        WLogger.d(str3, str + str2);
    }

    /**
     * Appends what UMLogUtils.makeUrl returns for str and returns the whole builder text.
     */
    public static String appendUmengUrl(String str, StringBuilder stringBuilder) {
        stringBuilder.append(UMLogUtils.makeUrl(str));
        return stringBuilder.toString();
    }

    /**
     * Each label comes from StringUtils.a, checked before the value it names.
     */
    public static void checkStringsAndView(String str, String str2, String str3, ImageView imageView) {
        Intrinsics.checkNotNullParameter(str2, StringUtils.a(str));
        Intrinsics.checkNotNullParameter(imageView, StringUtils.a(str3));
    }

    /**
     * Appends what DateUtils.getCreateFileName returns for str, then str2.
     */
    public static String appendDecoded(String str, StringBuilder stringBuilder, String str2) {
        stringBuilder.append(DateUtils.getCreateFileName(str));
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static void logThrowable(String str, Throwable th, String str2) {
        Log.e(str2, str + th);
    }

    /**
     * For a Class, the string form begins with "class " or "interface ".
     */
    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * StringBuffer's appends are synchronized, unlike StringBuilder's.
     */
    public static void appendBufferChar(StringBuffer stringBuffer, String str, char c, String str2) {
        stringBuffer.append(str);
        stringBuffer.append(c);
        stringBuffer.append(str2);
    }

    /**
     * Throws NullPointerException if resources is null; otherwise returns its current display
     * metrics.
     */
    public static DisplayMetrics getDisplayMetricsChecked(String str, Resources resources) {
        Intrinsics.checkNotNullExpressionValue(resources, StringUtils.a(str));
        return resources.getDisplayMetrics();
    }

    /**
     * The int is appended as decimal digits and logged at debug level with tag str.
     */
    public static void appendIntDebug(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        WLogger.d(str, stringBuilder.toString());
    }

    public static String appendIntStr(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * The long's digits complete the value stored under key str.
     */
    public static void putLongAppended(StringBuilder stringBuilder, long j, Map map, String str) {
        stringBuilder.append(j);
        map.put(str, stringBuilder.toString());
    }

    /**
     * Both chars are appended as characters; "x" with '=' and '1' gives "x=1".
     */
    public static String appendTwoChars(StringBuilder stringBuilder, String str, char c, char c2) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        stringBuilder.append(c2);
        return stringBuilder.toString();
    }

    /**
     * Like appendTwoChars, but it ends with a string and returns nothing.
     */
    public static void appendCharStr(StringBuilder stringBuilder, String str, char c, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        stringBuilder.append(str2);
    }
}
