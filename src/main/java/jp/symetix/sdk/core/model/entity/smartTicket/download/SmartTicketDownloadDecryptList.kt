/*
 * Wraps the decrypted ticket_list of download tickets.
 */
package jp.symetix.sdk.core.model.entity.smartTicket.download

data class SmartTicketDownloadDecryptList(
    val ticket_list: List<SmartTicketDownloadDecrypt>
)
