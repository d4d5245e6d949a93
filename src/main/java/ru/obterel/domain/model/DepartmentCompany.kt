package ru.obterel.domain.model

enum class DepartmentCompany {
    SUSHKOF,
    OBTEREL,
    OBTEREL_REFRIGERATORS;

    companion object {
        /**
         * Numbers are 1-based in declaration order: 1 is SUSHKOF, 3 is OBTEREL_REFRIGERATORS;
         * other values throw.
         */
        fun fromNumber(number: Int) = values()[number - 1]
    }
}
