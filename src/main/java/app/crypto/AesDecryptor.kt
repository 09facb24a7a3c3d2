/*
 * Decodes a URL-encoded Base64 string and decrypts it with AES in CBC mode with PKCS5 padding,
 * returning the UTF-8 plaintext. Every exception is caught, so callers get a failure message
 * string instead of a throw.
 */
package app.crypto

import android.net.Uri
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {

    fun decrypt(encryptedData: String, key: String, iv: String): String {
        return try {
            // URL 解码处理
            val decodedData = Uri.decode(encryptedData)

            // Base64 解码
            val encryptedBytes = Base64.decode(decodedData, Base64.DEFAULT)

            // 准备密钥和IV
            val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            // Key and IV are the raw UTF-8 bytes of the strings, so they must come to 16, 24 or 32
            // bytes and to exactly 16 bytes, or init throws.
            val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))

            // 初始化解密器
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)

            // 执行解密
            val decryptedBytes = cipher.doFinal(encryptedBytes)

            // 转换为字符串
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            "解密失败: ${e.message}"
        }
    }
}
