package ru.obterel.tsd.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * One row of a menu list. id tells the rows apart when clicked; every field counts in equality, so
 * the adapter's content check sees any change.
 */
data class MenuItem(
    @IdRes val id: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
)
