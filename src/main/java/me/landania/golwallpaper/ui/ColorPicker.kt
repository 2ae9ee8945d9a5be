/*
 * Shows one setting row with a disclosure indicator, a bold label and the current choice. The
 * choice is a bordered swatch, or the random text when the value is RANDOM_COLOR. Tapping anywhere
 * on the row toggles a local expanded flag. While the flag is set, the palette row is emitted
 * after this row as a sibling, so the parent layout decides where it goes. Chosen values are
 * passed straight to onClick. The row keeps no copy of the selection, so the swatch changes only
 * when the caller recomposes with a new color.
 */
package me.landania.golwallpaper.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import me.landania.golwallpaper.R
import me.landania.golwallpaper.RANDOM_COLOR
import me.landania.golwallpaper.ui.theme.COLOR_SCHEME
import me.landania.golwallpaper.ui.theme.Disclosure
import me.landania.golwallpaper.ui.theme.LARGE
import me.landania.golwallpaper.ui.theme.MEDIUM

@Composable
fun ColorPicker(label: String, color: Int, onClick: (Int) -> Unit) {
    // remember keeps the flag only while this call stays in composition. A new instance starts
    // collapsed.
    var expanded by remember { mutableStateOf(false) }

    // The clickable is on the whole Row, so a tap on the indicator, the label or the swatch all
    // toggle expansion.
    Row(
        modifier = Modifier.clickable {
            expanded = !expanded
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disclosure is given the current flag, so its look changes with each toggle.
        Disclosure(expanded)
        Text(
            label,
            modifier = Modifier.padding(horizontal = MEDIUM),
            fontWeight = FontWeight.Bold
        )
        // For random the label text appears instead of a swatch.
        if (color != RANDOM_COLOR)
            // Color(Int) reads the value as packed ARGB, the form produced by toArgb() in the
            // palette.
            Box(
                modifier = Modifier
                    .size(LARGE)
                    .background(Color(color))
                    .border(1.dp, COLOR_SCHEME.secondary)
            )
        else
            Text(stringResource(R.string.random))
    }
    // Calls the one-argument palette overload. Picking a color does not reset expanded, so the
    // palette stays open until the row is tapped again.
    if (expanded) ColorPicker { onClick(it) }
}
