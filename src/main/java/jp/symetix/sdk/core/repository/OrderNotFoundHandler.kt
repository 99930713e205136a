/*
 * Handles a failed order lookup by logging the order number at debug level; it emits nothing and
 * does not rethrow.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class OrderNotFoundHandler(private val orderNum: String) {
    companion object {
        /**
         * The logger is named after SdkRepository, so entries appear under that class.
         */
        val log: Logger = LoggerFactory.getLogger(SdkRepository::class.java)
    }

    suspend operator fun invoke(
        collector: FlowCollector<SmartTicketDetailViewModel.FindTicketResult>,
        throwable: Throwable,
    ) {
        log.debug("order: $orderNum is null!")
    }
}
