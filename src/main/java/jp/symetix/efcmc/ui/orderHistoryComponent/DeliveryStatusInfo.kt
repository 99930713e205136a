/*
 * Maps an order history entry to the label text and background drawable shown for its status.
 * getStatusInfo first branches on the order's delivery type id, then on the delivery status string
 * (compared with DeliveryStatus names), on the order's own status code and on a DateState such as
 * getStateOfDate computes from the pick-up and event times. getStatusCloakVariation does the same
 * for cloak statuses, matched against CloakDeliveryStatus names. The two private helpers choose a
 * rounded or cornerless background, and only the advance-receipt branch calls them; every other
 * branch uses fixed drawables.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

import android.content.Context

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.response.EventTimeApi
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.utils.DateUtils
import jp.symetix.efcmc.utils.EventDeliveryType

/**
 * Result of the mapping: title is the formatted label, and drawableColor holds a drawable resource
 * id, 0 when none is passed. status is filled only by the last fallback branch of getStatusInfo,
 * where it carries the raw delivery status string.
 */
data class DeliveryStatusInfo(
    val title: String,
    val drawableColor: Int = 0,
    val status: String? = null
) {
    companion object {
        /**
         * Within each delivery type the checks run top to bottom, so an earlier branch wins. A
         * null currentDateState never matches a named DateState, so it falls to the else branch of
         * each date check.
         */
        fun getStatusInfo(
            context: Context,
            deliveryStatus: String,
            item: OrderHistoryApi,
            isShowInListHistory: Boolean,
            currentDateState: DateState?,
        ): DeliveryStatusInfo {
            val deliveryTypeId = item.deliveryTypeId
            // Advance reservation with advance receipt: only SHIPPED is told apart by delivery
            // status, and every other status is decided by the order status code.
            return if (deliveryTypeId == EventDeliveryType.DELIVERY_TYPE_ADVANCE_RESERVATION_ADVANCE_RECEIPT.value) {
                when (deliveryStatus) {
                    DeliveryStatus.SHIPPED.name -> {
                        // The shipped label embeds the delivery date, reformatted from server
                        // format to TYPE_10. A null deliveredAt or a null result from the reformat
                        // leaves an empty argument.
                        val title = context.getString(
                            R.string.efcmc_order_history_status_shipped,
                            item.deliveredAt?.let {
                                DateUtils.changeDateFormat(
                                    it, DateUtils.FormatType.TYPE_SERVER,
                                    DateUtils.FormatType.TYPE_10
                                )
                            } ?: ""
                        )
                        // A list row gets the rounded gray background, and any other screen gets
                        // the cornerless one.
                        DeliveryStatusInfo(title, getTypeGrayDrawable(isShowInListHistory))
                    }

                    else -> {
                        // Order status "O" shows a red payment-preparation label carrying the
                        // order timestamp formatted as TYPE_29. Any other code shows a gray
                        // waiting-for-shipping label.
                        when (item.status) {
                            "O" -> {
                                val title = context.getString(
                                    R.string.efcmc_order_history_status_preparing_payment,
                                    DateUtils.getDateTimeFromTimeStamp(
                                        item.timestamp,
                                        DateUtils.FormatType.TYPE_29
                                    ) ?: ""
                                )
                                DeliveryStatusInfo(title, getTypeRedDrawable(isShowInListHistory))
                            }

                            else -> {
                                val title =
                                    context.getString(R.string.efcmc_order_history_status_waiting_shipping)
                                DeliveryStatusInfo(title, getTypeGrayDrawable(isShowInListHistory))
                            }
                        }
                    }
                }

            } else if (deliveryTypeId == EventDeliveryType.DELIVERY_TYPE_ADVANCE_RESERVATION_ON_SITE_RECEIPT.value) {
                // Advance reservation with on-site receipt: every branch here uses the rounded
                // drawables whatever isShowInListHistory says.
                when (deliveryStatus) {
                    DeliveryStatus.WAITING.name -> {
                        // Before pick-up shows a gray pre-receipt label, and after the event end a
                        // red overdue label. During pick-up, or with a null state, it shows a red
                        // waiting label.
                        when (currentDateState) {
                            DateState.BEFORE_PICK_UP_DATE -> {
                                val title =
                                    context.getString(R.string.efcmc_order_history_before_the_receipt_period)
                                DeliveryStatusInfo(title, R.drawable.efcmc_order_status_gray_bg)
                            }

                            DateState.AFTER_FES_DATE -> {
                                val title =
                                    context.getString(R.string.efcmc_order_history_waiting_fes_overdue)
                                DeliveryStatusInfo(title, R.drawable.efcmc_order_status_red_bg)
                            }

                            else -> {
                                val title = context.getString(R.string.efcmc_order_history_waiting)
                                DeliveryStatusInfo(title, R.drawable.efcmc_order_status_red_bg)
                            }
                        }

                    }

                    DeliveryStatus.RECEIVED.name -> {
                        val title = context.getString(R.string.efcmc_order_history_complete)
                        DeliveryStatusInfo(title, R.drawable.efcmc_order_status_gray_bg)
                    }

                    // These three statuses show the gray pre-receipt label before pick-up.
                    // Otherwise they show the in-process label formatted with deliveryWaiting.
                    DeliveryStatus.UNTOUCHED.name, DeliveryStatus.PACKING.name, DeliveryStatus.PACKED.name -> {
                        when (currentDateState) {
                            DateState.BEFORE_PICK_UP_DATE -> {
                                val title =
                                    context.getString(R.string.efcmc_order_history_before_the_receipt_period)
                                DeliveryStatusInfo(title, R.drawable.efcmc_order_status_gray_bg)
                            }

                            else -> {
                                val title = context.getString(
                                    R.string.efcmc_order_history_inprocess,
                                    item.deliveryWaiting
                                )
                                DeliveryStatusInfo(title, R.drawable.efcmc_order_status_gray_bg)
                            }
                        }
                    }

                    else -> {
                        // Any other status, including strings not in DeliveryStatus, falls back to
                        // the same in-process label.
                        val title = context.getString(
                            R.string.efcmc_order_history_inprocess,
                            item.deliveryWaiting
                        )
                        DeliveryStatusInfo(title, R.drawable.efcmc_order_status_gray_bg)
                    }
                }
            } else if (deliveryTypeId == EventDeliveryType.DELIVERY_TYPE_ON_SITE_PRE_RESERVATION_ON_SITE_PAYMENT.value) {
                // On-site pre-reservation with on-site payment: cancellation (order status "I") is
                // checked before any delivery status. NOT_YET_STARTED shows a red pre-order note,
                // and any other status that is not RECEIVED shows the blue working label.
                when {
                    item.status == "I" -> {
                        DeliveryStatusInfo(
                            context.getString(R.string.efcmc_order_history_title_cancelled),
                            R.drawable.efcmc_order_status_gray_bg
                        )
                    }

                    deliveryStatus == DeliveryStatus.RECEIVED.name -> {
                        DeliveryStatusInfo(
                            context.getString(R.string.efcmc_order_history_complete),
                            R.drawable.efcmc_order_status_gray_bg
                        )
                    }

                    deliveryStatus == DeliveryStatus.NOT_YET_STARTED.name -> {
                        DeliveryStatusInfo(
                            context.getString(R.string.efcmc_order_history_note_pre_order),
                            R.drawable.efcmc_order_status_red_bg
                        )
                    }

                    else -> {
                        DeliveryStatusInfo(
                            context.getString(R.string.efcmc_order_history_working),
                            R.drawable.efcmc_order_status_blue_bg
                        )
                    }
                }
            } else {

                // Every other delivery type id, including an unrecognised one, ends up here.
                // Cancellation is again checked first.
                when {
                    item.status == "I" -> {
                        DeliveryStatusInfo(
                            context.getString(R.string.efcmc_order_history_title_cancelled),
                            R.drawable.efcmc_order_status_gray_bg
                        )
                    }

                    deliveryStatus == DeliveryStatus.WAITING_RECEIPT.name -> {
                        // The WAITING_RECEIPT label depends on the date. Before pick-up it shows
                        // the reserved start time reformatted to TYPE_25, and after the event end
                        // a red overdue label. During pick-up, or with a null state, it shows a
                        // green ready label.
                        when (currentDateState) {
                            DateState.BEFORE_PICK_UP_DATE -> {
                                DeliveryStatusInfo(
                                    context.getString(
                                        R.string.efcmc_order_history_before_selected_time,
                                        DateUtils.changeDateFormat(
                                            item.deliveryTime?.timeFrom ?: "",
                                            DateUtils.FormatType.TYPE_SERVER,
                                            DateUtils.FormatType.TYPE_25
                                        ) ?: ""
                                    ),
                                    R.drawable.efcmc_order_status_gray_bg
                                )
                            }

                            DateState.AFTER_FES_DATE -> {
                                DeliveryStatusInfo(
                                    context.getString(R.string.efcmc_order_history_waiting_fes_overdue),
                                    R.drawable.efcmc_order_status_red_bg
                                )
                            }

                            else -> {
                                DeliveryStatusInfo(
                                    context.getString(R.string.efcmc_order_history_ready),
                                    R.drawable.efcmc_order_status_green_bg
                                )
                            }
                        }

                    }

                    // After RECEIVED, any remaining status shows the blue working label and also
                    // passes deliveryStatus through as status.
                    deliveryStatus == DeliveryStatus.RECEIVED.name -> {
                        DeliveryStatusInfo(
                            context.getString(R.string.efcmc_order_history_complete),
                            R.drawable.efcmc_order_status_gray_bg
                        )
                    }

                    else -> DeliveryStatusInfo(
                        context.getString(R.string.efcmc_order_history_working),
                        R.drawable.efcmc_order_status_blue_bg, deliveryStatus
                    )
                }
            }
        }

        /**
         * Rounded gray background for list rows and a cornerless one otherwise; only the
         * advance-receipt branch calls it.
         */
        private fun getTypeGrayDrawable(isShowInListHistory: Boolean): Int {
            return if (isShowInListHistory) {
                R.drawable.efcmc_order_status_gray_bg
            } else {
                R.drawable.efcmc_order_status_gray_bg_no_corner
            }
        }

        /**
         * Rounded red background for list rows and a cornerless one otherwise; only the
         * advance-receipt payment-preparation branch calls it.
         */
        private fun getTypeRedDrawable(isShowInListHistory: Boolean): Int {
            return if (isShowInListHistory) {
                R.drawable.efcmc_order_status_red_bg
            } else {
                R.drawable.efcmc_order_status_red_bg_no_corner
            }
        }

        // Places the current time relative to the pick-up start and the event end; null if undetermined.
        fun getStateOfDate(pickupDate: String?, eventTime: EventTimeApi?): DateState? {
            // The current time is taken in whole seconds, formatted to server format and parsed
            // back, so it goes through the same format as the dates it is compared with.
            val currentDate = DateUtils.stringToDate(
                DateUtils.getDateTimeFromTimeStamp(
                    (System.currentTimeMillis() / 1000).toString(),
                    DateUtils.FormatType.TYPE_SERVER
                ), DateUtils.FormatType.TYPE_SERVER
            )

            // With no event end (eventTime or its timeTo is null), the result can only be
            // BEFORE_PICK_UP_DATE or null.
            val endTimeFES = eventTime?.timeTo?.let {
                DateUtils.stringToDate(
                    it,
                    DateUtils.FormatType.TYPE_SERVER
                )
            }

            // A null pickupDate falls back to the event start, and then to an empty string.
            val startDatePickUp = DateUtils.stringToDate(
                pickupDate ?: eventTime?.timeFrom ?: "",
                DateUtils.FormatType.TYPE_SERVER
            )
            // The checks run in order, and before-start wins. For example, with a start of 10:00,
            // an end of 18:00 and now at 12:00, the result is DURING_PICK_UP_DATE, and at 19:00 it
            // is AFTER_FES_DATE. A current time exactly equal to the event end is neither before
            // nor after it, so it yields null.
            return if (currentDate.before(startDatePickUp)) {
                return DateState.BEFORE_PICK_UP_DATE
            } else if (endTimeFES != null && currentDate.before(endTimeFES)) {
                DateState.DURING_PICK_UP_DATE
            } else if (endTimeFES != null && currentDate.after(endTimeFES)) {
                DateState.AFTER_FES_DATE
            } else {
                null
            }

        }

        /**
         * Cloak statuses: WAITING and PREPARING share one blue label. With isDetail it is the
         * plain variant; otherwise the label embeds the cloak end time, reformatted from TYPE_20
         * to TYPE_25, or an empty string when the end time is missing or the reformat returns
         * null. RECEIVED shows the gray complete label, and any other string, UNTOUCHED included,
         * shows the red in-process label.
         */
        fun getStatusCloakVariation(
            context: Context,
            deliveryStatus: String,
            item: OrderHistoryApi,
            isDetail: Boolean = false
        ): DeliveryStatusInfo {
            // The isDetail branch has to come first, because the next branch matches the same two
            // statuses without checking isDetail.
            return when {
                (deliveryStatus == CloakDeliveryStatus.WAITING.name ||
                        deliveryStatus == CloakDeliveryStatus.PREPARING.name) && isDetail -> {
                    DeliveryStatusInfo(
                        context.getString(R.string.efcmc_order_status_waiting_variation_detail),
                        R.drawable.efcmc_order_status_blue_bg
                    )
                }

                deliveryStatus == CloakDeliveryStatus.WAITING.name || deliveryStatus == CloakDeliveryStatus.PREPARING.name ->
                    DeliveryStatusInfo(
                        context.getString(
                            R.string.efcmc_order_status_waiting_variation,
                            DateUtils.changeDateFormat(
                                item.cloak?.endTime ?: "",
                                DateUtils.FormatType.TYPE_20,
                                DateUtils.FormatType.TYPE_25
                            ) ?: ""
                        ),
                        R.drawable.efcmc_order_status_blue_bg
                    )

                deliveryStatus == CloakDeliveryStatus.RECEIVED.name ->
                    DeliveryStatusInfo(
                        context.getString(R.string.efcmc_order_history_complete),
                        R.drawable.efcmc_order_status_gray_bg
                    )

                else -> {
                    DeliveryStatusInfo(
                        context.getString(R.string.efcmc_cloak_order_history_inprocess),
                        R.drawable.efcmc_order_status_red_bg
                    )
                }
            }
        }
    }
}
