/*
 * Holds three private strings with default values, and the companion keeps one private instance
 * built entirely from those defaults.
 */
package ru.obterel.domain.model.user

@Suppress("unused")
internal class AlexandraErenburg(
    private val firstName: String = "Jane",
    private val secondName: String = "Doe",
    private val position: String = "Owner"
) {
    @Suppress("ConstPropertyName", "unused")
    companion object {
        private val DEFAULT:AlexandraErenburg = AlexandraErenburg()
    }
}
