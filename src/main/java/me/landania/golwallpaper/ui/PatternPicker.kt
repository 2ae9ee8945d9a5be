package me.landania.golwallpaper.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import me.landania.golwallpaper.R
import me.landania.golwallpaper.ui.theme.MEDIUM

/** Label for the random noise pattern button. */
val randomNoiseButtonContent: @Composable RowScope.() -> Unit =
    {
        Text(
            stringResource(R.string.random_noise),
            modifier = Modifier.padding(horizontal = MEDIUM, vertical = 0.dp),
            fontWeight = FontWeight.Normal,
        )
    }
