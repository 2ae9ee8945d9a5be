package me.landania.golwallpaper.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's Material3 colours. */
val COLOR_SCHEME: ColorScheme = lightColorScheme(
    primary = Color(0xFF6200EE),
    secondary = Color(0xFF018786),
)

val SMALL: Dp = 4.dp
val MEDIUM: Dp = 8.dp
val LARGE: Dp = 16.dp
val XXLARGE: Dp = 32.dp

/** The palette's swatches; the palette adds its own white "random" swatch after them. */
enum class Colors(val value: Color) {
    BLACK(Color.Black),
    RED(Color.Red),
    GREEN(Color.Green),
    BLUE(Color.Blue),
    YELLOW(Color.Yellow);

    companion object {
        val ALL: List<Colors> = entries
    }
}

/** The open or closed sign in front of a row's label. */
@Composable
fun Disclosure(expanded: Boolean) {
    Text(if (expanded) "▼" else "▶")
}
