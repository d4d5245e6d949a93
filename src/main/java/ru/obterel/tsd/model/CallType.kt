/*
 * Lists the three ways a call can be placed; declaration order sets the ordinals.
 */
package ru.obterel.tsd.model

enum class CallType {

  Phone, WhatsApp, Viber

}
