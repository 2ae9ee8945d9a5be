package me.landania.golwallpaper.domain

/**
 * Decodes an RLE pattern into rows of cells: `b` a dead cell, `o` a live one, `$` the end of a row,
 * `!` the end of the pattern; a count before a tag repeats it. A row that ends early is dead to the
 * pattern's full width.
 */
fun decodeRle(rle: String): Array<BooleanArray> {
    val live = mutableListOf<Pair<Int, Int>>()
    var row = 0
    var column = 0
    var width = 0
    var count = 0
    for (tag in rle) {
        if (tag.isDigit()) {
            count = count * 10 + (tag - '0')
            continue
        }
        val run = if (count == 0) 1 else count
        count = 0
        when (tag) {
            'o' -> repeat(run) { live.add(row to column + it) }
            '$' -> { row += run; column = 0; continue }
            '!' -> break
            'b' -> {}
            else -> continue
        }
        column += run
        width = maxOf(width, column)
    }
    val grid = Array(row + 1) { BooleanArray(width) }
    live.forEach { (r, c) -> grid[r][c] = true }
    return grid
}

/** Places [pattern] in the middle of a grid of [rows] by [columns] dead cells. */
fun centre(pattern: Array<BooleanArray>, rows: Int, columns: Int): Array<BooleanArray> {
    val top = (rows - pattern.size) / 2
    val left = (columns - pattern[0].size) / 2
    return Array(rows) { r -> BooleanArray(columns) { c -> pattern.getOrNull(r - top)?.getOrNull(c - left) == true } }
}

/**
 * One generation of Conway's Game of Life: a live cell with two or three live neighbours lives, a
 * dead cell with exactly three is born, every other cell is dead. Cells beyond the edge are dead.
 */
fun nextGeneration(grid: Array<BooleanArray>): Array<BooleanArray> =
    Array(grid.size) { r ->
        BooleanArray(grid[r].size) { c ->
            var neighbours = 0
            for (dr in -1..1) for (dc in -1..1) {
                if ((dr != 0 || dc != 0) && grid.getOrNull(r + dr)?.getOrNull(c + dc) == true) neighbours++
            }
            neighbours == 3 || (neighbours == 2 && grid[r][c])
        }
    }
