/*
 * Paints a boolean grid onto a new ARGB_8888 bitmap of the given size. Each cell becomes one solid
 * rectangle, coloured trueColor where it is set and falseColor otherwise.
 */
package me.landania.golwallpaper.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

fun createBitmapFromBooleanArray(
    width: Int,
    height: Int,
    trueColor: Int,
    falseColor: Int,
    grid: Array<BooleanArray>
): Bitmap {

    // The column count comes only from the first row, so all rows are treated as that length. An
    // empty grid gives 0, which the checks below reject.
    val columns: Int = if (grid.size > 0) grid[0].size else 0;
    val rows: Int = grid.size

    require(columns > 0) { "Columns must be greater than 0" }
    require(rows > 0) { "Rows must be greater than 0" }


    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()

    // Cell edges are computed per cell so rounding spreads evenly across the bitmap
    for (row in 0 until rows) {
        for (col in 0 until columns) {
            paint.color = if (grid[row][col]) trueColor else falseColor
            // With width 1080 and 7 columns, the edges are 0, 154, 308 and so on. Dividing as
            // integers before toFloat makes each cell's right edge equal the next cell's left
            // edge.
            val left = (col * width / columns).toFloat()
            val top = (row * height / rows).toFloat()
            val right = ((col + 1) * width /columns).toFloat()
            val bottom = ((row + 1) * height / rows).toFloat()
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }
    return bitmap
}
