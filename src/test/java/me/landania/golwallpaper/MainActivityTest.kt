/*
 * Launches MainActivity under a Compose test rule and checks that six of the main screen's labels
 * are displayed when it starts.
 */
package me.landania.golwallpaper

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The start: MainActivity shows MainScreen. */
@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheMainScreen() {
        // Each label is read through the activity's resources, so the check follows the current
        // locale's text. assertIsDisplayed fails if any node is missing or not visible.
        listOf(
            R.string.freeze_alert, R.string.fg_color, R.string.bg_color,
            R.string.reset_pattern, R.string.next_step, R.string.report_issue,
        ).forEach { rule.onNodeWithText(rule.activity.getString(it)).assertIsDisplayed() }
    }
}
