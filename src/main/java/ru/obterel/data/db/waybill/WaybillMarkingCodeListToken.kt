/*
 * Gives Gson the full List of WaybillMarkingCode type for parsing.
 */
package ru.obterel.data.db.waybill

import com.google.gson.reflect.TypeToken
import ru.obterel.domain.model.waybill.WaybillMarkingCode

internal class WaybillMarkingCodeListToken : TypeToken<List<WaybillMarkingCode>>()
