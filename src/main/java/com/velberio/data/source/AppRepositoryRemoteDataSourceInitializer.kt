/*
 * Builds the Retrofit remote data source from the repository's HMAC signature utility. It adds a
 * listener that turns each API error into an analytics event. When no user is stored, a default
 * User is sent with the event.
 */
package com.velberio.data.source

import com.velberio.data.ApiErrCallbackListener
import com.velberio.data.User
import com.velberio.data.source.remote.retrofit.RetrofitRemoteDataSource
import com.velberio.utils.getApiErrorAnalyticsInfo

class AppRepositoryRemoteDataSourceInitializer(private val repository: AppRepository) :
    () -> RetrofitRemoteDataSource {
    override fun invoke(): RetrofitRemoteDataSource {
        return RetrofitRemoteDataSource(repository.hmacSignatureGenerationUtil,
            object : ApiErrCallbackListener {
                override fun onApiErr(apiUrl: String, errMsg: String) {
                    repository.sendAnalytics(getApiErrorAnalyticsInfo(errMsg,
                        repository.getUser() ?: User(), apiUrl))
                }
            })
    }

}
