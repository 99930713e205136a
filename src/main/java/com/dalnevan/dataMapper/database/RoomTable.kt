/*
 * Maps entity objects to table rows and back through Kotlin reflection, deciding per property
 * which column of the live table it belongs to. Writes run each item through toValues, which
 * converts every resolved property by its runtime type into ContentValues. Reads run each cursor
 * row through fromCursor, which fills the primary constructor with callBy and then sets the
 * remaining mutable properties. Both directions go through columnOf, which relies on the column
 * list read from the table on first use.
 */
package com.dalnevan.dataMapper.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.squareup.moshi.Json
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType

/**
 * Reads and writes one entity class in one table of the kept fes_database schema (the columns
 * FesDatabase_Impl creates). A property maps to the column named by its JSON name, its snake_case
 * name (with or without a leading "is_"), or an entry of [renamed]. Lists of numbers or strings
 * are stored comma separated, other lists and objects as JSON, enums by their value, dates as
 * milliseconds; a uuid of 0 lets SQLite assign the key.
 */
internal class RoomTable<T : Any>(
    private val db: RoomDatabase,
    val name: String,
    private val type: KClass<T>,
    private val renamed: Map<String, String> = emptyMap()
) {
    private val gson = Gson()
    /**
     * Construction fails with a NullPointerException if the class has no primary constructor;
     * making it accessible lets private constructors be called.
     */
    private val constructor = type.primaryConstructor!!.also { it.isAccessible = true }
    private val properties = type.memberProperties.onEach { it.isAccessible = true }

    private val columns: List<String> by lazy {
        db.openHelper.readableDatabase.query("PRAGMA table_info(`$name`)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }.toList()
        }
    }

    /**
     * Tries the candidates in order and returns the first that exists as a column; a [renamed]
     * entry is returned without that check. Example: "isFavorite" tries "is_favorite", "favorite",
     * "is_is_favorite", then "isFavorite".
     */
    private fun columnOf(propertyName: String, param: KParameter? = null): String? {
        renamed[propertyName]?.let { return it }
        val property = properties.firstOrNull { it.name == propertyName }
        // The parameter is checked first because an annotation on a constructor property lands on
        // the parameter by default in Kotlin.
        val jsonName = param?.findAnnotation<Json>()?.name
            ?: property?.findAnnotation<Json>()?.name
            ?: property?.javaField?.getAnnotation(Json::class.java)?.name
        // Puts an underscore between a lowercase letter or digit and a following capital, e.g.
        // "artistId" becomes "artist_id".
        val snake = propertyName.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        return listOfNotNull(jsonName, snake, snake.removePrefix("is_"), "is_$snake", propertyName)
            .firstOrNull { columns.contains(it) }
    }

    /**
     * Inserts one row per item, with ids returned in item order; under CONFLICT_REPLACE a row
     * clashing on a unique key is replaced.
     */
    fun insert(items: List<T>, conflict: Int = SQLiteDatabase.CONFLICT_REPLACE): List<Long> {
        val database = db.openHelper.writableDatabase
        return items.map { database.insert(name, conflict, toValues(it)) }
    }

    /**
     * key must be the resolved column name, not the property name, because the WHERE value is
     * looked up in the item's own converted values.
     */
    fun update(items: List<T>, key: String) {
        val database = db.openHelper.writableDatabase
        items.forEach { item ->
            val values = toValues(item)
            database.update(name, SQLiteDatabase.CONFLICT_REPLACE, values, "`$key` = ?", arrayOf(values.get(key)))
        }
    }

    /**
     * The cursor is closed by use even if mapping a row throws.
     */
    fun query(sql: String, vararg args: Any?): List<T> =
        db.openHelper.readableDatabase.query(sql, args).use { cursor ->
            generateSequence { if (cursor.moveToNext()) fromCursor(cursor) else null }.toList()
        }

    fun execute(sql: String, vararg args: Any?) {
        db.openHelper.writableDatabase.execSQL(sql, args)
    }

    /**
     * Properties with no matching column are skipped, so extra fields on the class are ignored.
     */
    private fun toValues(item: T): ContentValues {
        val values = ContentValues()
        properties.forEach { property ->
            val column = columnOf(property.name, constructor.parameters.firstOrNull { it.name == property.name })
                ?: return@forEach
            val value = property.get(item)
            // The comparison matches only an Int zero; a Long property holding 0L is written as
            // is.
            if (column == "uuid" && value == 0) return@forEach
            // Order matters: Date, Enum and List are handled before the Gson fallback, and
            // Booleans are stored as 1 or 0.
            when (value) {
                null -> values.putNull(column)
                is Int -> values.put(column, value)
                is Long -> values.put(column, value)
                is Double -> values.put(column, value)
                is Float -> values.put(column, value)
                is Boolean -> values.put(column, if (value) 1 else 0)
                is String -> values.put(column, value)
                is Date -> values.put(column, value.time)
                is Enum<*> -> values.put(column, enumText(value))
                is List<*> -> values.put(column, listText(value))
                else -> values.put(column, gson.toJson(value))
            }
        }
        return values
    }

    /**
     * An enum with a String field named "value" is stored by that field's content, any other enum
     * by its constant name.
     */
    private fun enumText(value: Enum<*>): String =
        value.javaClass.declaredFields.firstOrNull { it.name == "value" && it.type == String::class.java }
            ?.let { it.isAccessible = true; it.get(value) as String } ?: value.name

    /**
     * Only lists of Int or String are joined with commas, so [1, 2] becomes "1,2" and an empty
     * list becomes an empty string; lists of other element types go to JSON.
     */
    private fun listText(value: List<*>): String =
        if (value.all { it is Int || it is String }) value.joinToString(",") else gson.toJson(value)

    private fun fromCursor(cursor: Cursor): T {
        val args = HashMap<KParameter, Any?>()
        constructor.parameters.forEach { param ->
            val index = columnOf(param.name!!, param)?.let { cursor.getColumnIndex(it) } ?: -1
            when {
                index >= 0 -> args[param] = read(cursor, index, param.type)
                // Leaving an optional parameter out of args lets callBy use its Kotlin default.
                param.isOptional -> Unit
                param.type.isMarkedNullable -> args[param] = null
                else -> args[param] = emptyValue(param.type)
            }
        }
        val item = constructor.callBy(args)
        // Only mutable properties not set by the constructor are filled here, so constructor
        // values are not overwritten.
        properties.filterIsInstance<KMutableProperty1<T, Any?>>()
            .filter { property -> constructor.parameters.none { it.name == property.name } }
            .forEach { property ->
                val index = columnOf(property.name)?.let { cursor.getColumnIndex(it) } ?: -1
                if (index >= 0) {
                    val value = read(cursor, index, property.returnType)
                    // A null read for a non-null property is not set, keeping the value the
                    // constructor gave it.
                    if (value != null || property.returnType.isMarkedNullable) property.set(item, value)
                }
            }
        return item
    }

    private fun read(cursor: Cursor, index: Int, kType: KType): Any? {
        // SQL NULL becomes null for nullable types and the empty value otherwise.
        if (cursor.isNull(index)) return if (kType.isMarkedNullable) null else emptyValue(kType)
        val kClass = kType.classifier as? KClass<*>
        return when {
            kClass == Int::class -> cursor.getInt(index)
            kClass == Long::class -> cursor.getLong(index)
            kClass == Double::class -> cursor.getDouble(index)
            kClass == Float::class -> cursor.getFloat(index)
            kClass == Boolean::class -> cursor.getInt(index) != 0
            kClass == String::class -> cursor.getString(index)
            kClass == Date::class -> Date(cursor.getLong(index))
            // Text matches an enum by constant name or by its stored value; an unknown text gives
            // null.
            kClass != null && kClass.java.isEnum -> readEnum(kClass.java, cursor.getString(index))
            kClass != null && List::class.java.isAssignableFrom(kClass.java) -> readList(cursor.getString(index), kType)
            else -> gson.fromJson<Any>(cursor.getString(index), kType.javaType)
        }
    }

    private fun readEnum(enumClass: Class<*>, text: String): Any? =
        enumClass.enumConstants.firstOrNull { (it as Enum<*>).name == text || enumText(it) == text }

    /**
     * Text starting with "[" is JSON, empty text is an empty list, Int lists are split and
     * trimmed, so "1, 2" gives [1, 2], and any other element type yields the split strings.
     */
    private fun readList(text: String, kType: KType): List<Any?> {
        val element = kType.arguments.firstOrNull()?.type?.classifier
        return when {
            text.startsWith("[") -> gson.fromJson(text, kType.javaType)
            text.isEmpty() -> mutableListOf()
            // A non-numeric piece throws NumberFormatException here.
            element == Int::class -> text.split(",").map { it.trim().toInt() }.toMutableList()
            else -> text.split(",").toMutableList()
        }
    }

    /**
     * Zero, false, empty string or empty list for the listed types; anything else gets null.
     */
    private fun emptyValue(kType: KType): Any? = when (kType.classifier) {
        Int::class -> 0
        Long::class -> 0L
        Double::class -> 0.0
        Float::class -> 0f
        Boolean::class -> false
        String::class -> ""
        List::class -> mutableListOf<Any>()
        else -> null
    }
}
