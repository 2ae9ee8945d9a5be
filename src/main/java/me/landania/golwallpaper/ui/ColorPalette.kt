/*
 * Draws a horizontal palette of square buttons, one for each entry in Colors.ALL, followed by a
 * white button that carries a text label. Tapping a color button passes that color to the caller's
 * callback as a packed ARGB Int. Tapping the white button passes RANDOM_COLOR instead. The
 * three-argument ColorPicker in the other file shows this row while it is expanded.
 */
package me.landania.golwallpaper.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import me.landania.golwallpaper.R
import me.landania.golwallpaper.RANDOM_COLOR

import me.landania.golwallpaper.ui.theme.COLOR_SCHEME
import me.landania.golwallpaper.ui.theme.Colors
import me.landania.golwallpaper.ui.theme.MEDIUM
import me.landania.golwallpaper.ui.theme.SMALL

/**
 * The callback gets one of two kinds of value: a toArgb() result or RANDOM_COLOR. Callers store it
 * as-is and later pass it back as the color argument of the three-argument overload.
 */
@Composable
fun ColorPicker(onClick: (Int) -> Unit) {
    // Every button has weight(1f), so all of them share the width left after the padding and the
    // MEDIUM gaps. For example, four palette colors give five buttons, each one fifth of that
    // width. aspectRatio(1f) then sets each button's height equal to its width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MEDIUM),
        horizontalArrangement = Arrangement.spacedBy(MEDIUM),
        verticalAlignment = Alignment.Top
    ) {
        // clip comes before background and border, so both are drawn inside the rounded SMALL
        // shape. The color is also set as containerColor so that the Button's own surface matches
        // the swatch. A content padding of zero leaves the full square free for the label on the
        // random button.
        Colors.ALL.forEach { color ->
            Button(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(SMALL))
                    .background(color.value)
                    .border(1.dp, COLOR_SCHEME.secondary)
                    .padding(0.dp),
                onClick = {
                    onClick(color.value.toArgb())
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = color.value
                ),
                contentPadding = PaddingValues(0.dp),
                content = emptyButtonContent
            )
        }

        // The white swatch selects a random color
        Button(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(SMALL))
                .background(Color.White)
                .border(1.dp, COLOR_SCHEME.secondary)
                .padding(0.dp),
            onClick = {
                onClick(RANDOM_COLOR)
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp),
            content = randomButtonContent
        )
    }
}

/** Bold black label for the random palette button. */
val randomButtonContent: @Composable RowScope.() -> Unit =
    {
        Text(
            stringResource(R.string.ran_newline_dom),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
        )
    }

/** Button content that shows nothing. */
val emptyButtonContent: @Composable RowScope.() -> Unit =
    {
    }
