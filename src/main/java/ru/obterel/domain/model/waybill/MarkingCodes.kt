/*
 * Waybill marking codes split by packaging level.
 */
package ru.obterel.domain.model.waybill

data class MarkingCodes(
    val individualCodes: List<String>,
    val packCodes: List<GroupCode>,
    val transportCodes: List<GroupCode>
) {
    /**
     * Ignores individual codes; set once when constructed, including by copy.
     */
    val unscannedPresent: Boolean = transportCodes.any { !it.isScanned }
            || packCodes.any { !it.isScanned }
}
