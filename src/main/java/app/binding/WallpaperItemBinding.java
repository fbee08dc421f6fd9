/*
 * Binds one wallpaper grid item. A WallpaperModel supplies the thumbnail, download count text and
 * type name; showPreview decides whether the count icon and text show; showInfo decides whether
 * the type text shows or, for video wallpapers, a video badge replaces it. Each setter stores its
 * value, raises its own bit in mDirtyFlags under the lock, notifies property observers and
 * requests a rebind. executeBindings takes and clears those bits and updates only the views whose
 * inputs changed: 0x1 is the wallpaper, 0x4 showPreview, 0x8 showInfo and 0x10 a full
 * invalidation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import app.ads.ImageBindingAdapters;
import app.wallpaper.WallpaperType;

public class WallpaperItemBinding extends WallpaperItemBaseBinding  {

    // shown only for video wallpapers while the info text is hidden
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoBadge;
    // shown together with the count text
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView countIcon;

    public WallpaperItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no id table: 0 container, 1 thumbnail, 2 video badge, 3 description, 4
        // count, 5 count icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private WallpaperItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        // The base constructor does not take these two views, so they are read from their slots
        // after super().
        this.videoBadge = (AppCompatImageView) bindings[2];
        this.videoBadge.setTag(null);
        this.countIcon = (AppCompatImageView) bindings[5];
        this.countIcon.setTag(null);
        this.countView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Setting the wallpaper raises 0x1, which marks the thumbnail, both texts and the video
        // badge for refresh.
        if (2 == variableId) {
            this.wallpaper = (WallpaperModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (4 == variableId) {
            // the badge count is accepted but not bound to any view
            java.lang.Integer badgeCount = (java.lang.Integer) variable;
        }
        else if (1 == variableId) {
            // Routed through the setter, so the dirty bit and the notification are handled in one
            // place.
            setShowPreview((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPreview(@Nullable java.lang.Boolean showPreview) {
        this.showPreview = showPreview;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowInfo(@Nullable java.lang.Boolean showInfo) {
        this.showInfo = showInfo;
        synchronized(this) {
            // 0x8 feeds masks 0x18 and 0x19, so a showInfo change updates both the description and
            // the video badge.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable java.lang.Integer badgeCount) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass works on a local copy, so setters on other threads can raise new bits
            // meanwhile, and those bits stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallpaperModel wallpaper = this.wallpaper;
        java.lang.Boolean showPreview = this.showPreview;
        java.lang.Boolean showInfo = this.showInfo;
        java.lang.String wallpaperTypeText = null;
        WallpaperType wallpaperType = null;
        int videoBadgeVisibility = View.VISIBLE;
        java.lang.String wallpaperDownloadCount;
        java.lang.String wallpaperThumbUrl;

        // A null wallpaper yields a null URL, count text 0 and no type text; a download count of
        // 1250 becomes the text 1250.
        if ((dirtyFlags & 0x11L) != 0) {
            int downloadCount;
            WallpaperType type;
            if (wallpaper != null) {
                downloadCount = wallpaper.getDownloadCount();
                wallpaperThumbUrl = wallpaper.getThumbUrl();
                type = wallpaper.getType();
            } else {
                wallpaperThumbUrl = null;
                type = null;
                downloadCount = 0;
            }
            wallpaperDownloadCount = String.valueOf(downloadCount);
            if (type != null) {
                wallpaperTypeText = type.getDisplayName();
            }
            wallpaperType = type;
        } else {
            wallpaperDownloadCount = null;
            wallpaperThumbUrl = null;
        }

        // 0x14 means showPreview changed or a full refresh; null unboxes to false, so a null
        // showPreview makes the count icon and text INVISIBLE, which keeps their layout space.
        long previewFlags = dirtyFlags & 0x14L;
        int previewVisibility;
        if (previewFlags != 0) {
            boolean showPreviewValue = ViewDataBinding.safeUnbox(showPreview);
            if (previewFlags != 0) {
                // Of the branch bits set from here on, 0x100 (info hidden) is the one the badge
                // test reads back.
                dirtyFlags |= showPreviewValue ? 0x400L : 0x200L;
            }
            previewVisibility = showPreviewValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            previewVisibility = View.VISIBLE;
        }

        boolean showVideoBadge = true;
        boolean infoHidden;
        int descVisibility;
        if ((dirtyFlags & 0x19L) != 0) {
            boolean showInfoValue = ViewDataBinding.safeUnbox(showInfo);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= showInfoValue ? 0x40L : 0x20L;
            }
            // A wallpaper-only change computes this value but does not apply it, since applying it
            // needs 0x18.
            descVisibility = (dirtyFlags & 0x18L) != 0 && !showInfoValue ? View.INVISIBLE : View.VISIBLE;
            infoHidden = !showInfoValue;
            if ((dirtyFlags & 0x19L) != 0) {
                if (infoHidden) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            infoHidden = false;
            descVisibility = View.VISIBLE;
        }
        // The badge stays on only when info is hidden and the type is TYPE_VIDEO. With a null
        // wallpaper the type falls back to wallpaperType, which is then null, so no badge is
        // shown.
        if ((dirtyFlags & 0x100L) == 0
                || (wallpaper != null ? wallpaper.getType() : wallpaperType) != WallpaperType.TYPE_VIDEO) {
            showVideoBadge = false;
        }
        long videoBadgeFlags = dirtyFlags & 0x19L;
        // Example: showInfo false with a TYPE_VIDEO wallpaper gives infoHidden true, bit 0x100 and
        // a VISIBLE badge; showInfo true, or a non-video type, gives INVISIBLE.
        if (videoBadgeFlags != 0) {
            if (!infoHidden) {
                showVideoBadge = false;
            }
            if (videoBadgeFlags != 0) {
                dirtyFlags |= showVideoBadge ? 0x1000L : 0x800L;
            }
            if (!showVideoBadge) {
                videoBadgeVisibility = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The thumbnail URL goes to ImageBindingAdapters.loadImage, and the text views receive
            // the count and type strings computed above.
            ImageBindingAdapters.loadImage(this.thumbnail, wallpaperThumbUrl, wallpaperThumbUrl, null, null, null, false, false, false, null, null, null);
            TextViewBindingAdapter.setText(this.countView, wallpaperDownloadCount);
            TextViewBindingAdapter.setText(this.descView, wallpaperTypeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.videoBadge.setVisibility(videoBadgeVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.countIcon.setVisibility(previewVisibility);
            this.countView.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.descView.setVisibility(descVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
