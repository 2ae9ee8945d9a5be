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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import me.landania.golwallpaper.domain.Patterns
import me.landania.golwallpaper.ui.theme.Disclosure
import me.landania.golwallpaper.ui.theme.SMALL

/** Label for the random noise pattern button. */
val randomNoiseButtonContent: @Composable RowScope.() -> Unit =
    {
        Text(
            stringResource(R.string.random_noise),
            modifier = Modifier.padding(horizontal = MEDIUM, vertical = 0.dp),
            fontWeight = FontWeight.Normal,
        )
    }

/**
 * Fraction of the available height the expanded list may take; 0.5 caps it at half.
 */
private const val SCREEN_FRACTION = 0.5f

@Composable
fun PatternPicker(
    onClick: (String?) -> Unit
) {
  var expanded by remember { mutableStateOf(false) }
  // Held outside the if so the scroll position survives collapsing and expanding again.
  val scrollState = rememberScrollState()

  Row(
      modifier =
          Modifier.clickable {
            // Clicking anywhere in the row toggles the list.
            expanded = !expanded
          },
      verticalAlignment = Alignment.CenterVertically
  ) {
    Disclosure(expanded)
    Text(
        text = stringResource(R.string.reset_pattern),
        modifier = Modifier.padding(horizontal = MEDIUM),
        fontWeight = FontWeight.Bold
    )

  }
  if (expanded) {
    Column(
        modifier =
            Modifier
                .fillMaxHeight(SCREEN_FRACTION)
                .verticalScroll(scrollState)
                .padding(SMALL),
        verticalArrangement = Arrangement.spacedBy(SMALL),
        horizontalAlignment = Alignment.Start
    ) {
      Button(onClick = { onClick(null) }, content = randomNoiseButtonContent)
      // One button per entry, in the order Patterns.entries returns; the label is the entry name
      // and onClick receives its value.
      Patterns.entries.forEach {
        Button(onClick = { onClick(it.value) }) {
          Text(
              text = it.name, modifier = Modifier.padding(horizontal = MEDIUM, vertical = 0.dp),
              fontWeight = FontWeight.Normal
          )
        }
      }
    }
  }
}
