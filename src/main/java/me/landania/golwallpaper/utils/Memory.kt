/*
 * Reports the current process's JVM heap as a one-line text summary in whole megabytes.
 */
package me.landania.golwallpaper.utils

import android.app.ActivityManager
import android.content.Context

private const val BYTES_PER_MEGABYTE = 1048576L

fun getAppMemoryUsage(context: Context): String {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager?.getMemoryInfo(memoryInfo)

    val runtime = Runtime.getRuntime()
    // Integer division truncates each figure, and used memory is computed from the two truncated
    // values, so it can be off by one megabyte.
    val totalMemory = runtime.totalMemory() / BYTES_PER_MEGABYTE
    val freeMemory = runtime.freeMemory() / BYTES_PER_MEGABYTE

    return buildString(128) {
        append("App Memory Usage: ")
        append("Total Memory: ").append(totalMemory).append(" MB")
        append(", Used Memory: ").append(totalMemory - freeMemory).append(" MB")
        append(", Free Memory: ").append(freeMemory).append(" MB")
    }
}
