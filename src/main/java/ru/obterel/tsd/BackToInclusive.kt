package ru.obterel.tsd

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

//region BackTo
class BackToInclusive(val screen: Screen) : Command
//endregion
