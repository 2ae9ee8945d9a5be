// Stand-in for a part of the Android host (Robolectric on SDK 35), on the test class path only: see README.md.
package android.app.wallpaper;

/**
 * Stand-in for an API 36 class. Robolectric 4.18.1's ShadowWallpaperManager names it in method
 * signatures, so on SDK 35 with android-all 15 on the class path WallpaperManager fails with
 * NoClassDefFoundError (robolectric/robolectric#11520: it only works with compile SDK 36+).
 * Never instantiated at SDK 35.
 */
public final class WallpaperDescription {
}
