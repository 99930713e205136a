/*
 * Before each request is sent on, this interceptor makes sure the stored festival info holds a
 * company id for the request's mode. The mode comes from the X-HTTP-Mode header and defaults to
 * "G". Paths containing "app_me" pass straight through, so the lookup call it makes is not handled
 * again here. For other paths that need a company id and lack one for their mode, it does a
 * blocking repository fetch under a lock and stores the goods and cloak company ids. Both return
 * paths pass on the original request unchanged.
 */
package jp.symetix.efcmc.core.repository.remote

import dagger.Lazy
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.FestivalInfo
import jp.symetix.efcmc.core.model.response.AppInfoApi
import jp.symetix.efcmc.core.model.response.CompanyInfoApi
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.di.AppModule
import jp.symetix.efcmc.utils.SPUtils
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.slf4j.LoggerFactory
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App Meインターセプター
 */
@Singleton
class AppMeInterceptor @Inject constructor(
    private val efcmcRepository: dagger.Lazy<EfcmcRepository>,
    private val spUtils: SPUtils
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val mode = chain.request().header("X-HTTP-Mode") ?: "G"
        val url = chain.request().url.encodedPath
        val logger = LoggerFactory.getLogger(AppMeInterceptor::class.java)
        logger.debug("mode = $mode  url = $url  address = $this")
        fun isAppMe(): Boolean {
            return chain.request().url.encodedPath.contains("app_me")
        }
        fun shouldCallAppMe(): Boolean {
            val url = chain.request().url.encodedPath
            val hasCompanyId = AppModule.isNeedCompanyIdApi(url)
            // Only "G" and "C" can make this true, so any other header value never triggers the
            // fetch.
            val isGoodsModeEmpty = mode == "G" && spUtils.festivalInfo?.goodsCompanyId == null
            val isCloakModeEmpty = mode == "C" && spUtils.festivalInfo?.cloakCompanyId == null
            return hasCompanyId && (isGoodsModeEmpty || isCloakModeEmpty)
        }
        fun getCompanyId(companyInfoApiList: List<CompanyInfoApi>?): String? {
            return if (mode == "G") {
                // Goods mode picks the entry whose fesId matches the stored one, while cloak mode
                // takes the first entry.
                companyInfoApiList?.find { it.fesId == spUtils.festivalInfo?.fesId }?.companyId
            } else {
                companyInfoApiList?.firstOrNull()?.companyId
            }
        }
        if (isAppMe()) {
            return chain.proceed(chain.request())
        }
        if (shouldCallAppMe()) {
            // Concurrent requests wait here, and the second check lets later ones skip the fetch
            // once the first has filled the id.
            synchronized(this) {
                logger.debug("ready to call api = ${spUtils.festivalInfo}  url = $url")
                if (shouldCallAppMe()) {
                    logger.debug("call api = ${spUtils.festivalInfo}  url = $url")
                    // This blocks the OkHttp thread until the fetch finishes.
                    val response = runBlocking { efcmcRepository.get().fetchAppInfoSync(mode) }
                    logger.debug("appMeResponse = $response")
                    // On failure the stored info stays the same, so the next matching request
                    // tries the fetch again.
                    if (response is Result.Success<*>) {
                        val appInfoApi = (response.data as ResultsResponse<*>).data as AppInfoApi?
                        val list = appInfoApi?.companyInfo
                        val goodsList = list?.filter { it.mode == "G" }
                        val cloakList = list?.filter { it.mode == "C" }
                        // Both ids are recomputed, so a missing list or match stores null for that
                        // mode.
                        spUtils.festivalInfo = FestivalInfo(spUtils.festivalInfo?.fesId, getCompanyId(goodsList), getCompanyId(cloakList))
                        logger.debug("success = ${spUtils.festivalInfo} url = $url")
                    }
                }
            }
        }
        return chain.proceed(chain.request())
    }
}
