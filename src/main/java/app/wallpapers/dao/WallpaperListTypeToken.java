package app.wallpapers.dao;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type token for a list of wallpapers
public final class WallpaperListTypeToken extends TypeToken<List<? extends WallpaperModel>> {}
