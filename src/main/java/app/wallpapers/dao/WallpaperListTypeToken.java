package app.wallpapers.dao;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.List;

// Type token for a list of wallpapers
public final class WallpaperListTypeToken extends sa.a_2<List<? extends WallpaperModel>> {}
