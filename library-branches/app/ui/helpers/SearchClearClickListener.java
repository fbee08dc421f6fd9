// Library code that the first commit had merged into src/main/java/app/ui/helpers/SearchClearClickListener.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 25-36:
            case 0:
                /**
                 * This follows the same steps as RightIconClickListener, but for type 3, and it
                 * updates no label text.
                 */
                com.google.android.exoplayer2.ui.d_2.j_2 adapter = (com.google.android.exoplayer2.ui.d_2.j_2) this.target;
                PlaybackController player = adapter.this$0$.g0;
                // With no player, nothing changes and B0 stays open.
                if (player != null) {
                    // The current parameters are the base, so only the two changes below differ
                    // from them.
                    TrackSelectionParams parameters = player.getTrackSelectionParameters();
                    // Clears type-3 overrides and sets ignored text selection flags to -3, which
                    // is every bit except the value 2.
                    adapter.this$0$.g0.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
                    // B0 is dismissed only after the new parameters have been set on g0.
                    adapter.this$0$.B0.dismiss();
                }
                return;
