/*
 * Reads the default display's pixel size as a width/height pair and derives its aspect ratio.
 */
package me.landania.golwallpaper.utils

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

val Pair<Int, Int>.width get() = this.first;
val Pair<Int,Int>.height get() = this.second;
/**
 * The longer side is divided by the shorter, so the ratio is at least 1. For example, 1080x2400
 * gives about 2.22 in either orientation.
 */
val Pair<Int, Int>.ratio: Float  get() = if (width  > height) width.toFloat() / height else  height.toFloat() / width;

@Suppress("DEPRECATION")
fun getScreenResolution(context: Context): Pair<Int, Int> {
    val metrics = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    // Before Android R the default display's metrics are read; from R on, its real metrics are
    // read. If a service is unavailable, the metrics keep their initial values.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        windowManager?.defaultDisplay?.getMetrics(metrics)
    } else {
        (context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.getDisplay(Display.DEFAULT_DISPLAY)?.getRealMetrics(metrics);
    }
    return Pair(metrics.widthPixels, metrics.heightPixels)
}
