/*
 * Router subclass adding no members, so it routes exactly like MyAppRouter.
 */
package ru.obterel.tsd

class FlowRouter : MyAppRouter()
