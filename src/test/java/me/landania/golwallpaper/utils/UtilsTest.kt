/*
 * Checks the drawing and screen helpers on Robolectric. It checks how grid columns map onto pixel
 * columns, that an empty grid is refused, that screen size and aspect ratio follow the configured
 * density, and the format of the memory report text.
 */
package me.landania.golwallpaper.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

private const val ON = 0xFFFF0000.toInt()
private const val OFF = 0xFF0000FF.toInt()

@RunWith(AndroidJUnit4::class)
class UtilsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun bitmapCellEdgesSpreadRounding() {
        // width 10 over 3 columns: edges at 0, 3, 6 and 10
        val bitmap = createBitmapFromBooleanArray(10, 2, ON, OFF, arrayOf(booleanArrayOf(true, false, true)))
        // With edges at column times width over columns, using integer division, the columns get
        // 3, 3 and 4 pixels, so the leftover pixel goes to the last column.
        assertEquals(listOf(ON, ON, ON, OFF, OFF, OFF, ON, ON, ON, ON), (0 until 10).map { bitmap.getPixel(it, 1) })
    }

    @Test
    fun bitmapRefusesAnEmptyGrid() {
        // Both a grid with no rows and a row with no columns must raise IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { createBitmapFromBooleanArray(10, 10, ON, OFF, arrayOf()) }
        assertThrows(IllegalArgumentException::class.java) {
            createBitmapFromBooleanArray(10, 10, ON, OFF, arrayOf(BooleanArray(0)))
        }
    }

    // xxhdpi is a density of 3, so 360 by 800 dp gives 1080 by 2400 pixels.
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun screenResolutionAndRatio() {
        val screen = getScreenResolution(context)
        assertEquals(1080 to 2400, screen.width to screen.height)
        assertEquals(2400f / 1080, screen.ratio, 1e-6f)
        // The ratio is the longer side over the shorter in either order, so it is never below 1.
        assertEquals(2400f / 1080, (2400 to 1080).ratio, 1e-6f)
    }

    @Test
    fun appMemoryUsageText() {
        val match = Regex("App Memory Usage: Total Memory: (\\d+) MB, Used Memory: (\\d+) MB, Free Memory: (\\d+) MB")
            .matchEntire(getAppMemoryUsage(context))
        val (total, used, free) = match!!.destructured.toList().map { it.toLong() }
        assertTrue(total > 0)
        // The report must state used memory as exactly total minus free.
        assertEquals(total - free, used)
    }
}
