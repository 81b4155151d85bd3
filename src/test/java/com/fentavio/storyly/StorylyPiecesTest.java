/*
 * Checks three stories SDK pieces: the countdown formatter that fills a template from the seconds
 * left until an end time, the resolution queue that starts its head request and drops queued ones,
 * and the JSON decoding of an animation scheme, including its fallbacks for unknown values.
 */
package com.fentavio.storyly;

import static org.junit.Assert.assertEquals;

import com.fentavio.storyly.data.AnimatedBy;
import com.fentavio.storyly.data.AnimationDirection;
import com.fentavio.storyly.data.managers.processing.DataSource2;
import com.fentavio.storyly.data.managers.processing.ResolutionQueue;
import com.fentavio.storyly.data.managers.processing.ResolutionState;
import com.fentavio.storyly.util.formatter.CountdownFormatter;

import java.util.Arrays;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import model.AnimationScheme;
import model.StatusRequest;

import org.junit.Test;

/** The stories SDK pieces that run on the plain JVM. */
public class StorylyPiecesTest {

    @Test
    public void countdownFillsTheTemplateTokens() {
        // Whole seconds, matching the end time the formatter is given.
        long now = System.currentTimeMillis() / 1000;
        long end = now + 86400 + 2 * 3600 + 3 * 60 + 30;
        // The end is 86400 + 7200 + 180 + 30 = 93810 seconds ahead: one day, then 02:03 for the
        // remaining hours and minutes, with the 30 seconds not shown. Folded into minutes, the
        // same span gives 93810 / 60 = 1563 after truncation, and a second passing before format()
        // leaves both results unchanged.
        assertEquals("1d 02:03", new CountdownFormatter("{d}d {hm}", end).format());
        // Without an hour or day token the larger units fold into the minutes.
        assertEquals("1563", new CountdownFormatter("{m}", end).format());
        // An end already 10 seconds past is shown as 0, not as a negative count.
        assertEquals("0", new CountdownFormatter("{s}", now - 10).format());
    }

    @Test
    public void queueStartsTheHeadAndDropsQueuedTasks() {
        // A one-element array, so the lambda can count calls without reassigning a captured local.
        int[] started = {0};
        StatusRequest c = new StatusRequest(ResolutionState.InQueue, DataSource2.ClientAutomatedShoppableUpdate, null, null, null);
        StatusRequest b = new StatusRequest(ResolutionState.InQueue, DataSource2.StorylyData, null, null, null);
        // The start callback is a Kotlin function, so it returns Unit.INSTANCE; b is passed as a's
        // last argument.
        StatusRequest a = new StatusRequest(ResolutionState.InQueue, DataSource2.StorylyData,
                () -> { started[0]++; return Unit.INSTANCE; }, null, b);
        ResolutionQueue queue = new ResolutionQueue();
        queue.getTasks().addAll(Arrays.asList(a, b, c));

        // startNext hands back the head, marks it Processing and runs its start callback exactly
        // once.
        assertEquals(a, queue.startNext());
        assertEquals(ResolutionState.Processing, a.getStatus());
        assertEquals(1, started[0]);
        // Only c, queued with this source, goes; b is queued under another source and a is already
        // Processing.
        queue.clearQueued(DataSource2.ClientAutomatedShoppableUpdate);
        assertEquals(Arrays.asList(a, b), queue.getTasks());
        queue.removeChain(a);
        queue.clearQueued(null);
        assertEquals(Arrays.asList(a), queue.getTasks());
    }

    @Test
    public void animationSchemeDecodesWireValues() {
        AnimationScheme known = Json.Default.decodeFromString(AnimationScheme.Companion.serializer(),
                "{\"by\":\"word\",\"dir\":\"asc\"}");
        assertEquals(AnimatedBy.Word, known.getAnimatedBy());
        assertEquals(AnimationDirection.Ascending, known.getDirection());
        // The JSON has no duration, so the decoded scheme carries its default of 600.
        assertEquals(Long.valueOf(600), known.getDuration());
        AnimationScheme unknown = Json.Default.decodeFromString(AnimationScheme.Companion.serializer(),
                "{\"by\":\"glyph\",\"dir\":\"up\"}");
        // Unrecognised wire values decode to Box and Descending instead of failing the decode.
        assertEquals(AnimatedBy.Box, unknown.getAnimatedBy());
        assertEquals(AnimationDirection.Descending, unknown.getDirection());
    }
}
