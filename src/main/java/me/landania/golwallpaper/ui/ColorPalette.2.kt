package me.landania.golwallpaper.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import me.landania.golwallpaper.R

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
