/*
 * Kind of marking code: individual item, pack or transport group.
 */
package ru.obterel.data.db.waybill

enum class TypeCode {
    INDIVIDUAL, PACK, TRANSPORT
}
