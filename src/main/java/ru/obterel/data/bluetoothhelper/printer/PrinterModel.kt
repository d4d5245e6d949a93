/*
 * Selectable printers: each pairs an id and display title with the command set it uses, and
 * allModels lists both.
 */
package ru.obterel.data.bluetoothhelper.printer

data class PrinterModel(
    val id: Int,
    val title: String,
    val model: Models,
) {
    enum class Models(val title: String) {
        ATOL("ATOL"),
        TSC("TSC"),
    }

    companion object {
        val allModels = listOf(
            PrinterModel(
                id = 1,
                title = "ATOL XP-323",
                model = Models.ATOL
                ),
            PrinterModel(
                id = 2,
                title = "TSC Alpha 2R",
                model = Models.TSC
            )
        )
    }
    /**
     * String conversion yields only the title.
     */
    override fun toString(): String = title
}
