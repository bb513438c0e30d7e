// Stand-in for the SDK's table access of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.storage.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause

/** Table reads and writes on the instance's database; selections always bind their values. */
class DbAdapter(private val helper: SQLiteOpenHelper) {

    fun insert(tableName: String, contentValues: ContentValues): Long =
        helper.writableDatabase.insert(tableName, null, contentValues)

    fun query(tableName: String, queryParams: QueryParams): Cursor = helper.readableDatabase.query(
        tableName,
        queryParams.projection,
        queryParams.whereClause?.query,
        queryParams.whereClause?.args,
        queryParams.groupBy,
        queryParams.having,
        queryParams.orderBy,
        if (queryParams.limit > 0) queryParams.limit.toString() else null
    )

    fun update(tableName: String, contentValues: ContentValues, whereClause: WhereClause?): Int =
        helper.writableDatabase.update(tableName, contentValues, whereClause?.query, whereClause?.args)

    fun delete(tableName: String, whereClause: WhereClause?): Int =
        helper.writableDatabase.delete(tableName, whereClause?.query, whereClause?.args)

    fun deleteAll(tableName: String): Int = delete(tableName, null)
}
