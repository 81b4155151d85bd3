/*
 * Tests pieces of the stories SDK that need Android classes, running under a plain Application so
 * the app's own start-up code stays out. It covers how the product feed parser groups template
 * placeholders by key, the daily staleness rule of the token date storage, and the added and
 * removed reports of the items timeline as the position moves forward.
 */
package com.fentavio.storyly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fentavio.storyly.data.TimedItem;
import com.fentavio.storyly.data.managers.processing.DataSource2;
import com.fentavio.storyly.data.managers.product.feed.TemplateFieldKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import layer.ItemsTimeline;
import storage.TokenDateStorage;
import WelsaTor.ImageProductField;
import WelsaTor.ProductFeedParser;
import WelsaTor.ProductField;
import WelsaTor.ProductsField;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stories SDK pieces that need Android classes (a plain Application: the app's start-up stays out). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorylyAndroidPiecesTest {

    @Test
    public void parserGroupsProductFieldsByContentKey() throws Exception {
        // All four placeholders share key a. Only the three known fields end up under it, so the
        // unknown one is left out.
        JSONObject story = new JSONObject("{\"t\":\"@{p_a_title}\",\"i\":\"@{p_a_image_2}\","
                + "\"l\":\"@{p_a_products}\",\"x\":\"@{p_a_unknown}\"}");
        Map<String, List<ProductField>> fields = new ProductFeedParser().parseStory(story);
        List<ProductField> a = fields.get("a");
        assertEquals(3, a.size());
        assertEquals(TemplateFieldKind.Title, a.get(0).getType());
        // The trailing 2 of p_a_image_2 becomes the image field's id.
        assertEquals(2, ((ImageProductField) a.get(1)).getId());
        // With no count in the placeholder, the products field allows at most 5 products.
        assertEquals(5, ((ProductsField) a.get(2)).getMaxProductCount());
    }

    @Test
    public void tokenDateIsStaleUnlessSavedToday() {
        Context context = RuntimeEnvironment.getApplication();
        TokenDateStorage storage = new TokenDateStorage(context, "token-dates");
        // A token with no saved date counts as stale.
        assertTrue(storage.isStale(DataSource2.StorylyData, "t1"));
        // Dates are stored under "source|token" keys in milliseconds. t2 is set 2 × 86,400,000 ms
        // back, two days before now.
        context.getSharedPreferences("token-dates", Context.MODE_PRIVATE).edit()
                .putLong("StorylyData|t1", System.currentTimeMillis())
                .putLong("StorylyData|t2", System.currentTimeMillis() - 2 * 86400000L).commit();
        assertFalse(storage.isStale(DataSource2.StorylyData, "t1"));
        assertTrue(storage.isStale(DataSource2.StorylyData, "t2"));
    }

    @Test
    public void timelineReportsAddedAndRemovedItems() {
        // early has no start and ends at 100. late starts at 50 and has no end.
        TimedItem early = item(null, 100L);
        TimedItem late = item(50L, null);
        List<List<TimedItem>> updates = new ArrayList<>();
        ItemsTimeline timeline = new ItemsTimeline(RuntimeEnvironment.getApplication());
        timeline.setAllItems$fast_vpn(Arrays.asList(early, late));
        timeline.setOnMetadataUpdated$fast_vpn((added, removed) -> {
            // Copies are recorded so that later changes to the passed lists cannot alter what was
            // captured.
            updates.add(new ArrayList<>(added));
            updates.add(new ArrayList<>(removed));
            return Unit.INSTANCE;
        });
        // At 10 only early is current, so it is reported as added. At 60 late joins. At 100 early
        // has ended and is reported as removed. That gives three pairs of added then removed
        // lists.
        timeline.updateCurrentItems$fast_vpn(10);
        timeline.updateCurrentItems$fast_vpn(60);
        timeline.updateCurrentItems$fast_vpn(100);
        assertEquals(Arrays.asList(Arrays.asList(early), Arrays.asList(), Arrays.asList(late), Arrays.asList(),
                Arrays.asList(), Arrays.asList(early)), updates);
    }

    /**
     * A null start or end leaves that side of the item's time range open, as the timeline test's
     * trace shows.
     */
    private static TimedItem item(Long start, Long end) {
        return new TimedItem() {
            @Override public Long getStartTime() { return start; }
            @Override public Long getEndTime() { return end; }
        };
    }
}
