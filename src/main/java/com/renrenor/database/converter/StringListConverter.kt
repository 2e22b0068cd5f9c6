/*
 * Lets Room keep a StringList in one text column by writing it out as JSON with Gson and reading
 * the JSON back into an ArrayList that is wrapped in a new StringList.
 */
package com.renrenor.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.renrenor.database.dto.model.StringList

import java.util.ArrayList

internal class StringListConverter {

    @TypeConverter
    fun fromListToJson(list: StringList): String = Gson().toJson(list)

    @TypeConverter
    fun fromJsonToList(json: String): StringList {
        // The raw ArrayList class is the target type, so Gson fills the list from the JSON array's
        // elements without a generic type token; each call builds its own Gson instance.
        val list = Gson().fromJson<ArrayList<String>>(json, ArrayList::class.java)
        return StringList(list)
    }

}
