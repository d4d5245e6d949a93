/*
 * Contract for the local order store, which declares no members.
 */
package ru.obterel.data.repository.orders

interface LocalOrdersDataStore
