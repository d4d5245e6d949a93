/*
 * An abstract base type with no members, so it adds nothing to subclasses.
 */
package ru.obterel.tsd.view.fragment.orders.view;

public abstract class OrderViewBase  {
}
