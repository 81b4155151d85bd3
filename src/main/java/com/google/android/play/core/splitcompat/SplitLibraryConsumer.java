/*
 * Library consumer that forwards one split's native library entries to
 * SplitExtractor.processSplit, together with an ExtractionCallback built around this consumer.
 */
package com.google.android.play.core.splitcompat;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

final class SplitLibraryConsumer implements LibraryConsumer {
    final Set libraries;
    final AtomicBoolean consumed;
    final SplitExtractor extractor;
    final SplitInfo splitInfo;

    SplitLibraryConsumer(SplitExtractor splitExtractor, SplitInfo splitInfo, Set set, AtomicBoolean atomicBoolean) {
        this.extractor = splitExtractor;
        this.splitInfo = splitInfo;
        this.libraries = set;
        this.consumed = atomicBoolean;
    }

    public final void consume(ZipFile zipFile, Set<NativeLibraryEntry> set) throws IOException {
        // Passing this gives the callback the split info, the shared library set and the consumed
        // flag held here.
        this.extractor.processSplit(this.splitInfo, set, new ExtractionCallback(this));
    }
}
