/*
 * Library consumer that extracts one split's given native library entries from its zip via
 * SplitExtractor.extractLibraries.
 */
package com.google.android.play.core.splitcompat;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

final class LibraryCollector implements LibraryConsumer {
    final SplitExtractor extractor;
    final Set libraryFiles;
    final SplitInfo splitInfo;

    LibraryCollector(SplitExtractor splitExtractor, Set set, SplitInfo splitInfo) {
        this.extractor = splitExtractor;
        this.libraryFiles = set;
        this.splitInfo = splitInfo;
    }

    public final void consume(ZipFile zipFile, Set<NativeLibraryEntry> set) throws IOException {
        // Results accumulate in the shared set across calls, and any IOException propagates to the
        // caller.
        this.libraryFiles.addAll(SplitExtractor.extractLibraries(this.extractor, set, this.splitInfo, zipFile));
    }
}
