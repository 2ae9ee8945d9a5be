package me.landania.golwallpaper.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class LifeTest {
    private fun grid(vararg rows: String) = Array(rows.size) { r -> BooleanArray(rows[r].length) { rows[r][it] == 'o' } }

    private fun assertGrid(expected: Array<BooleanArray>, actual: Array<BooleanArray>) =
        assertEquals(expected.map { it.toList() }, actual.map { it.toList() })

    @Test
    fun rleCountsRepeatCellsAndRowEnds() {
        // 2o: two live cells, 3$: the row ends and two empty rows follow, a short row is dead to the width
        assertGrid(grid("oo.", "...", "...", ".oo"), decodeRle("2o3\$b2o!"))
        assertGrid(grid("............o"), decodeRle("12bo!"))
        assertGrid(grid("o..", "...", "..."), decodeRle("o\$\$3b!"))
    }

    @Test
    fun rleStopsAtTheEndMark() {
        assertGrid(grid("o"), decodeRle("o!\$3o"))
    }

    @Test
    fun centrePlacesThePatternInTheMiddle() {
        assertGrid(grid("....", ".oo.", "...."), centre(grid("oo"), 3, 4))
    }

    @Test
    fun conwaysRules() {
        // survival with two neighbours, birth with three, death with one
        assertGrid(grid("...", "ooo", "..."), nextGeneration(grid(".o.", ".o.", ".o.")))
        // death with four: the middle of a plus
        assertGrid(grid("ooo", "o.o", "ooo"), nextGeneration(grid(".o.", "ooo", ".o.")))
        // survival with three; beyond the edge is dead, not wrapped round
        assertGrid(grid("oo", "oo"), nextGeneration(grid("oo", "oo")))
    }
}
