package com.velberio.data.source.remote.retrofit

import com.velberio.BimApplication
import com.velberio.data.ApiErrCallbackListener
import com.velberio.data.HmacSignatureGenerationData
import com.velberio.data.HmacSignatureGenerationUtil
import com.velberio.data.source.AppRepository
import com.velberio.utils.getErrorObject
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.FormBody
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit that every call goes through: the stored base URL, Gson, Deferred results,
 * every request signed with the HMAC headers, and every error answer carrying the user message of
 * the server's error code.
 */
object ApiClient {

    fun getClient(
        hmacSignatureGenerationUtil: HmacSignatureGenerationUtil,
        apiErrCallbackListener: ApiErrCallbackListener
    ): Retrofit {
        val okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Form fields of a POST are signed, otherwise the query parameters in URL order.
            val params = (request.body() as? FormBody)?.let { Gson().fromJson(Gson().toJson(it), PostReqBody::class.java) }
                ?.run { (encodedNames ?: listOf()).zip(encodedValues ?: listOf()).toMap() }
                ?: request.url().queryParameterNames().associateWith { request.url().queryParameter(it) ?: "" }
            // Duplicate names keep one value: form fields keep the last one (toMap), query
            // parameters the first (queryParameter). A query name without a value is signed as "".
            val signature = hmacSignatureGenerationUtil.generateSignature(
                HmacSignatureGenerationData(request.method(), request.url().encodedPath(), params)
            )
            // header() replaces any earlier value of these three headers rather than adding a
            // second one.
            val response = chain.proceed(
                request.newBuilder()
                    .header("Authorization", signature.signature)
                    .header("X-Date", signature.date)
                    .header("Consumer-Key", hmacSignatureGenerationUtil.consumerKey)
                    .build()
            )
            if (response.isSuccessful) {
                return@addInterceptor response
            }
            // The error body's "code" picks the message; a body without a known code gives the
            // internal server error.
            val code = try {
                // peekBody leaves the body readable downstream. A missing, non-numeric or
                // unparsable code becomes null.
                Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), JsonObject::class.java)?.get("code")?.asInt
            } catch (e: Exception) {
                null
            }
            val error = getErrorObject(code)
            apiErrCallbackListener.onApiErr(request.url().toString(), error.msgForDebugging)
            // Only the status message is replaced. Status code and body stay as received, and
            // callbacks read the text through response.message().
            response.newBuilder().message(error.userSpeicificMsg).build()
        }.build()
        // The base URL is read once, when the client is built. A later change needs a new client.
        return Retrofit.Builder()
            .baseUrl(AppRepository(BimApplication.instance!!).getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
