/*
 * An empty abstract class with no members. It can be extended but never instantiated directly.
 */
package ru.obterel.tsd.view.base;

public abstract class ViewBaseMarkerB {}
