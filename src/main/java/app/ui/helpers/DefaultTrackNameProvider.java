/*
 * Turns a TrackFormat into a readable, localized track label. getTrackName first settles the track
 * type from the sample MIME type, or else from the codecs, or else from the dimensions and audio
 * properties. It then builds up to three parts for that type with the build*Label helpers.
 * joinWithSeparator merges the parts that are not empty, and a fully empty result becomes the
 * "unknown" string. Every string, including the list separator format, comes from the Resources
 * passed at construction.
 */
package app.ui.helpers;

import android.content.res.Resources;
import android.text.TextUtils;

import com.lorvevex.wallpapers.R;

import java.util.Locale;
import java.util.Objects;

import mediautil.MediaUtil;
import mediautil.MimeTypeUtil;
import playback.TrackFormat;

public class DefaultTrackNameProvider implements TrackLabelProvider {
    public final Resources resources;

    public DefaultTrackNameProvider(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    @Override
    public String getTrackName(TrackFormat format) {
        // -1 means the MIME type gave no type. Below, 2 gets the resolution label and 1 gets the
        // channel label.
        int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
        if (trackType == -1) {
            // Infer the type from the codecs first, then from the video and audio properties
            String videoMimeType = null;
            // A video codec anywhere in the list wins, because the audio search runs only when no
            // video codec was found. For example, "avc1.64001F,mp4a.40.2" counts as video.
            if (format.codecs != null) {
                for (String codec : MediaUtil.splitCodecs(format.codecs)) {
                    String mimeType = MimeTypeUtil.getMimeTypeFromCodec(codec);
                    if (mimeType != null && MimeTypeUtil.isVideo(mimeType)) {
                        videoMimeType = mimeType;
                        break;
                    }
                }
            }
            if (videoMimeType == null) {
                String audioMimeType = null;
                String codecs = format.codecs;
                if (codecs != null) {
                    for (String codec : MediaUtil.splitCodecs(codecs)) {
                        String mimeType = MimeTypeUtil.getMimeTypeFromCodec(codec);
                        if (mimeType != null && MimeTypeUtil.isAudio(mimeType)) {
                            audioMimeType = mimeType;
                            break;
                        }
                    }
                }
                if (audioMimeType == null) {
                    // With no recognized codec, a known width or height means type 2. A known
                    // channel count or sample rate means type 1. Otherwise the type stays -1, and
                    // only the language branch applies.
                    if (format.width != -1 || format.height != -1) {
                        trackType = 2;
                    } else if (format.channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String label = "";
        if (trackType == 2) {
            String[] parts = new String[3];
            parts[0] = buildRoleFlagLabel(format);
            int width = format.width;
            int height = format.height;
            // The resolution is shown only when both dimensions are known. One known dimension
            // alone leaves this part empty.
            if (width == -1 || height == -1) {
                parts[1] = label;
            } else {
                parts[1] = this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
            }
            parts[2] = buildBitrateLabel(format);
            String joined = joinWithSeparator(parts);
            if (joined.length() == 0) {
                return this.resources.getString(R.string.exo_track_unknown);
            }
            return joined;
        } else if (trackType == 1) {
            String[] parts = new String[3];
            parts[0] = buildLanguageLabel(format);
            int channelCount = format.channelCount;
            // Counts of 0 or below add no channel label. 1 is mono, 2 stereo, 6 or 7 is 5.1, and 8
            // is 7.1. Any other count from 3 up, for example 4, is generic surround.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    label = this.resources.getString(R.string.exo_track_mono);
                } else if (channelCount == 2) {
                    label = this.resources.getString(R.string.exo_track_stereo);
                } else if (channelCount == 6 || channelCount == 7) {
                    label = this.resources.getString(R.string.exo_track_surround_5_point_1);
                } else if (channelCount != 8) {
                    label = this.resources.getString(R.string.exo_track_surround);
                } else {
                    label = this.resources.getString(R.string.exo_track_surround_7_point_1);
                }
            }
            parts[1] = label;
            parts[2] = buildBitrateLabel(format);
            String joined = joinWithSeparator(parts);
            if (joined.length() == 0) {
                return this.resources.getString(R.string.exo_track_unknown);
            }
            return joined;
        } else {
            String languageLabel = buildLanguageLabel(format);
            return languageLabel.length() == 0 ? this.resources.getString(R.string.exo_track_unknown) : languageLabel;
        }
    }

    /**
     * Joins the language display name with the role labels. It falls back to format.label when
     * both are empty, and to "" when that is empty too. "und" counts as no language.
     */
    public final String buildLanguageLabel(TrackFormat format) {
        String displayName;
        String[] parts = new String[2];
        String language = format.language;
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = "";
        } else {
            // Before API 21 the tag is passed whole to the Locale constructor, because
            // Locale.forLanguageTag is unavailable there.
            Locale languageLocale = MediaUtil.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale = Locale.getDefault();
            // Locale.Category.DISPLAY exists only from API 24. Older versions use the default
            // locale.
            if (MediaUtil.SDK_INT >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            }
            displayName = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // This is the end of the first code point, so a first letter made of a
                    // surrogate pair is uppercased whole; "english" becomes "English".
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                displayName = "";
            }
        }
        parts[0] = displayName;
        parts[1] = buildRoleFlagLabel(format);
        String joined = joinWithSeparator(parts);
        return TextUtils.isEmpty(joined) ? !TextUtils.isEmpty(format.label) ? format.label : "" : joined;
    }

    /**
     * Converts bits per second to megabits for the format, so 2500000 passes 2.5f. An unknown
     * bitrate (-1) gives "".
     */
    public final String buildBitrateLabel(TrackFormat format) {
        int bitrate = format.bitrate;
        return bitrate == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
    }

    /**
     * Role bits 2, 4 and 8 add alternate, supplementary and commentary, in that order. Either bit
     * of 1088 (1024 or 64) then adds closed captions.
     */
    public final String buildRoleFlagLabel(TrackFormat format) {
        String roles;
        if ((format.roleFlags & 2) != 0) {
            roles = this.resources.getString(R.string.exo_track_role_alternate);
        } else {
            roles = "";
        }
        if ((format.roleFlags & 4) != 0) {
            roles = joinWithSeparator(roles, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            roles = joinWithSeparator(roles, this.resources.getString(R.string.exo_track_role_commentary));
        }
        return (format.roleFlags & 1088) != 0 ? joinWithSeparator(roles, this.resources.getString(R.string.exo_track_role_closed_captions)) : roles;
    }

    /**
     * Folds the non-empty items left to right through the exo_item_list format, so a, b, c become
     * format(format(a, b), c). Empty items are skipped, and all-empty input gives "". Each item
     * must be non-null, or item.length() throws.
     */
    public final String joinWithSeparator(String... items) {
        String result = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, result, item);
                }
            }
        }
        return result;
    }
}
