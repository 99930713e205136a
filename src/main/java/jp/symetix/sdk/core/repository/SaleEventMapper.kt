/*
 * Maps a DeepSale to a Result through the androidx Function interface.
 */
package jp.symetix.sdk.core.repository

class SaleEventMapper : androidx.arch.core.util.Function<jp.symetix.edsdk.common.core.model.entity.DeepSale, jp.symetix.edsdk.common.core.data.Result<jp.symetix.edsdk.common.core.model.entity.DeepSale>> {
    override fun apply(sale: jp.symetix.edsdk.common.core.model.entity.DeepSale): jp.symetix.edsdk.common.core.data.Result<jp.symetix.edsdk.common.core.model.entity.DeepSale> { 
        // The sale is wrapped with no checks, so this mapper never yields a Failure.
        return jp.symetix.edsdk.common.core.data.Result.Success(sale)
    }
}
