// Library code that the first commit had merged into src/main/java/app/ui/helpers/RightIconClickListener.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 32-48:
            case 0:
                /**
                 * target is cast to the adapter, and everything changed below is reached through
                 * its this$0$ field: g0, z0 and B0.
                 */
                com.google.android.exoplayer2.ui.d_2.b_2 adapter = (com.google.android.exoplayer2.ui.d_2.b_2) this.target;
                PlaybackController player = adapter.this$0$.g0;
                // With no player, the click does nothing and B0 stays open.
                if (player != null) {
                    // The current parameters are the base for buildUpon, so every setting other
                    // than the type-1 overrides and the type-1 disabled flag carries over
                    // unchanged.
                    TrackSelectionParams parameters = player.getTrackSelectionParameters();
                    // g0 is read a second time; it is the same field that was checked for null
                    // above.
                    PlaybackController currentPlayer = adapter.this$0$.g0;
                    int sdkInt = MediaUtil.SDK_INT;
                    // Clearing the overrides for type 1 and enabling that type go together. This
                    // matches the auto label written into entry 1 below.
                    currentPlayer.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    com.google.android.exoplayer2.ui.d_2 controlView = adapter.this$0$;
                    com.google.android.exoplayer2.ui.d_2.h_2 settingsAdapter = controlView.z0;
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // The entry text is replaced in place; no adapter notification is made here.
                    settingsAdapter.e[1] = string;
                    // B0 is dismissed last, after both the parameters and the label text have been
                    // updated.
                    adapter.this$0$.B0.dismiss();
                }
                return;
