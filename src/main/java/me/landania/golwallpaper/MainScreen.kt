/*
 * Renders the settings screen as one column that reads the foreground and background colors from
 * the view model's UI state and hands every user action back to the view model together with the
 * Android context. The pickers redraw whenever the model emits new state, and each callback only
 * forwards the chosen value without keeping any local state.
 */
package me.landania.golwallpaper

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.landania.golwallpaper.ui.ColorPicker
import me.landania.golwallpaper.ui.PatternPicker
import me.landania.golwallpaper.ui.theme.COLOR_SCHEME
import me.landania.golwallpaper.ui.theme.XXLARGE

@Composable
fun MainScreen(model: MainViewModel = viewModel()) {
    // Read once per composition and passed to each model call, because every model method used
    // here takes a Context argument.
    val context: Context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so state updates reach the pickers
    // only while the screen is visible.
    val state by model.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize().padding(XXLARGE),
        verticalArrangement = Arrangement.spacedBy(XXLARGE),
        horizontalAlignment = Alignment.Start
    ) {
        Text(stringResource(id = R.string.freeze_alert))

        ColorPicker(stringResource(id = R.string.fg_color), state.fgColor) {
            model.setFgColor(context, it)
        }

        ColorPicker(stringResource(id = R.string.bg_color), state.bgColor) {
            model.setBgColor(context, it)
        }

        PatternPicker {
            model.reset(context, it)
        }

        Button(
            onClick = { model.saveNextStep(context) },
            modifier = Modifier.border(1.dp, COLOR_SCHEME.secondary)
        ) { Text(stringResource(id = R.string.next_step)) }

        Button(
            onClick = { model.openIssues(context) },
            modifier = Modifier.border(1.dp, COLOR_SCHEME.secondary)
        ) { Text(stringResource(id = R.string.report_issue)) }
    }
}
