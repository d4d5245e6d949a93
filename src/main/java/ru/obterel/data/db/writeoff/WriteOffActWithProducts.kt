package ru.obterel.data.db.writeoff

/**
 * Everything saved for one write-off act in one transaction.
 */
class WriteOffActWithProducts(
    var act: WriteOffActDbModel,
    var products: List<WriteOffProductDbModel>
)
