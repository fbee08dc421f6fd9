// Library code that the first commit had merged into src/main/java/app/adapters/TypedBundleReader.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 24-38:
import player.BundleSerializable;
import player.GroupCreator;
import player.MediaEntry;
import player.MediaInfo;
import player.TrackList;

import reactive.CompletionAction;

import source.TrackBundle;

import transport.PayloadEncoding;

import v4.StreamExtractor;
import v4.StreamExtractorFactory;

