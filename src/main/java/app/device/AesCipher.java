/*
 * Encrypts and decrypts network payloads with AES in CBC mode with PKCS5 padding, using a
 * caller-supplied key string and a fixed IV. decrypt takes hex ciphertext and maps the decrypted
 * UTF-8 JSON onto a class via WeJson. encrypt returns Base64 text, so the two methods do not use
 * the same ciphertext format.
 */
package app.device;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wejson.WeJson;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

//网络数据的AES加解密
public class AesCipher {
	public static final String TAG = "h";
	public static volatile AesCipher instance;

	/**
	 * Lazily creates the single instance; because the method is synchronized, concurrent first
	 * calls cannot create two.
	 */
	public static synchronized AesCipher getInstance() {
		if (instance == null) {
			instance = new AesCipher();
		}
		return instance;
	}

	//解密16进制的密文，并将得到的json转换为对象
	public <T> T decrypt(String encryptString, Class<T> se, String key) throws Exception {
		if (!TextUtils.isEmpty(encryptString) && !TextUtils.isEmpty(key)) {
			WeJson tempgson = new WeJson();
			// 16进制str转byte数组
			int len = encryptString.length() / 2;
			byte[] result = new byte[len];
			for (int i = 0; i < len; i++) {
				int index = i * 2;
				int value = Integer.parseInt(encryptString.substring(index, index + 2), 16);
				result[i] = (byte) value;
			}


			byte[] encrybytes = result;
			// Key bytes use the platform default charset and must total 16, 24 or 32 bytes for
			// AES, or init throws.
			byte[] keyb = key.getBytes();

			// keyb是密钥的字节数组
			SecretKeySpec key2 = new SecretKeySpec(keyb, "AES");
			// "算法/模式/补码方式"
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[] ivbt = "ItdzfwvGcrpuLlwz".getBytes();
			// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
			IvParameterSpec iv = new IvParameterSpec(ivbt);
			cipher.init(cipher.DECRYPT_MODE, key2, iv);

			byte[] result2 = cipher.doFinal(encrybytes);

			String decrymsg = new String(result2, "utf8");
			WLogger.d(TAG, "解密后decrymsg=" + decrymsg);
			return tempgson.fromJson(decrymsg, se);
		}
		// A null or empty ciphertext or key throws instead of returning null.
		throw new Exception("decry encryString or key is null,please check!");
	}

	//对数据加密，返回base64编码
	public String encrypt(String mapdata, String key) throws Exception {
		if (!TextUtils.isEmpty(mapdata) && !TextUtils.isEmpty(key)) {
			byte[] bd = mapdata.getBytes();

			byte[] encrybymap = bd;
			byte[] keyb = key.getBytes();

			//keyb是密钥的字节数组
			SecretKeySpec key2 = new SecretKeySpec(keyb, "AES");
			//"算法/模式/补码方式"
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[] ivbt = "ItdzfwvGcrpuLlwz".getBytes();
			//使用CBC模式，需要一个向量iv，可增加加密算法的强度
			IvParameterSpec iv = new IvParameterSpec(ivbt);
			cipher.init(cipher.ENCRYPT_MODE, key2, iv);

			byte[] result2 = cipher.doFinal(encrybymap);

			// Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
			return Base64.encodeToString(result2, 2);
		}
		throw new Exception("base64Encry src or key is null,please check!");
	}


}
