package android.app.wallpaper;

/**
 * Stand-in for Android 16's WallpaperDescription, which the SDK 35 framework jar lacks: Robolectric
 * 4.18.1's ShadowWallpaperManager names it in its methods, so without it WallpaperManager fails to
 * load under Robolectric. Nothing uses its members on SDK 35.
 */
public final class WallpaperDescription {
}
