/*
 * Static helpers that convert coordinates and strings, compress and digest data, and read and
 * write SharedPreferences, some values encrypted under a key built from the package name. Two
 * larger flows run through them. In the first, saveCacheEntry transforms each record and writes it
 * to a disk cache; uploadCachedRecords later merges entries into one payload through
 * buildCachePayload, posts it, and deletes the sent entries when the reply carries code 1. In the
 * second, collectDeviceInfo gathers a device profile, encryptDeviceInfo writes it as
 * length-prefixed fields and encrypts it, and encodeDeviceInfo encodes the result. Many device
 * values are cached in static fields of k0_2 and c1, so the first lookup in a process usually
 * fixes them for later calls. Stat records share one stored map, and the class lock serializes
 * every read and write of it.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.text.log.TextLogUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import j.d.a.a.a.a1;
import j.d.a.a.a.b1;
import j.d.a.a.a.c1;
import j.d.a.a.a.d1;
import j.d.a.a.a.e1;
import j.d.a.a.a.e2;
import j.d.a.a.a.f1;
import j.d.a.a.a.g2;
import j.d.a.a.a.h0;
import j.d.a.a.a.h1;
import j.d.a.a.a.h2;
import j.d.a.a.a.j0_2;
import j.d.a.a.a.k0_2;
import j.d.a.a.a.l0_2;
import j.d.a.a.a.o1;
import j.d.a.a.a.o2;
import j.d.a.a.a.r0_2;
import j.d.a.a.a.s1;
import j.d.a.a.a.u0_2;
import j.d.a.a.a.u2;
import j.d.a.a.a.v1;
import j.d.a.a.a.w0;
import j.d.a.a.a.x0;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from statRecorder; every helper is static, and most catch their own failures and
 * return null, an empty value or -1 rather than throwing.
 */
public class MomentListFragment {
    public static volatile String cachedValue;
    public static volatile String cachedExtraValue;
    public static j.b.a.b.f.d taskResult;
    /**
     * Created lazily on the first recordNetworkResponse call and reused after that, so the context
     * passed on that first call is the one it keeps.
     */
    public static g2 statRecorder;
    public static List<Field> reflectedFields;

    /**
     * Formats through a DecimalFormat with US symbols so the decimal separator is always a dot,
     * which Double.parseDouble requires; under a locale that uses a comma, the parse would
     * otherwise fail. The precision kept is whatever the pattern keeps.
     */
    public static double roundCoordinate(double d2) {
        return Double.parseDouble(new DecimalFormat("", new DecimalFormatSymbols(Locale.US)).format(d2));
    }

    /**
     * Splits on every "=" and keeps only the second piece, with all double quotes removed:
     * name="abc" gives abc, and a=b=c gives b, so anything after a second "=" is lost. Input with
     * no "=" yields null, and null input throws from split.
     */
    public static String extractQueryValue(String str) {
        String[] split = str.split("=");
        if (split.length > 1) {
            str = split[1];
            if (str.contains("\"")) {
                return str.replaceAll("\"", "");
            }
        } else {
            str = null;
        }
        return str;
    }

    /**
     * True for null, for the empty string and for strings made only of Character.isWhitespace
     * characters; the loop stops at the first other character, so " a" gives false after two
     * checks.
     */
    public static boolean isWhitespaceOnly(String str) {
        boolean z = true;
        if (!(str == null || str.length() == 0)) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean safeEquals(String str, String str2) {
        if (str == null) {
            if (str2 == null) {
                return true;
            }
            return false;
        } else if (str.equals(str2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Falls back to the default when the map is null, when the key is absent, and also when the
     * key maps to null.
     */
    public static String getOrDefaultValue(Map<String, String> map, String str, String str2) {
        if (map == null) {
            return str2;
        }
        String str3 = map.get(str);
        return str3 == null ? str2 : str3;
    }

    /**
     * Returns the great-circle distance between two points on a sphere, or 0 when either point is
     * null or any step throws. A non-zero result therefore always means a distance was computed,
     * but 0 can also mean failure.
     */
    public static float calculateDistance(LatLonPoint latLonPoint, LatLonPoint latLonPoint2) {
        if (!(latLonPoint == null || latLonPoint2 == null)) {
            double asin;
            try {
                double longitude = latLonPoint.getLongitude();
                double latitude = latLonPoint.getLatitude();
                double longitude2 = latLonPoint2.getLongitude();
                double latitude2 = latLonPoint2.getLatitude();
                // The factor is pi/180, turning degrees into radians for each longitude and
                // latitude.
                double d = 0.01745329251994329d * longitude;
                double d2 = 0.01745329251994329d * latitude;
                double d3 = 0.01745329251994329d * longitude2;
                double d4 = latitude2 * 0.01745329251994329d;
                double sin = Math.sin(d);
                double sin2 = Math.sin(d2);
                double cos = Math.cos(d);
                double cos2 = Math.cos(d2);
                double sin3 = Math.sin(d3);
                double sin4 = Math.sin(d4);
                double cos3 = Math.cos(d3);
                double cos4 = Math.cos(d4);
                double[] dArr = new double[3];
                double[] dArr2 = new double[3];
                // Each point becomes a unit vector (cos lat cos lon, cos lat sin lon, sin lat), so
                // the square root below is the straight-line chord between the two points on a
                // unit sphere.
                dArr[0] = cos * cos2;
                dArr[1] = cos2 * sin;
                dArr[2] = sin2;
                dArr2[0] = cos3 * cos4;
                dArr2[1] = cos4 * sin3;
                dArr2[2] = sin4;
                // For a chord c, asin(c/2) is half the central angle. Example: two equator points
                // 1 degree apart give c = 2 sin(0.5°) ≈ 0.0174530, and asin(0.0087265) ≈ 0.0087266
                // rad.
                asin = Math.asin(Math.sqrt(((dArr[0] - dArr2[0]) * (dArr[0] - dArr2[0])) + ((dArr[1] - dArr2[1]) * (dArr[1] - dArr2[1])) + ((dArr[2] - dArr2[2]) * (dArr[2] - dArr2[2]))) / 2.0d);
            } catch (Throwable th) {
                th.printStackTrace();
                return 0.0f;
            }
            // Multiplying half the angle by the sphere's diameter equals radius times angle. This
            // constant is about twice the Earth's mean radius in metres, so the 1 degree example
            // gives about 111195.
            return (float) (asin * 12742001.5798544d);
        }
        return 0.0f;
    }

    /**
     * Emits longitude first and latitude second, each passed through roundCoordinate; a null point
     * gives an empty string.
     */
    public static String formatLocation(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return "";
        }
        return roundCoordinate(latLonPoint.getLongitude()) + "," + roundCoordinate(latLonPoint.getLatitude());
    }

    /**
     * Writes each non-null point as "lon,lat" followed by the separator and skips null entries.
     * The final trim removes a single character, so the separator is expected to be one character
     * long: with ";" two points give "1.0,2.0;3.0,4.0".
     */
    public static String joinPoints(List<LatLonPoint> list, String str) {
        if (list == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            LatLonPoint latLonPoint = list.get(i);
            if (latLonPoint != null) {
                double roundCoordinate = roundCoordinate(latLonPoint.getLongitude());
                double roundCoordinate2 = roundCoordinate(latLonPoint.getLatitude());
                stringBuffer.append(roundCoordinate);
                stringBuffer.append(",");
                stringBuffer.append(roundCoordinate2);
                stringBuffer.append(str);
            }
        }
        // drop the trailing separator
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * True only when the state is mounted or mounted read-only and the storage directory object
     * exists; a read-only mount counts as ready, so callers that write must handle that case.
     */
    public static boolean isExternalStorageReady() {
        String externalStorageState = Environment.getExternalStorageState();
        if (externalStorageState == null) {
            return false;
        }
        if (externalStorageState.length() <= 0 || !(externalStorageState.equals(Environment.MEDIA_MOUNTED) || externalStorageState.equals(Environment.MEDIA_MOUNTED_READ_ONLY))) {
            return false;
        }
        return Environment.getExternalStorageDirectory() != null;
    }

    /**
     * Accepts primitive classes, String, the eight wrapper types and Void; a null class throws
     * from isPrimitive.
     */
    public static boolean isPrimitiveOrWrapper(Class<?> cls) {
        if (cls.isPrimitive() || cls.equals(String.class) || cls.equals(Integer.class) || cls.equals(Long.class) || cls.equals(Double.class) || cls.equals(Float.class) || cls.equals(Boolean.class) || cls.equals(Short.class) || cls.equals(Character.class) || cls.equals(Byte.class) || cls.equals(Void.class)) {
            return true;
        }
        return false;
    }

    /**
     * Unwraps ParameterizedType to its raw type until a Class remains. Any other Type, such as a
     * wildcard, a type variable or a generic array type, throws IllegalArgumentException.
     */
    public static Class<?> getRawClass(Type type) {
        while (!(type instanceof Class)) {
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalArgumentException("TODO");
            }
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<?>) type;
    }

    public static boolean isNotBlank(String str) {
        return !isWhitespaceOnly(str);
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Null arguments become empty strings before they are passed to String.format; callers in this
     * class ignore the returned string.
     */
    public static String formatLog(String str, String str2) {
        if (str == null) {
            str = "";
        }
        if (str2 == null) {
            str2 = "";
        }
        return String.format("", new Object[]{str, str2});
    }

    /**
     * Returns an IV one cipher block long; a cipher with block size 0 yields an empty array. When
     * the seed string is empty, the text of a random double stands in for it, so the result stays
     * random either way.
     */
    public static byte[] generateIv(Cipher cipher, String str) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(str)) {
            str = String.valueOf(secureRandom.nextDouble());
        }
        byte[] bArr = new byte[(blockSize * 2)];
        byte[] bArr2 = new byte[blockSize];
        secureRandom.nextBytes(bArr2);
        // Result byte j ends up as (seed code point at index (blockSize + j) mod length, masked to
        // 7 bits) XOR random byte j. With blockSize 16 and seed "abc", byte 0 uses index 16 mod 3
        // = 1, so it is 'b' (0x62) XOR the first random byte.
        for (int i = 1; i < bArr.length; i++) {
            bArr[i] = (byte) (str.codePointAt(i % str.length()) & 127);
            if (i >= blockSize) {
                bArr[i] = (byte) (bArr2[i - blockSize] ^ bArr[i]);
            }
        }
        // Must run after the loop: the loop reads random bytes out of bArr2 for the XOR, and this
        // copy then overwrites the same array with the mixed bytes.
        System.arraycopy(bArr, blockSize, bArr2, 0, blockSize);
        return bArr2;
    }

    /**
     * A fresh SimpleDateFormat per call avoids sharing its mutable parse state between threads; a
     * null date gives an empty string.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        return date != null ? simpleDateFormat.format(date) : "";
    }

    /**
     * Null or blank input returns null without parsing; a ParseException is reported under the tag
     * "parseTime" and also yields null.
     */
    public static Date parseTimestamp(String str) {
        if (!(str == null || str.trim().equals(""))) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
            try {
                return simpleDateFormat.parse(str);
            } catch (ParseException e) {
                reportError(e, "CoreUtil", "parseTime");
            }
        }
        return null;
    }

    /**
     * Same steps as parseTimestamp, but failures are reported under the method tag
     * "parseString2Time".
     */
    public static Date parseDateFormatted(String str) {
        if (!(str == null || str.trim().equals(""))) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
            try {
                return simpleDateFormat.parse(str);
            } catch (ParseException e) {
                reportError(e, "CoreUtil", "parseString2Time");
            }
        }
        return null;
    }

