package me.landania.golwallpaper

import android.app.Application
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import me.landania.golwallpaper.domain.centre
import me.landania.golwallpaper.domain.decodeRle
import me.landania.golwallpaper.domain.nextGeneration
import me.landania.golwallpaper.utils.createBitmapFromBooleanArray
import me.landania.golwallpaper.utils.getAppMemoryUsage
import me.landania.golwallpaper.utils.getScreenResolution
import me.landania.golwallpaper.utils.height
import me.landania.golwallpaper.utils.ratio
import me.landania.golwallpaper.utils.width

/** The project's issue tracker, opened by the report-issue button. */
const val ISSUES_URL = "https://github.com/landania/golwallpaper/issues"

/** The colour the palette sends for "random": a new colour is picked for each drawing. */
const val RANDOM_COLOR = -2

private const val TAG = "MainViewModel"
private const val SETTINGS = "settings"
private const val FG_COLOR = "fg_color"
private const val BG_COLOR = "bg_color"
private const val GENERATION_FILE = "generation.bin"
/** Cells along the short side of the screen for random noise. */
private const val NOISE_CELLS = 100

/** Colours as ARGB Ints, [RANDOM_COLOR] meaning random. */
data class UiState(val fgColor: Int, val bgColor: Int)

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(
        settings(application).run {
            UiState(getInt(FG_COLOR, 0xFFFFFFFF.toInt()), getInt(BG_COLOR, 0xFF000000.toInt()))
        }
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun setFgColor(context: Context, color: Int) {
        settings(context).edit().putInt(FG_COLOR, color).apply()
        _uiState.update { it.copy(fgColor = color) }
    }

    fun setBgColor(context: Context, color: Int) {
        settings(context).edit().putInt(BG_COLOR, color).apply()
        _uiState.update { it.copy(bgColor = color) }
    }

    /** Replaces the kept generation with [pattern] (RLE) centred on the screen, or with random noise for null. */
    fun reset(context: Context, pattern: String?) {
        val grid = if (pattern == null) randomNoise(context) else decodeRle(pattern).let {
            val (rows, columns) = screenShape(context, it.size, it[0].size)
            centre(it, rows, columns)
        }
        save(context, grid)
    }

    /** Advances the kept generation one step and sets it, drawn in the chosen colours, as the wallpaper. */
    fun saveNextStep(context: Context) {
        val grid = nextGeneration(load(context) ?: randomNoise(context))
        save(context, grid)
        val screen = getScreenResolution(context)
        val state = _uiState.value
        val bitmap = createBitmapFromBooleanArray(
            screen.width, screen.height, pick(state.fgColor), pick(state.bgColor), grid
        )
        WallpaperManager.getInstance(context).setBitmap(bitmap)
        Log.i(TAG, getAppMemoryUsage(context))
    }

    fun openIssues(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ISSUES_URL)))
    }

    private fun settings(context: Context) = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)

    private fun pick(color: Int) = if (color == RANDOM_COLOR) Random.nextInt() or 0xFF000000.toInt() else color

    /** Rows and columns of the smallest grid of the screen's shape that holds [rows] by [columns] cells. */
    private fun screenShape(context: Context, rows: Int, columns: Int): Pair<Int, Int> {
        val screen = getScreenResolution(context)
        return if (screen.height >= screen.width) {
            val shortSide = maxOf(columns, ceil(rows / screen.ratio).toInt())
            maxOf(rows, (shortSide * screen.ratio).roundToInt()) to shortSide
        } else {
            val shortSide = maxOf(rows, ceil(columns / screen.ratio).toInt())
            shortSide to maxOf(columns, (shortSide * screen.ratio).roundToInt())
        }
    }

    private fun randomNoise(context: Context): Array<BooleanArray> {
        val (rows, columns) = screenShape(context, NOISE_CELLS, NOISE_CELLS)
        return Array(rows) { BooleanArray(columns) { Random.nextBoolean() } }
    }

    private fun save(context: Context, grid: Array<BooleanArray>) =
        ObjectOutputStream(File(context.filesDir, GENERATION_FILE).outputStream()).use { it.writeObject(grid) }

    @Suppress("UNCHECKED_CAST")
    private fun load(context: Context): Array<BooleanArray>? {
        val file = File(context.filesDir, GENERATION_FILE)
        return if (file.exists()) ObjectInputStream(file.inputStream()).use { it.readObject() as Array<BooleanArray> } else null
    }
}
