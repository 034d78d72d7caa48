/*
 * Signs API requests with HMAC-SHA256. It joins the method, date, consumer key, endpoint and an
 * optional query with CRLF into one string, then signs that string with a key made of the consumer
 * secret followed by the date. The digest becomes lowercase hex, and that hex text is then
 * Base64-encoded. GET parameters become key=value pairs joined by "&", and POST parameters become
 * Gson JSON. The two getHmacSignatureFor methods take the date from the caller, while
 * generateSignature makes its own date and returns it with the signature.
 */
package com.velberio.data

import com.velberio.utils.notifyUserWithLog
import com.google.gson.Gson
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SortedMap
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.collections.toSortedMap
import org.apache.commons.codec.binary.Base64

/**
 * consumerKey only ever goes into the signed data string, and consumerSecret only ever goes into
 * the HMAC key.
 */
class HmacSignatureGenerationUtil(val consumerKey: String, val consumerSecret: String) {

    /**
     * reqMethodType is written verbatim as the first field, and the query keeps paramMap's
     * iteration order because nothing here sorts it.
     */
    fun getHmacSignatureForGet(
            reqMethodType: String,
            xDate: String,
            endPoint: String,
            paramMap: Map<String, String>
    ): String {
        // The date is in both the key and the data string, so the server must receive exactly this
        // xDate text to reproduce the signature.
        val key = consumerSecret + xDate

        val dataString = createDataString(reqMethodType, xDate, endPoint, getEncodedQueryString(paramMap))

        val mac = Mac.getInstance(HMAC_ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), HMAC_ALGORITHM))

        val byteArrayDataString = dataString.toByteArray(StandardCharsets.UTF_8)
        // A 32-byte digest gives 64 hex characters, and Base64 of those 64 ASCII bytes gives 88
        // characters.
        val hexString = getHexString(mac.doFinal(byteArrayDataString))
        val byteArrayHexString = hexString.toByteArray(StandardCharsets.UTF_8)
        val base64String = String(Base64.encodeBase64(byteArrayHexString))

        notifyUserWithLog("Signature->", "hexString->$hexString")
        notifyUserWithLog("Signature->", "base64->$base64String")
        notifyUserWithLog("Signature->", "xDate->$xDate\ndataString=>$dataString")

        return base64String
    }

    /**
     * The method field is always POST, and the parameters are signed as JSON in the map's sorted
     * key order.
     */
    fun getHmacSignatureForPost(
        xDate: String,
        endPoint: String,
        paramMap: SortedMap<String, String>,
        jsonString: String = ""
    ): String {
        notifyUserWithLog(message = "Hmac Signature for Post")
        val key = consumerSecret + xDate

        // Gson writes compact JSON, for example {"a":"1","b":"2"}. An empty map still gives "{}",
        // so a POST data string always has five fields.
        val queryString = Gson().toJson(paramMap)

        val dataString = createDataString(REQUEST_METHOD_TYPE_POST, xDate, endPoint, queryString)

        val mac: Mac = Mac.getInstance(HMAC_ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), HMAC_ALGORITHM))

        val byteArrayDataString = dataString.toByteArray(StandardCharsets.UTF_8)
        val hexString = getHexString(mac.doFinal(byteArrayDataString))
        val byteArrayHexString = hexString.toByteArray(StandardCharsets.UTF_8)
        val base64String = String(Base64.encodeBase64(byteArrayHexString))

        notifyUserWithLog("Signature->", "hexString->$hexString")
        notifyUserWithLog("Signature->", "base64->$base64String")
        notifyUserWithLog("Signature->", "dataString=>$dataString")

        return base64String
    }

    /**
     * Values go in as-is with no percent-encoding, so {username=a, page=2} gives
     * "username=a&page=2" and an empty map gives "".
     */
    private fun getEncodedQueryString(paramMap: Map<String, String>): String {
        val stringBuilder = StringBuilder()
        paramMap.forEach { entry ->
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("&")
            }

            stringBuilder.append("${entry.key}=${entry.value}")
        }
        return stringBuilder.toString()
    }

    /**
     * The result looks like "GET\r\n<date>\r\n<key>\r\n/path\r\nq=1". An empty query drops the
     * last separator, so the string never ends in CRLF.
     */
    private fun createDataString(reqMethodType: String, xDate: String, endPoint: String, queryString: String): String {
        val stringBuilder = StringBuilder(reqMethodType)
        stringBuilder.append(SIGNATURE_SEPARATOR)
        stringBuilder.append(xDate)
        stringBuilder.append(SIGNATURE_SEPARATOR)
        stringBuilder.append(consumerKey)
        stringBuilder.append(SIGNATURE_SEPARATOR)
        stringBuilder.append(endPoint)

        if (queryString.isNotEmpty()) {
            stringBuilder.append(SIGNATURE_SEPARATOR)
            stringBuilder.append(queryString)
        }

        return stringBuilder.toString()
    }

    /**
     * Generate an hmac from the message and key provided
     * @param msg The message to generate
     * @param keyString The key string to use to generate the hmac code
     * @param algo The Mac algorithm to use
     * @return The hex encoded hmac string, or null if it could not be generated
     */
    fun hmacDigest(msg: String, keyString: String, algo: String): String? {
        var digest: String? = null
        try {
            val key =
                    SecretKeySpec(keyString.toByteArray(Charset.forName("UTF-8")), algo)
            val mac = Mac.getInstance(algo)
            mac.init(key)

            // The message is encoded as ASCII while the key is UTF-8, so any non-ASCII character
            // in msg is replaced before signing.
            val bytes = mac.doFinal(msg.toByteArray(Charset.forName("ASCII")))

            digest = getHexString(bytes)
        } catch (e: Exception) {
        }

        return digest
    }

    /**
     * Each byte yields exactly two characters, so the output is twice the input length.
     */
    private fun getHexString(byteArray: ByteArray): String {
        val sb = StringBuffer()
        for (i in byteArray.indices) {

            // Masking with 0xFF undoes sign extension. Byte -1 becomes 255 and prints "ff", while
            // byte 10 prints "a" and is then padded to "0a".
            val hexStr = Integer.toHexString(0xFF and byteArray[i].toInt())

            notifyUserWithLog(message = "Hex at $i->$hexStr byte at ${byteArray[i]}")
            if (hexStr.length == 1) {
                sb.append('0')
            }
            sb.append(hexStr)
        }

        return sb.toString()
    }

    /**
     * The pattern has no zone field, so " GMT" is appended by hand. Any formatting exception
     * yields "", which callers then sign with.
     */
    fun getDateForServerCall(): String {
        try {
            // English day and month names whatever the device's language, as the server reads them.
            val dateFormat : DateFormat = SimpleDateFormat(SERVER_DATE_FORMAT,Locale.US)

            // Without this line the formatter would print device-local time under a GMT label.
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")

            val date = dateFormat.format(Date())
            notifyUserWithLog(message = "Date for Servercall $date")
            return "$date GMT"
        } catch (ex: Exception) {
            notifyUserWithLog(message = "Date for Servercall empty")
            return ""
        }
    }

    /**
     * The date comes from the current clock and is returned with the signature, so the request
     * must send that exact xDate.
     */
    fun generateSignature(hmacSignatureGenerationData: HmacSignatureGenerationData): HmacSignatureData {

        val xDate = getDateForServerCall()

        val key = consumerSecret + xDate

        // GET gives k=v pairs, POST gives sorted-key JSON, and any other method gives an empty
        // query, so its data string has four fields.
        val queryString = when (hmacSignatureGenerationData.requestMethodType) {
            REQUEST_METHOD_TYPE_GET -> getEncodedQueryString(hmacSignatureGenerationData.map)
            REQUEST_METHOD_TYPE_POST ->{
                // A map that is already a SortedMap keeps its own ordering. Any other map is
                // copied into natural String key order.
                if(hmacSignatureGenerationData.map is SortedMap<String,String>) Gson().toJson(hmacSignatureGenerationData.map)
                else Gson().toJson(hmacSignatureGenerationData.map.toSortedMap())
            }
            else -> ""
        }

        val dataString = createDataString(
                hmacSignatureGenerationData.requestMethodType,
                xDate,
                hmacSignatureGenerationData.apiEndPoint,
                queryString
        )

        val mac: Mac = Mac.getInstance(HMAC_ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), HMAC_ALGORITHM))

        val byteArrayDataString = dataString.toByteArray(StandardCharsets.UTF_8)
        val hexString = getHexString(mac.doFinal(byteArrayDataString))
        val byteArrayHexString = hexString.toByteArray(StandardCharsets.UTF_8)
        val base64String = String(Base64.encodeBase64(byteArrayHexString))

        notifyUserWithLog("Signature->", "hexString->$hexString")
        notifyUserWithLog("Signature->", "base64->$base64String")
        notifyUserWithLog("Signature->", "xDate->$xDate\ndataString=>$dataString")

        return HmacSignatureData(
               base64String,xDate
        )
    }

    companion object {
        /**
         * This is the JCA name passed to both Mac.getInstance and SecretKeySpec.
         */
        private const val HMAC_ALGORITHM = "HmacSHA256"
        /**
         * CRLF goes between the fields of the data string, and the server must split on the same
         * sequence.
         */
        private const val SIGNATURE_SEPARATOR = "\r\n"
        private const val SIGNATURE_SEPARATOR_1 = "\n"
        /**
         * Day and month come out as names, for example a day name, then day number, month name and
         * year.
         */
        private const val SERVER_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss"

        //dummy data
        const val DUMMY_DATE = "Tue, 02 Jul 2019 12:38:58 GMT"
        const val DUMMY_HASH_KEY = "CONSUMER_SECRET_PLACEHOLDER" + DUMMY_DATE
        const val DUMMY_DATA = "GET\\r\\nTue, 02 Jul 2019 12:38:58 GMT\\r\\nCONSUMER_KEY_PLACEHOLDER\\r\\n\\/MRL\\/rest\\/mobileapp\\/auth\\/test\\r\\nusername=testuser&password=123456"
        const val DUMMY_QUERY = "{\n  \"password\": \"123456\",\n  \"username\": \"testuser\"\n}"
    }
}

/**
 * generateSignature matches requestMethodType against these constants case-sensitively, so "get"
 * falls into the empty-query branch.
 */
const val REQUEST_METHOD_TYPE_GET = "GET"

const val REQUEST_METHOD_TYPE_POST = "POST"
