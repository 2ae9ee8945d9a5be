/*
 * Starts the app: when the activity is created, it sets its Compose content to MainScreen inside
 * MaterialTheme, using the app's COLOR_SCHEME.
 */
package me.landania.golwallpaper

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import me.landania.golwallpaper.ui.theme.COLOR_SCHEME

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colorScheme = COLOR_SCHEME) { MainScreen() }
        }
    }
}
