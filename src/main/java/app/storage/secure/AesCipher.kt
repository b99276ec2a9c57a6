package app.storage.secure

import com.blankj.utilcode.util.ConvertUtils
import app.StringUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Security
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AesCipher {
    private var secretKey : Key?=null
    private var cipher: Cipher?=null

    fun decrypt(input: String): String {

        if(input.isBlank()) return ""
        val decodedHex = (input as java.lang.String).getBytes(Charsets.UTF_8)
        var destinationBuffer = ByteArrayOutputStream()

        // Decode character pairs into bytes, skipping ignored characters
        try {
            org.bouncycastle.util.encoders.Hex.decode(input, destinationBuffer)
        } catch (ioe: IOException) {
            throw RuntimeException(ioe.toString() + "")
        }

        val encryptedData = destinationBuffer.toByteArray()
        var effectiveKey = keyMaterial.toByteArray(Charsets.UTF_8)
        if (effectiveKey.size % 16 != 0) { // Check if key length is not a multiple of 16 (e.g., for AES)
            val originalKeyLength = effectiveKey.size
            val remainingBytes = originalKeyLength % 16
            val blockSize = 16
            val additionalBlockNeeded = if (remainingBytes == 0) 0 else 1 // Check if an extra block is needed for padding
            val totalBlocks = (originalKeyLength / blockSize) + additionalBlockNeeded
            val paddedKeyLength = totalBlocks * blockSize // Calculate the total length in bytes

            val paddedKey = ByteArray(paddedKeyLength) // Initialize a new byte array for the padded key
            Arrays.fill(paddedKey, 0.toByte()) // Fill the new byte array with the byte value 0

            System.arraycopy(effectiveKey, 0, paddedKey, 0, originalKeyLength) // Copy bytes from 'effectiveKey' to 'paddedKey'
            effectiveKey = paddedKey
        }
        Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())




        secretKey = SecretKeySpec(effectiveKey, StringUtils.decode(""))
        var resultBuffer: ByteArray?
        try {
            cipher = Cipher.getInstance(transformation, StringUtils.decode(""))
        } catch (e1: NoSuchAlgorithmException) {
            e1.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        }

        resultBuffer = null
        try {
            cipher?.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(ivMaterial.toByteArray(Charsets.UTF_8)))
            resultBuffer = cipher?.doFinal(encryptedData)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return String(resultBuffer ?: ByteArray(0),Charsets.UTF_8)
    }

    fun encrypt(
        plainText: String, // Plaintext to be encrypted
    ): String {
        // Convert plaintext and key bytes
        val plainBytes = plainText.toByteArray(Charsets.UTF_8)
        val keyBytes = keyMaterial.toByteArray(Charsets.UTF_8)

        // Algorithm and IV
        val algoInstance = transformation
        val ivBytes = ivMaterial.toByteArray(Charsets.UTF_8)


        var encryptedBytes: ByteArray? = null
        if (plainBytes.isNotEmpty() && keyBytes.isNotEmpty()) { // Check for non-empty data
            try {
                // Create secret key specification
                val secretKeySpec = SecretKeySpec(keyBytes, "AES")

                // Initialize cipher and perform encryption
                val cipher = Cipher.getInstance(algoInstance)
                if (ivBytes.isEmpty()) {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
                } else {
                    // Initialization vector is provided
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(ivBytes))
                }

                encryptedBytes = cipher.doFinal(plainBytes)


            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return ConvertUtils.bytes2HexString(encryptedBytes)
    }
    private val keyMaterial = StringUtils.decode("")
    private val ivMaterial = StringUtils.decode("")
    private val transformation = StringUtils.decode("")
}
