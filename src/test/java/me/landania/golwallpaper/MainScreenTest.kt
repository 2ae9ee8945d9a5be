/*
 * Drives MainActivity's screen through Compose test nodes and checks each job by its effect. It
 * checks the model's colour state after palette clicks, the bitmap that Robolectric's
 * WallpaperManager shadow keeps after a pattern reset and a step, and the intent started by the
 * issue row. Nodes are found by label text or by their position among clickable nodes. Adding a
 * clickable node above a palette therefore shifts the indices the colour tests use.
 */
package me.landania.golwallpaper

import android.app.WallpaperManager
import android.content.Intent
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import me.landania.golwallpaper.domain.Patterns
import me.landania.golwallpaper.ui.theme.Colors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The jobs as a user runs them on MainActivity's screen. */
@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)
    /**
     * Gets the model held in the activity's ViewModelStore and reads a snapshot of its state after
     * each click.
     */
    private fun state() = ViewModelProvider(rule.activity)[MainViewModel::class.java].uiState.value

    @Test
    fun foregroundSwatchIsShownAndKept() {
        rule.onNodeWithText(text(R.string.fg_color)).performClick()
        // the row itself is the first clickable node, the palette's swatches follow it
        rule.onAllNodes(hasClickAction())[2].performClick()
        assertEquals(Colors.ALL[1].value.toArgb(), state().fgColor)
        // A new model reads its colours from the settings store when it is created, so this shows
        // the click was saved as well as shown.
        assertEquals(Colors.ALL[1].value.toArgb(), MainViewModel(rule.activity.application).uiState.value.fgColor)
    }

    @Test
    fun randomSwatchShowsRandom() {
        rule.onNodeWithText(text(R.string.fg_color)).performClick()
        rule.onNodeWithText(text(R.string.ran_newline_dom)).performClick()
        assertEquals(RANDOM_COLOR, state().fgColor)
        rule.onNodeWithText(text(R.string.random)).assertExists()
    }

    @Test
    fun backgroundRowSetsOnlyTheBackground() {
        val foreground = state().fgColor
        rule.onNodeWithText(text(R.string.bg_color)).performClick()
        // Index 3 reaches the same red swatch that index 2 reached in the foreground test, because
        // the foreground row is one more clickable node ahead of this palette.
        rule.onAllNodes(hasClickAction())[3].performClick()
        assertEquals(Colors.ALL[1].value.toArgb(), state().bgColor)
        assertEquals(foreground, state().fgColor)
    }

    @Test
    fun patternListResetsTheGridAndNextStepSetsTheWallpaper() {
        rule.onNodeWithText(text(R.string.reset_pattern)).performClick()
        rule.onAllNodes(hasClickAction())[3].assertTextEquals(text(R.string.random_noise))
        Patterns.entries.forEach { rule.onNodeWithText(it.name).assertExists() }
        // performScrollTo brings the entry into view before the click, in case it lies below the
        // visible part of the list.
        rule.onNodeWithText(Patterns.PULSARS_IN_TUBE.name).performScrollTo().performClick()
        rule.onNodeWithText(text(R.string.reset_pattern)).performClick()
        rule.onNodeWithText(text(R.string.next_step)).performClick()
        // the pattern's column of live cells stands in the middle from the top, the corner is dead
        val wallpaper = shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        // No colour was chosen, so the state holds plain ARGB defaults rather than RANDOM_COLOR,
        // and its fg and bg equal the pixel values actually drawn.
        val (fg, bg) = state()
        (10..45 step 5).forEach { assertEquals(fg, wallpaper.getPixel(wallpaper.width / 2, it)) }
        assertEquals(bg, wallpaper.getPixel(0, 0))
    }

    @Test
    fun reportIssueOpensTheTracker() {
        rule.onNodeWithText(text(R.string.report_issue)).performClick()
        // Robolectric's activity shadow records the intent given to startActivity, so the test
        // reads it back without any browser being launched.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(ISSUES_URL, intent.dataString)
    }
}