    /**
     * Copies the input through gzip in 4 KB chunks and returns the compressed bytes; IOExceptions
     * propagate, while errors during the closing steps are swallowed.
     */
    public static byte[] gzipCompress(byte[] bArr) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gZIPOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = byteArrayInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                gZIPOutputStream.write(buffer, 0, read);
            }
            gZIPOutputStream.flush();
            // finish writes the gzip trailer, so it has to run before toByteArray; without it the
            // returned bytes would be a truncated stream.
            gZIPOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception e) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e2) {
                }
            }
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception e3) {
                }
            }
        }
    }

    /**
     * Returns null for null or blank input and on any exception; otherwise hashes the UTF-8 bytes
     * with SHA-1 and appends each of the 20 digest bytes formatted with the pattern.
     */
    public static String sha1Hex(String str) {
        try {
            if (isWhitespaceOnly(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                stringBuilder.append(String.format("", new Object[]{Byte.valueOf(digest[i])}));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a 4-byte little-endian length prefix, then the gzip of the UTF-8 bytes, and returns
     * both as one Base64 string; a null input or any failure gives an empty string.
     */
    public static String gzipBase64Encode(String str) {
        String str2 = "UTF-8";
        try {
            // The prefix holds str.length(), the count of UTF-16 chars and not of encoded bytes:
            // "héllo" stores 05 00 00 00 although its UTF-8 form is 6 bytes long.
            byte[] array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(str.getBytes(str2));
            // Closing the gzip stream first flushes the trailer into the byte buffer; toByteArray
            // is read only after that.
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            byte[] obj = new byte[(byteArrayOutputStream.toByteArray().length + 4)];
            System.arraycopy(array, 0, obj, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, obj, 4, byteArrayOutputStream.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE, so '-' and '_' replace '+' and '/'; the output keeps
            // padding and line wrapping.
            return Base64.encodeToString(obj, 8);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Inflates gzip input in 4 KB reads until end of stream; input that is not gzip throws an
     * IOException from the GZIPInputStream constructor, which propagates to the caller.
     */
    public static byte[] gunzip(byte[] bArr) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPInputStream gZIPInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bArr);
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buffer = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = gZIPInputStream.read(buffer, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception unused) {
                }
            }
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (Exception unused2) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception unused3) {
                }
            }
        }
    }

    /**
     * Builds a fixed 24-character key from the package name so that getLocalPreference and
     * putLocalPreference use the same key; if the name cannot be read, the trace is logged and
     * padding starts from an empty name.
     */
    public static String getPackageKey() {
        String packageName;
        try {
            packageName = j.b.a.b.p.a.g.getApplicationContext().getPackageName();
        } catch (Throwable th) {
            logStackTrace(th);
            packageName = "";
        }
        // Pads with zeros and then cuts: "com.example.app" (15 chars) becomes
        // "com.example.app000000000", and names longer than 24 chars are truncated.
        return (packageName + "0000000000000000000000000000").substring(0, 24);
    }

    /**
     * Reads key str2 from preference file str. When z is set and a value exists, the value is
     * decrypted with the package key; this mirrors putLocalPreference. Returns null when the
     * static context is null.
     */
    public static String getLocalPreference(String str, String str2, boolean z) {
        Context context = j.b.a.b.p.a.g;
        String decrypted = null;
        if (context == null) {
            return null;
        }
        String string = context.getSharedPreferences(str, 0).getString(str2, null);
        if (!TextUtils.isEmpty(string) && z) {
            String packageKey = getPackageKey();
            try {
                // The package key, the value passed through j.b.a.b.j.a.c and the raw value go to
                // j.b.a.b.j.b.a; the returned bytes become a String in the platform charset.
                byte[] decode = j.b.a.b.j.b.a(packageKey, j.b.a.b.j.a.c(string), string);
                decrypted = new String(decode);
            } catch (Exception unused) {
            }
            if (TextUtils.isEmpty(decrypted)) {
                formatLog("", "tid_str: pref failed");
            }
            // When decryption throws, decrypted is still null, so the caller gets null instead of
            // the stored ciphertext.
            string = decrypted;
        }
        formatLog("", "tid_str: from local");
        return string;
    }

    /**
     * Writes str3 under key str2 in preference file str, encrypting it first when z is set. A
     * missing static context makes the call a silent no-op.
     */
    public static void putLocalPreference(String str, String str2, String str3, boolean z) {
        Context context = j.b.a.b.p.a.g;
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        if (z) {
            String packageKey = getPackageKey();
            String encrypted = null;
            try {
                encrypted = j.b.a.b.j.a.a(j.b.a.b.j.b.b(packageKey, str3.getBytes(), str3));
            } catch (Exception unused) {
            }
            if (TextUtils.isEmpty(encrypted)) {
                String.format("LocalPreference::putLocalPreferences failed %s，%s", new Object[]{str3, packageKey});
            }
            // If encryption failed, encrypted is null, so null is what gets saved in place of the
            // plain value.
            str3 = encrypted;
        }
        TextLogUtils.savePreference(sharedPreferences, str2, str3);
    }

    /**
     * Reads the file as UTF-8 and joins its lines with no separator, so "a\nb" becomes "ab". A
     * missing file returns null, while an IOException part way through returns the text read up to
     * that point.
     */
    public static String readFileLines(String str, String str2) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            File file = new File(str, str2);
            if (!file.exists()) {
                return null;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
        } catch (IOException unused) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused2) {
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null when decoding throws. If BitmapFactory cannot decode the bytes, it returns a
     * BitmapDrawable wrapping a null bitmap instead of null.
     */
    public static Drawable base64ToDrawable(String str, Context context) {
        BitmapDrawable drawable = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(j.b.a.b.j.a.c(str));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Marking the source as 480 dpi makes BitmapFactory scale to the screen density: a 300
            // px wide image on a 240 dpi screen decodes to 150 px.
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap b = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            drawable = new BitmapDrawable(context.getResources(), b);
        } catch (Throwable unused) {
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Throwable unused2) {
                }
            }
        }
        return drawable;
    }

    /**
     * Hashes h0.f(context), str without its last three characters, and str2, joined with ":",
     * through md5Hex. For str "abcdef" the middle part is "abc"; a str shorter than 3 chars
     * throws, is logged, and gives null.
     */
    public static String getDid(Context context, String str, String str2) {
        try {
            return md5Hex(h0.f(context) + ":" + str.substring(0, str.length() - 3) + ":" + str2);
        } catch (Throwable th) {
            d1.c(th, "", "");
            return null;
        }
    }

    /**
     * Returns the current millisecond count with its second-to-last digit replaced by a flag from
     * h0.a(), so the length stays the same.
     */
    public static String buildTimeStampTag() {
        String valueOf = null;
        try {
            valueOf = String.valueOf(System.currentTimeMillis());
            String flag = !h0.a() ? "0" : "1";
            int length = valueOf.length();
            // Example: "1234567890123" with the flag true becomes "12345678901" + "1" + "3" =
            // "1234567890113".
            valueOf = valueOf.substring(0, length - 2) + flag + valueOf.substring(length - 1);
        } catch (Throwable th) {
            d1.c(th, "", "");
        }
        return valueOf;
    }

    /**
     * Clears system property str, then looks for ".SystemConfig/<str>" under external storage.
     * When the guard holds and the file exists, it deletes the file without checking the result
     * and returns the initial result; when storage is not ready, the file is absent or a lookup
     * throws, it returns null.
     */
    public static String removeSystemConfig(String str) {
        try {
            System.clearProperty(str);
        } catch (Throwable unused) {
        }
        String result = "";
        if (isWhitespaceOnly("")) {
            String path = TextLogUtils.appendAndBuild(new StringBuilder(".SystemConfig"), File.separator, str);
            try {
                if (isExternalStorageReady()) {
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(absolutePath, path);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception unused) {
            }
            result = null;
        }
        return result;
    }

    /**
     * Same steps and edge cases as sha1Hex: null for blank input or any exception, otherwise the
     * 20 formatted SHA-1 bytes of the UTF-8 text.
     */
    public static String sha1HexDigest(String str) {
        try {
            if (isWhitespaceOnly(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                stringBuilder.append(String.format("", new Object[]{Byte.valueOf(digest[i])}));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes the string with u0_2.c and builds the key from an X.509 SubjectPublicKeyInfo spec,
     * using the algorithm named by r0_2.m. Each failure is rethrown as a plain Exception without
     * its cause; the NullPointerException case says the key data is empty.
     */
    public static PublicKey loadPublicKey(String str) throws Exception {
        try {
            byte[] c = u0_2.c(str);
            return KeyFactory.getInstance(r0_2.m("")).generatePublic(new X509EncodedKeySpec(c));
        } catch (NoSuchAlgorithmException unused) {
            throw new Exception("");
        } catch (InvalidKeySpecException unused2) {
            throw new Exception("");
        } catch (NullPointerException unused3) {
            throw new Exception("公钥数据为空");
        }
    }

    /**
     * Digests the bytes with the algorithm named by r0_2.m. If that fails, the error is logged and
     * null goes to r0_2.q; an error in r0_2.q is logged and gives null.
     */
    public static String sha1HexOfBytes(byte[] bArr) {
        String algorithm = r0_2.m("");
        byte[] digest;
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(bArr);
            digest = instance.digest();
        } catch (Throwable th) {
            d1.c(th, "", "");
            digest = null;
        }
        try {
            return r0_2.q(digest);
        } catch (Throwable th2) {
            d1.c(th2, "", "");
            return null;
        }
    }

    /**
     * Null input returns null. If the digest step throws, the error is logged and an empty array
     * goes to r0_2.q, so a failed digest can still produce a result.
     */
    public static String md5Hex(String str) {
        if (str == null) {
            return null;
        }
        byte[] bArr;
        try {
            bArr = digestMd5(str);
        } catch (Throwable th) {
            d1.c(th, "", "");
            bArr = new byte[0];
        }
        try {
            return r0_2.q(bArr);
        } catch (Throwable th2) {
            d1.c(th2, "", "");
            return null;
        }
    }

    /**
     * Digests the bytes from r0_2.k(str) with the algorithm named by r0_2.m; null input returns
     * null instead of throwing.
     */
    public static byte[] digestMd5(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (str == null) {
            return null;
        }
        MessageDigest instance = MessageDigest.getInstance(r0_2.m(""));
        instance.update(r0_2.k(str));
        return instance.digest();
    }

    /**
     * Reads the reporter in d1.c under the h1 class lock, passes it the error with level 1, the
     * tag and the method name, and always prints the stack trace as well. The outer catch also
     * absorbs a failed cast when d1.c is not an h1.
     */
    public static void reportError(Throwable th, String str, String str2) {
        try {
            h1 reporter;
            synchronized (h1.class) {
                reporter = (h1) d1.c;
            }
            if (reporter != null) {
                try {
                    reporter.b(th, 1, str, str2);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
            th.printStackTrace();
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
    }

    /**
     * Builds the shared instance on the first call with a non-null context, creating the w.c
     * holder under its class lock with context and str. Later calls return the cached instance and
     * ignore both arguments.
     */
    public static j.b.a.b.c.a getCashierConfig(Context context, String str) {
        if (context == null) {
            return null;
        }
        if (j.b.a.b.c.b.a == null) {
            j.b.a.b.w.c holder;
            synchronized (j.b.a.b.w.c.class) {
                if (j.b.a.b.w.c.d == null) {
                    j.b.a.b.w.c.d = new j.b.a.b.w.c(context, str);
                }
                holder = j.b.a.b.w.c.d;
            }
            j.b.a.b.c.b.b = holder;
            j.b.a.b.c.b.a = new j.b.a.b.c.b();
        }
        return j.b.a.b.c.b.a;
    }

    /**
     * Collects the profile without the OAID branch that z enables (that branch can still run when
     * a1.c is set), encrypts it, and passes the bytes to l0_2.d. Any throwable is logged and gives
     * null, including a null from encryptDeviceInfo.
     */
    public static String encodeDeviceInfo(Context context) {
        try {
            return l0_2.d(encryptDeviceInfo(collectDeviceInfo(context, false)));
        } catch (Throwable th) {
            d1.c(th, "", "");
            return null;
        }
    }

    /**
     * Serializes 26 length-prefixed fields in a fixed order, transforms them with r0_2.r, and
     * encrypts them with the public key from r0_2.o. The reader depends on this order, so a field
     * can only be changed in place and not moved.
     */
    public static byte[] encryptDeviceInfo(j0_2 deviceInfo) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] bArr;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.a);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.b);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.c);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.d);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.e);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.f);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.g);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.h);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.i);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.j);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.k);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.l);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.m);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.n);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.o);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.p);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.q);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.r);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.s);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.t);
            // These three empty slots hold positions 21 to 23 of the layout; removing them would
            // shift u, v and w out of place.
            writeLengthPrefixedString(byteArrayOutputStream, null);
            writeLengthPrefixedString(byteArrayOutputStream, null);
            writeLengthPrefixedString(byteArrayOutputStream, null);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.u);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.v);
            writeLengthPrefixedString(byteArrayOutputStream, deviceInfo.w);
            byte[] raw = byteArrayOutputStream.toByteArray();
            byte[] compressed;
            try {
                // A failure in r0_2.r is logged and an empty array continues down the encryption
                // path.
                compressed = r0_2.r(raw);
            } catch (Throwable th) {
                d1.c(th, "", "");
                compressed = new byte[0];
            }
            PublicKey o = r0_2.o();
            byte[] b;
            // only the first 117 bytes are RSA-encrypted, the rest is appended as is
            if (compressed.length > 117) {
                b = l0_2.b(Arrays.copyOfRange(compressed, 0, 117), o);
                // The output is 128 bytes of encrypted block plus the tail left as it is. Example:
                // 300 input bytes give 128 + 183 = 311. 117 is the largest input a 1024-bit RSA
                // key with PKCS#1 v1.5 padding accepts, and l0_2.b must return at least 128 bytes
                // here.
                bArr = new byte[((compressed.length + 128) - 117)];
                System.arraycopy(b, 0, bArr, 0, 128);
                System.arraycopy(compressed, 117, bArr, 128, compressed.length - 117);
            } else {
                bArr = l0_2.b(compressed, o);
            }
        } catch (Throwable th) {
            d1.c(th, "", "");
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
        return bArr;
    }

    /**
     * Writes a length byte followed by the payload through r0_2.f. Null or empty strings become a
     * zero length with no payload, which is how the absent fields above are encoded.
     */
    public static void writeLengthPrefixedString(ByteArrayOutputStream byteArrayOutputStream, String str) {
        if (TextUtils.isEmpty(str)) {
            r0_2.f(byteArrayOutputStream, (byte) 0, new byte[0]);
            return;
        }
        // The length counts platform-charset bytes while the payload comes from r0_2.k. 200 bytes
        // becomes (byte) -56, read unsigned as 200; any length of 255 or more becomes 0xFF, even
        // though the full payload is still written.
        byte length = (byte) str.getBytes().length;
        if (str.getBytes().length > 255) {
            length = (byte) -1;
        }
        r0_2.f(byteArrayOutputStream, length, r0_2.k(str));
    }

    /**
     * Collects cache files whose names contain ".0", up to the byte budget from cacheConfig.f.d(),
     * and feeds each one to cacheConfig.g. The keys it takes go into list so the uploader can
     * delete them. Returns null when nothing was added and an empty array when the directory is
     * missing or any step throws.
     */
    public static byte[] buildCachePayload(s1 diskCache, e2 cacheConfig, List<String> list) {
        try {
            File file = diskCache.a;
            if (file != null && file.exists()) {
                String[] list2 = file.list();
                int length = list2.length;
                int i2 = 0;
                for (int i = 0; i < length; i++) {
                    String str = list2[i];
                    if (str.contains(".0")) {
                        // The key is the file name up to its first dot, which is the key
                        // readCacheEntry and later deletions use.
                        String key = str.split("\\.")[0];
                        byte[] entry = readCacheEntry(diskCache, key);
                        i2 += entry.length;
                        // The total already includes the entry that crossed the limit, and the
                        // loop then stops. With a budget of 100 and entries of 60 and 50, only the
                        // first key is taken; if even the first entry is too large, no key is
                        // taken but the total is positive, so the method goes on to build a
                        // payload.
                        if (i2 > cacheConfig.f.d()) {
                            break;
                        }
                        list.add(key);
                        cacheConfig.g.c(entry);
                    }
                }
                if (i2 <= 0) {
                    return null;
                }
                // The codec's output is built from its own b field; when a linked o2 exists, that
                // output is stored in the linked codec's b and replaced by its a() result.
                o2 codec = cacheConfig.g;
                byte[] bytes = codec.b(codec.b);
                o2 next = codec.a_4;
                if (next != null) {
                    next.b = bytes;
                    bytes = next.a();
                }
                return bytes;
            }
        } catch (Throwable th) {
            h1.g(th, "", "");
        }
        return new byte[0];
    }

    /**
     * Opens the cache snapshot for str and reads its first stream. A missing snapshot or stream
     * gives an empty array, and errors are logged. The stream is closed before the snapshot.
     */
    public static byte[] readCacheEntry(s1 diskCache, String str) {
        byte[] bArr = new byte[0];
        InputStream inputStream = null;
        s1.e snapshot = null;
        try {
            snapshot = diskCache.a(str);
            if (snapshot != null) {
                inputStream = snapshot.a[0];
                if (inputStream != null) {
                    // The buffer is sized from available() and filled by a single read call.
                    bArr = new byte[inputStream.available()];
                    inputStream.read(bArr);
                }
            }
        } catch (Throwable th) {
            h1.g(th, "", "");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
            if (snapshot != null) {
                try {
                    snapshot.close();
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
        }
        return bArr;
    }

    /**
     * Writes one record to the disk cache unless "<str>.0" already exists in the cache directory,
     * in which case the first stored value is kept and the new one is dropped. The stream and the
     * cache are closed in the finally block even when an error escapes.
     */
    public static void saveCacheEntry(String str, byte[] bArr, e2 cacheConfig) throws IOException, CertificateException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        OutputStream a = null;
        s1 diskCache = null;
        try {
            boolean exists;
            try {
                exists = new File(cacheConfig.a, str + ".0").exists();
            } catch (Throwable th) {
                h1.g(th, "", "");
                exists = false;
            }
            if (exists) {
                return;
            }
            File file = new File(cacheConfig.a);
            if (!file.exists()) {
                file.mkdirs();
            }
            diskCache = s1.b(file, cacheConfig.b);
            // The configured d is clamped into 10..10000 before it is set on the cache: 5 becomes
            // 10 and 20000 becomes 10000.
            int limit = cacheConfig.d;
            if (limit < 10) {
                limit = 10;
            } else if (limit > 10000) {
                limit = 10000;
            }
            diskCache.j_3 = limit;
            // The bytes pass through the chain innermost first: the b method of the second-level
            // link, then a of the first link, then a of the outer layer. A missing link is
            // skipped, together with everything below it.
            o1 cryptoLayer = cacheConfig.e;
            o1 cryptoLayer2 = cryptoLayer.a;
            if (cryptoLayer2 != null) {
                o1 cryptoLayer3 = cryptoLayer2.a;
                if (cryptoLayer3 != null) {
                    bArr = cryptoLayer3.b(bArr);
                }
                bArr = cryptoLayer2.a(bArr);
            }
            byte[] encoded = cryptoLayer.a(bArr);
            // The editor's c flag decides the commit path: when it is set, the edit is committed
            // with false and the key is removed; otherwise the edit is committed with true.
            s1.d k = diskCache.k(str);
            a = k.a();
            a.write(encoded);
            if (k.c) {
                s1.c(diskCache, k, false);
                diskCache.n(k.a.a);
            } else {
                s1.c(diskCache, k, true);
            }
            // Runs y, z and the flush of i under the cache's own lock so they don't interleave
            // with other threads using the same cache.
            synchronized (diskCache) {
                diskCache.y();
                diskCache.z();
                diskCache.i.flush();
            }
        } finally {
            if (a != null) {
                try {
                    a.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
            if (diskCache != null) {
                try {
                    diskCache.close();
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads cached records as one payload. Returns its byte length when the server answers with
     * code 1, and -1 when f.e() refuses, when nothing is cached, on any other reply, or on
     * failure. f.b(true) is set before the upload starts.
     */
    public static int uploadCachedRecords(e2 cacheConfig) {
        s1 diskCache = null;
        try {
            if (!cacheConfig.f.e()) {
                return -1;
            }
            cacheConfig.f.b(true);
            diskCache = s1.b(new File(cacheConfig.a), cacheConfig.b);
            ArrayList<String> list = new ArrayList<>();
            byte[] bytes = buildCachePayload(diskCache, cacheConfig, list);
            if (bytes != null && bytes.length != 0) {
                f1 request = new f1(bytes, cacheConfig.c);
                // The v1 instance is created lazily without a lock.
                if (v1.a_4 == null) {
                    v1.a_4 = new v1();
                }
                // The response body is decoded in the platform charset and must be a JSON object;
                // anything else throws and ends with -1.
                byte[] response = v1.c(request).a;
                JSONObject jsonObject = new JSONObject(new String(response));
                if (jsonObject.has("code") && jsonObject.getInt("code") == 1) {
                    u2 quota = cacheConfig.f;
                    if (quota != null) {
                        quota.a(bytes.length);
                    }
                    // With a finite budget only the uploaded keys are deleted; when the budget is
                    // Integer.MAX_VALUE, the cache is closed and s1.l is run on its directory
                    // instead.
                    if (cacheConfig.f.d() < Integer.MAX_VALUE) {
                        try {
                            for (String key : list) {
                                diskCache.n(key);
                            }
                            diskCache.close();
                        } catch (Throwable th) {
                            h1.g(th, "", "");
                        }
                    } else {
                        try {
                            diskCache.close();
                            s1.l(diskCache.a);
                        } catch (Throwable th) {
                            h1.g(th, "", "");
                        }
                    }
                    // On this success path the cache has already been closed above, so the close
                    // at the end is skipped.
                    return bytes.length;
                }
            }
        } catch (Throwable th) {
            h1.g(th, "", "");
        }
        // Reached on every failure or non-success path, so the cache opened above is released.
        if (diskCache != null) {
            try {
                diskCache.close();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Returns normally for 0 and 10000; every other code throws AMapException with type 2 and str.
     * Listed codes carry fixed messages, such as 10003 for daily quota exceeded and 20803 for
     * start and end too far apart.
     */
    public static void throwOnErrorCode(int i, String str) throws AMapException, JSONException {
        if (i != 0) {
            if (i == 22000) {
                throw new AMapException("tableID格式不正确不存在", 2, str);
            } else if (i == 32200) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在", 2, str);
            } else if (i == 32201) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY", 2, str);
            } else {
                switch (i) {
                    case 10000:
                        break;
                    case 10001:
                        throw new AMapException("", 2, str);
                    case 10002:
                        throw new AMapException("请求服务不存在", 2, str);
                    case 10003:
                        throw new AMapException("访问已超出日访问量", 2, str);
                    case 10004:
                        throw new AMapException("用户访问过于频繁", 2, str);
                    case 10005:
                        throw new AMapException("", 2, str);
                    case 10006:
                        throw new AMapException("用户域名无效", 2, str);
                    case 10007:
                        throw new AMapException("用户签名未通过", 2, str);
                    case 10008:
                        throw new AMapException("用户MD5安全码未通过", 2, str);
                    case 10009:
                        throw new AMapException("", 2, str);
                    case 10010:
                        throw new AMapException("", 2, str);
                    case 10011:
                        throw new AMapException("服务不支持https请求", 2, str);
                    case 10012:
                        throw new AMapException("", 2, str);
                    case 10013:
                        throw new AMapException("开发者删除了key，key被删除后无法正常使用", 2, str);
                    default:
                        switch (i) {
                            case 20000:
                                throw new AMapException("", 2, str);
                            case 20001:
                                throw new AMapException("", 2, str);
                            case 20002:
                                throw new AMapException("", 2, str);
                            case 20003:
                                throw new AMapException("其他未知错误", 2, str);
                            default:
                                switch (i) {
                                    case 20800:
                                        throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内", 2, str);
                                    case 20801:
                                        throw new AMapException("规划点（起点、终点、途经点）附近搜不到路", 2, str);
                                    case 20802:
                                        throw new AMapException("路线计算失败，通常是由于道路连通关系导致", 2, str);
                                    case 20803:
                                        throw new AMapException("起点终点距离过长", 2, str);
                                    default:
                                        switch (i) {
                                            case 30000:
                                                throw new AMapException("", 2, str);
                                            case 30001:
                                                throw new AMapException("", 2, str);
                                            case 30002:
                                                throw new AMapException("", 2, str);
                                            case 30003:
                                                throw new AMapException("读取服务结果超时", 2, str);
                                            default:
                                                switch (i) {
                                                    case 32000:
                                                        throw new AMapException("key对应的tableID不存在", 2, str);
                                                    case 32001:
                                                        throw new AMapException("", 2, str);
                                                    case 32002:
                                                        throw new AMapException("服务器维护中", 2, str);
                                                    default:
                                                        // Unlisted codes fall through to here: 12345 with
                                                        // str "x" throws AMapException("x", 2, "x", 12345),
                                                        // while a code of 0 or less, or an empty str, uses
                                                        // the form without the code.
                                                        if (TextUtils.isEmpty(str) || i <= 0) {
                                                            throw new AMapException(str, 2, str);
                                                        }
                                                        throw new AMapException(str, 2, str, i);
                                                }
                                        }
                                }
                        }
                }
            }
        }
    }

    /**
     * Builds a record stamped with the current time, a source from j.b.a.b.o.b, and a stored
     * sequence value. If anything throws, it builds a fallback with time 0 and sequence 0, and
     * returns null only when that fails too.
     */
    public static j.b.a.b.d.a createDefaultRecord() {
        j.b.a.b.e.a fallback = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            j.b.a.b.e.b logSource = new j.b.a.b.e.b(j.b.a.b.o.b.c().b());
            Context context = j.b.a.b.o.b.c().a;
            long seq;
            synchronized (j.b.a.b.g.c.b.class) {
                // The sequence is read under the lock of the j.b.a.b.g.c.b class so concurrent
                // callers don't read it at the same time.
                seq = j.b.a.b.g.c.c_2.a(context, "alipay_cashier_ap_seq_v");
            }
            // Cast to short, so a sequence of 32768 wraps to -32768.
            return j.b.a.b.e.a.a("", currentTimeMillis, logSource, (short) seq, new j.b.a.b.e.c());
        } catch (Exception unused) {
            try {
                fallback = j.b.a.b.e.a.a("", 0L, new j.b.a.b.e.b(""), (short) 0, new j.b.a.b.e.c());
            } catch (Exception unused2) {
            }
            return fallback;
        }
    }

    /**
     * Splits the URL at its first "?": "/v3/place?key=1" gives path "/v3/place" and param "key=1".
     * A "?" at index 0 is not treated as a split, and a trailing "?" leaves the param empty.
     * Values are inserted without JSON escaping, so they must not contain quotes or backslashes.
     */
    public static String buildRequestStatJson(String str, boolean z) {
        try {
            String str2 = "";
            int indexOf = str.indexOf("?");
            int length = str.length();
            if (indexOf > 0) {
                String path = str.substring(0, indexOf);
                indexOf++;
                if (indexOf < length) {
                    str2 = str.substring(indexOf);
                }
                str = path;
            }
            return "{\"RequestPath\":\"" + str + "\",\"RequestParm\":\"" + str2 + "\",\"IsCacheRequest\":" + z + "}";
        } catch (Throwable th) {
            reportError(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    /**
     * Builds the JSON by concatenation: a null path appears as "null" inside the quotes, and the
     * path is not escaped.
     */
    public static String buildNetworkStatJson(String str, long j, boolean z) {
        try {
            return "{\"RequestPath\":\"" + str + "\",\"ResponseTime\":" + j + ",\"Success\":" + z + "}";
        } catch (Throwable th) {
            reportError(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    /**
     * Each call creates its own recorder, adds the request JSON and passes it to h2.b; nothing is
     * sent when the JSON is null or empty, and errors are reported rather than thrown.
     */
    public static void recordCacheRequest(Context context, String str, boolean z) {
        try {
            String buildRequestStatJson = buildRequestStatJson(str, z);
            if (buildRequestStatJson != null && buildRequestStatJson.length() > 0) {
                g2 recorder = new g2(context, "", "8.1.0", "");
                recorder.a(buildRequestStatJson);
                h2.b(recorder, context);
            }
        } catch (Throwable th) {
            reportError(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    public static void recordNetworkResponse(Context context, String str, long j, boolean z) {
        try {
            String buildNetworkStatJson = buildNetworkStatJson(str, j, z);
            if (buildNetworkStatJson != null && buildNetworkStatJson.length() > 0) {
                // Unlike recordCacheRequest, this reuses one lazily created recorder; the check is
                // unsynchronized, so concurrent first calls may each create one.
                if (statRecorder == null) {
                    statRecorder = new g2(context, "", "8.1.0", "");
                }
                statRecorder.a(buildNetworkStatJson);
                h2.b(statRecorder, context);
            }
        } catch (Throwable th) {
            reportError(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    /**
     * Stores value str under id str2, creating a random UUID when no id is given, and returns the
     * id. Empty str returns null and stores nothing. An existing id is overwritten.
     */
    public static synchronized String appendStatRecord(Context context, String str, String str2) {
        formatLog("RecordPref", "stat append " + str2 + " , " + str);
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = UUID.randomUUID().toString();
        }
        j.b.a.b.g.a loadStatRecords = loadStatRecords(context);
        // The store is capped by clearing it: once it holds more than 20 entries it is emptied, so
        // 21 stored entries become 1 after this append.
        if (loadStatRecords.a.size() > 20) {
            loadStatRecords.a.clear();
        }
        loadStatRecords.a.put(str2, str);
        saveStatRecords(context, loadStatRecords);
        return str2;
    }

    /**
     * Deletes every entry whose value equals str and returns how many were deleted. A null
     * context, an empty str or an empty store returns 0.
     */
    public static synchronized int removeStatRecord(Context context, String str) {
        formatLog("RecordPref", "stat remove " + str);
        if (context == null || TextUtils.isEmpty(str)) {
            return 0;
        }
        j.b.a.b.g.a loadStatRecords = loadStatRecords(context);
        if (loadStatRecords.a.isEmpty()) {
            return 0;
        }
        try {
            // Ids are collected first and removed afterwards, because removing from the map during
            // its entry iteration would throw ConcurrentModificationException.
            ArrayList<String> listRecordId = new ArrayList<>();
            for (Map.Entry<String, String> entry : loadStatRecords.a.entrySet()) {
                if (str.equals(entry.getValue())) {
                    listRecordId.add(entry.getKey());
                }
            }
            for (String recordId : listRecordId) {
                loadStatRecords.a.remove(recordId);
            }
            saveStatRecords(context, loadStatRecords);
            return listRecordId.size();
        } catch (Throwable th) {
            // On any failure the whole store is replaced with an empty one and the old entry count
            // is returned as if every entry had been removed.
            logStackTrace(th);
            int i = loadStatRecords.a.size();
            saveStatRecords(context, new j.b.a.b.g.a());
            return i;
        }
    }

    /**
     * Shares the class lock with the append, remove and save methods; the lock is reentrant, so
     * their nested calls work. Missing, empty or unreadable data gives an empty store.
     */
    public static synchronized j.b.a.b.g.a loadStatRecords(Context context) {
        try {
            String b = j.b.a.b.q.g.b(null, context, "alipay_cashier_statistic_record", null);
            if (TextUtils.isEmpty(b)) {
                return new j.b.a.b.g.a();
            }
            return new j.b.a.b.g.a(b);
        } catch (Throwable th) {
            logStackTrace(th);
            return new j.b.a.b.g.a();
        }
    }

    /**
     * Serializes the store through its a() method and writes it under the same key loadStatRecords
     * reads; failures are only logged.
     */
    public static synchronized void saveStatRecords(Context context, j.b.a.b.g.a statRecordStore) {
        try {
            j.b.a.b.q.g.c(null, context, "alipay_cashier_statistic_record", statRecordStore.a());
        } catch (Throwable th) {
            logStackTrace(th);
        }
    }

    /**
     * The argument is never read. A new e2 is wrapped and unwrapped at once, so callers normally
     * get a fresh instance, or null if the weak reference was cleared in between.
     */
    public static e2 createConfigRef(WeakReference<e2> weakReference) {
        return new WeakReference<e2>(new e2()).get();
    }

    /**
     * Must run before saveCacheEntry and uploadCachedRecords: a is the cache directory, d the size
     * limit (clamped to 10..10000 on save), b is passed to s1.b, and c goes into the upload
     * request.
     */
    public static void configureCache(Context context, e2 cacheConfig, String str, int i, int i2, String str2) {
        cacheConfig.a = e1.e(context, str);
        cacheConfig.d = i;
        cacheConfig.b = i2;
        cacheConfig.c = str2;
    }

    /**
     * Fills the profile from helper calls, Build fields and cached static values in k0_2. Field v
     * is a "|"-joined string of name=value extras, built in a fixed order. The values for IMEI,
     * MEID and serial are read only below API 29. z adds the OAID only when a1.b is also set.
     */
    public static j0_2 collectDeviceInfo(Context context, boolean z) {
        int i = Build.VERSION.SDK_INT;
        j0_2 deviceInfo = new j0_2((byte) 0);
        deviceInfo.a = k0_2.v(context);
        deviceInfo.b = k0_2.r(context);
        String p = k0_2.p(context);
        deviceInfo.c = p == null ? "" : p;
        deviceInfo.d = h0.d(context);
        deviceInfo.e = Build.MODEL;
        deviceInfo.f = Build.MANUFACTURER;
        deviceInfo.g = Build.DEVICE;
        deviceInfo.h = h0.b(context);
        deviceInfo.i = h0.e(context);
        deviceInfo.j = String.valueOf(i);
        deviceInfo.k = k0_2.w(context);

        // screen resolution, cached as "short*long"
        String resolution = "";
        try {
            // The cached text is reused; a failed first lookup leaves it unset, so the next call
            // tries again.
            String cachedResolution = k0_2.r;
            if (cachedResolution != null && !"".equals(cachedResolution)) {
                resolution = k0_2.r;
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    int widthPixels = displayMetrics.widthPixels;
                    int heightPixels = displayMetrics.heightPixels;
                    StringBuilder stringBuilder = new StringBuilder();
                    // The shorter side always comes first, so 1080x2340 in portrait or landscape
                    // both give "1080*2340".
                    if (heightPixels > widthPixels) {
                        stringBuilder.append(widthPixels);
                        stringBuilder.append("*");
                        stringBuilder.append(heightPixels);
                    } else {
                        stringBuilder.append(heightPixels);
                        stringBuilder.append("*");
                        stringBuilder.append(widthPixels);
                    }
                    k0_2.r = stringBuilder.toString();
                    resolution = k0_2.r;
                }
            }
        } catch (Throwable th) {
            resolution = k0_2.r;
        }
        deviceInfo.l = resolution;
        deviceInfo.m = "" + k0_2.s(context);

        StringBuilder stringBuilder = new StringBuilder();
        // -1 remains when k0_2.g throws, so the field then reads "-1".
        int networkType = -1;
        try {
            networkType = k0_2.g(context);
        } catch (Throwable th) {
        }
        deviceInfo.n = stringBuilder.append(networkType).toString();

        String str = "";
        try {
            str = k0_2.e(context);
        } catch (Throwable th) {
        }
        deviceInfo.o = str;

        // network operator code without the country part
        if (!k0_2.q) {
            // The network operator string is MCC followed by MNC; dropping the first three digits
            // keeps the MNC, so "46000" gives "00". k0_2.q is set even when the operator is
            // missing, so the lookup happens only once per process.
            try {
                k0_2.j(context);
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    String networkOperator = telephonyManager.getNetworkOperator();
                    if (TextUtils.isEmpty(networkOperator) || networkOperator.length() < 3) {
                        k0_2.q = true;
                    } else {
                        k0_2.p = networkOperator.substring(3);
                        k0_2.q = true;
                    }
                }
            } catch (Throwable th) {
            }
        }
        deviceInfo.p = k0_2.p;
        deviceInfo.q = "";
        deviceInfo.r = "";
        String[] pair = {"", ""};
        deviceInfo.s = pair[0];
        deviceInfo.t = pair[1];

        String k = k0_2.k(context);
        if (!TextUtils.isEmpty(k)) {
            deviceInfo.u = k;
        } else {
            deviceInfo.u = "";
        }
        deviceInfo.v = "" + k0_2.q(context);
        // && binds tighter than ||, so this reads (z && a1.b) || a1.c: a1.c alone is enough to
        // append the OAID.
        if (z && a1.b || a1.c) {
            String oaid = k0_2.n(context);
            if (!TextUtils.isEmpty(oaid)) {
                deviceInfo.v = TextLogUtils.appendAllAndBuild(new StringBuilder(), deviceInfo.v, "|oaid=", oaid);
            }
        }

        // IMEIs of all slots, read by reflection and cached
        String imeis = "";
        // The joined per-slot values are cached in k0_2.v, with k0_2.w marking the lookup as done,
        // so later calls reuse the result even when it was empty. k0_2.u holds the slot count,
        // where -1 means not yet resolved.
        if (i < 29) {
            try {
                if (!TextUtils.isEmpty(k0_2.v)) {
                    imeis = k0_2.v;
                } else if (k0_2.w) {
                    imeis = k0_2.v;
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    if (k0_2.u == -1) {
                        Method countMethod = r0_2.d(TelephonyManager.class, "");
                        boolean resolved = false;
                        if (countMethod != null) {
                            try {
                                k0_2.u = (Integer) countMethod.invoke(telephonyManager);
                                resolved = true;
                            } catch (Throwable th) {
                            }
                        }
                        // A missing count method or a failed invoke leaves zero slots, so the loop
                        // below reads nothing.
                        if (!resolved) {
                            k0_2.u = 0;
                        }
                    }
                    Method method = r0_2.d(TelephonyManager.class, "", int.class);
                    if (method == null) {
                        k0_2.u = 0;
                        k0_2.w = true;
                    } else {
                        StringBuilder imeiBuilder = new StringBuilder();
                        try {
                            // Each slot value is followed by a comma; if one invoke throws, the
                            // slots read before it are kept.
                            for (int slot = 0; slot < k0_2.u; slot++) {
                                imeiBuilder.append((String) method.invoke(telephonyManager, slot));
                                imeiBuilder.append(",");
                            }
                        } catch (Throwable th) {
                        }
                        String joined = imeiBuilder.toString();
                        if (joined.length() == 0) {
                            k0_2.u = 0;
                            k0_2.w = true;
                        } else {
                            // Drops the trailing comma: slots "A" and "B" give "A,B," and then
                            // "A,B".
                            String trimmed = k0_2.v = joined.substring(0, joined.length() - 1);
                            k0_2.w = true;
                            imeis = trimmed;
                        }
                    }
                }
            } catch (Throwable th) {
            }
        }
        if (!TextUtils.isEmpty(imeis)) {
            deviceInfo.v = TextLogUtils.appendAllAndBuild(new StringBuilder(), deviceInfo.v, "|multiImeis=", imeis);
        }

        String meid = "";
        if (i < 29) {
            try {
                String cachedMeid = k0_2.t;
                // Read only when k0_2.m approves the check named by r0_2.m. On API 26 and later, a
                // reflected getter is called once, guarded by k0_2.z; a null result is stored as
                // "" so the call isn't repeated.
                if (cachedMeid != null && !"".equals(cachedMeid)) {
                    meid = k0_2.t;
                } else if (!k0_2.m(context, r0_2.m(""))) {
                    meid = k0_2.t;
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    if (telephonyManager != null) {
                        if (!k0_2.z && i >= 26) {
                            Method method = r0_2.d(telephonyManager.getClass(), "");
                            if (method != null) {
                                k0_2.t = (String) method.invoke(telephonyManager);
                            }
                            if (k0_2.t == null) {
                                k0_2.t = "";
                            }
                            k0_2.z = true;
                        }
                        meid = k0_2.t;
                    }
                }
            } catch (Throwable th) {
                meid = k0_2.t;
            }
        }
        if (!TextUtils.isEmpty(meid)) {
            deviceInfo.v = TextLogUtils.appendAllAndBuild(new StringBuilder(), deviceInfo.v, "|meid=", meid);
        }

        // Unlike the other extras, "|serial=" is always appended, with an empty value when no
        // serial is available.
        StringBuilder serialBuilder = new StringBuilder().append(deviceInfo.v).append("|serial=");
        String serial = "";
        if (i < 29) {
            if (!TextUtils.isEmpty(k0_2.k)) {
                serial = k0_2.k;
            } else if (k0_2.l) {
                serial = k0_2.k;
            } else if (k0_2.m(context, r0_2.m(""))) {
                String serialValue = null;
                boolean fromReflection = false;
                try {
                    // On API 26 and later the serial comes from a reflected Build method and is
                    // not stored in k0_2.k; older versions cache Build.SERIAL there. Either way
                    // k0_2.l marks the lookup as done.
                    if (i >= 26) {
                        serialValue = (String) r0_2.d(Build.class, "").invoke(Build.class);
                        k0_2.l = true;
                        fromReflection = true;
                    } else {
                        k0_2.k = Build.SERIAL;
                        k0_2.l = true;
                    }
                } catch (Throwable th) {
                }
                if (!fromReflection) {
                    serialValue = k0_2.k;
                    if (serialValue == null) {
                        serialValue = "";
                    }
                }
                serial = serialValue;
            }
        }
        deviceInfo.v = serialBuilder.append(serial).toString();

        String adiuExtras = "";
        try {
            if (TextUtils.isEmpty("")) {
                k0_2.c provider = k0_2.d;
                if (provider != null) {
                    w0 source = (w0) provider;
                    String extraKey = x0.b;
                    adiuExtras = null;
                }
            }
        } catch (Throwable th) {
            adiuExtras = "";
        }
        if (!TextUtils.isEmpty(adiuExtras)) {
            deviceInfo.v = TextLogUtils.appendAllAndBuild(new StringBuilder(), deviceInfo.v, "|adiuExtras=", adiuExtras);
        }

        // total storage in MB
        StringBuilder storageBuilder = new StringBuilder().append(deviceInfo.v).append("|storage=");
        // 0 means not yet computed; a failed computation leaves it at 0, so later calls try again.
        long storage = k0_2.A;
        if (storage == 0L) {
            try {
                StatFs rootStat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
                StatFs externalStat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                // Each volume's total bytes are divided by 1048576 separately, so the sum is whole
                // megabytes: 4096 blocks of 4096 bytes give 16.
                k0_2.A = rootStat.getBlockCountLong() * rootStat.getBlockSizeLong() / 1048576L
                        + externalStat.getBlockCountLong() * externalStat.getBlockSizeLong() / 1048576L;
            } catch (Throwable th) {
            }
            storage = k0_2.A;
        }

        // total memory in MB
        StringBuilder ramBuilder = storageBuilder.append(storage).append("|ram=");
        int ram = k0_2.B;
        if (ram == 0) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager == null) {
                ram = 0;
            } else {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // totalMem is turned into kilobytes, cast to int, then divided again: 4294967296
                // bytes give 4194304 and then 4096 MB.
                ram = (int) (memoryInfo.totalMem / 1024L) / 1024;
                k0_2.B = ram;
            }
        }

        StringBuilder archBuilder = ramBuilder.append(ram).append("|arch=");
        String arch;
        // os.arch is read once and cached in k0_2.C.
        if (!TextUtils.isEmpty(k0_2.C)) {
            arch = k0_2.C;
        } else {
            arch = System.getProperty("os.arch");
            k0_2.C = arch;
        }
        deviceInfo.v = archBuilder.append(arch).toString();

        // detect the ROM once, falling back to probing every known ROM
        if (c1.a == null) {
            // Double-checked locking on c1's class monitor, so the ROM is resolved once per
            // process. The manufacturer is tried first; an empty a_4 means no match, and then each
            // known ROM name is probed in list order until one matches, with b1.Other as the last
            // resort.
            synchronized (c1.class) {
                if (c1.a == null) {
                    try {
                        b1 mobileOs = c1.a(Build.MANUFACTURER);
                        if ("".equals(mobileOs.a_4)) {
                            Iterator<String> iterator = Arrays.asList(new String[]{b1.MIUI.a_4, b1.Flyme.a_4, b1.EMUI.a_4,
                                    b1.ColorOS.a_4, b1.FuntouchOS.a_4, b1.SmartisanOS.a_4, b1.AmigoOS.a_4, b1.Sense.a_4,
                                    b1.LG.a_4, b1.Google.a_4, b1.NubiaUI.a_4}).iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    mobileOs = b1.Other;
                                    break;
                                }
                                mobileOs = c1.a(iterator.next());
                            } while ("".equals(mobileOs.a_4));
                        }
                        c1.a = mobileOs;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String romName = c1.a.c;
        if (!TextUtils.isEmpty(romName)) {
            deviceInfo.w = romName;
        } else {
            deviceInfo.w = "";
        }
        return deviceInfo;
    }

    /**
     * Writes the trace into a StringWriter; any error while doing so is swallowed.
     */
    public static void logStackTrace(Throwable th) {
        try {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            stringWriter.toString();
        } catch (Throwable unused) {
        }
    }

    /**
     * Writes all entries in one synchronous commit. A null value passed to putString removes that
     * key.
     */
    public static void putAllPrefs(Context context, String str, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit != null) {
            for (String str2 : map.keySet()) {
                edit.putString(str2, map.get(str2));
            }
            edit.commit();
        }
    }

    /**
     * Chooses the editor method by the value's simple class name; other types change nothing, but
     * the commit still runs. A null value throws from getClass.
     */
    public static void putPref(Context context, String str, String str2, Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if ("String".equals(simpleName)) {
            edit.putString(str2, (String) obj);
        } else if ("Integer".equals(simpleName)) {
            edit.putInt(str2, ((Integer) obj).intValue());
        } else if ("Boolean".equals(simpleName)) {
            edit.putBoolean(str2, ((Boolean) obj).booleanValue());
        } else if ("Float".equals(simpleName)) {
            edit.putFloat(str2, ((Float) obj).floatValue());
        } else if ("Long".equals(simpleName)) {
            edit.putLong(str2, ((Long) obj).longValue());
        }
        edit.commit();
    }

    /**
     * The default value sets both the type and the fallback. A key stored under another type makes
     * SharedPreferences throw ClassCastException, and unsupported types return null.
     */
    public static Object getPref(Context context, String str, String str2, Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        if ("String".equals(simpleName)) {
            return sharedPreferences.getString(str2, (String) obj);
        }
        if ("Integer".equals(simpleName)) {
            return Integer.valueOf(sharedPreferences.getInt(str2, ((Integer) obj).intValue()));
        }
        if ("Boolean".equals(simpleName)) {
            return Boolean.valueOf(sharedPreferences.getBoolean(str2, ((Boolean) obj).booleanValue()));
        }
        if ("Float".equals(simpleName)) {
            return Float.valueOf(sharedPreferences.getFloat(str2, ((Float) obj).floatValue()));
        }
        if ("Long".equals(simpleName)) {
            return Long.valueOf(sharedPreferences.getLong(str2, ((Long) obj).longValue()));
        }
        return null;
    }
}
