package com.velberio.data.source.remote.retrofit

import com.velberio.data.ApiErrCallbackListener
import com.velberio.data.HmacSignatureGenerationUtil

/**
 * Factory to create ApiService instances
 *
 * @param hmacSignatureGenerationUtil helps us calculate token for HMAC authentication
 */
internal class ApiServiceFactory(
    private val hmacSignatureGenerationUtil: HmacSignatureGenerationUtil,
    private val apiErrCallbackListener: ApiErrCallbackListener
) : () -> ApiService {

    /**
     * Each call builds a fresh client from ApiClient and creates a new ApiService, so every
     * instance carries the same signing util and error listener given here.
     */
    override fun invoke(): ApiService {
        return ApiClient.getClient(hmacSignatureGenerationUtil, apiErrCallbackListener)
            .create(ApiService::class.java)
    }
}
