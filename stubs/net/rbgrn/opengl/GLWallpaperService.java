/*
 * Stand-in for the GL wallpaper library's service (the library can't be had here): a plain
 * WallpaperService whose engines are net.rbgrn.opengl.i.
 */
package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {
}
