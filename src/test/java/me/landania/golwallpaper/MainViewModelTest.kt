package me.landania.golwallpaper

import android.app.Application
import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

private const val RED = 0xFFFF0000.toInt()
private const val BLUE = 0xFF0000FF.toInt()

/** The model with the context that MainScreen hands it, on Robolectric's 320x470 screen. */
@RunWith(AndroidJUnit4::class)
class MainViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun wallpaper(): Bitmap = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!

    /** The colour of the middle of cell ([row], [column]) of a wallpaper of [rows] by [columns] cells. */
    private fun Bitmap.cell(rows: Int, columns: Int, row: Int, column: Int) =
        getPixel((2 * column + 1) * width / (2 * columns), (2 * row + 1) * height / (2 * rows))

    private fun assertCells(rows: Int, columns: Int, live: Set<Pair<Int, Int>>) {
        val bitmap = wallpaper()
        for (r in 0 until rows) for (c in 0 until columns) {
            assertEquals("cell $r,$c", if (r to c in live) RED else BLUE, bitmap.cell(rows, columns, r, c))
        }
    }

    /** Resets to a blinker, centred in the screen's shape, and takes one step in red on blue. */
    private fun stepBlinker() = MainViewModel(app).run {
        setFgColor(app, RED)
        setBgColor(app, BLUE)
        reset(app, "3o!")
        saveNextStep(app)
    }

    @Test
    fun nextStepAdvancesTheResetPatternAndDrawsItAsTheWallpaper() {
        // on a 320x470 screen the blinker stands in 4 rows by 3 columns
        stepBlinker()
        assertEquals(320 to 470, wallpaper().width to wallpaper().height)
        assertCells(4, 3, setOf(0 to 1, 1 to 1, 2 to 1))
        // the app started again continues from the kept generation
        MainViewModel(app).saveNextStep(app)
        assertCells(4, 3, setOf(1 to 0, 1 to 1, 1 to 2))
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeGridIsWiderThanTall() {
        // on a 470x320 screen the blinker stands in 3 rows by 4 columns
        stepBlinker()
        assertCells(3, 4, setOf(0 to 1, 1 to 1, 2 to 1))
    }

    @Test
    fun randomNoiseAndRandomColours() {
        val model = MainViewModel(app)
        model.setFgColor(app, RANDOM_COLOR)
        model.setBgColor(app, BLUE)
        model.reset(app, null)
        model.saveNextStep(app)
        val pixels = IntArray(320 * 470).also { wallpaper().getPixels(it, 0, 320, 0, 0, 320, 470) }.toSet()
        // the random foreground is opaque and neither -2 nor the background
        assertTrue(pixels.size == 2 && BLUE in pixels && pixels.all { it ushr 24 == 0xFF })
    }
}
