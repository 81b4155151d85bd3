/*
 * Runs helpers that need the Android framework under Robolectric. YoloStorage keeps ints under
 * keys with different prefixes in a file store and in SharedPreferences. Other tests cover a Gson
 * serializer paired with a type tagger, the default load-more row, ThrowableUtils'
 * suppressed-exception list and a drawable sized by its text layout.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;

import DorveTo.TextLayoutDrawable;
import DraraLor.ThrowableUtils;

import com.bribeza.storage.StorageMeta;
import com.bribeza.storage.YoloStorage;
import com.bribeza.storage.PartCompactReduction.GsonSerializer;
import com.bribeza.storage.UnionGreaterEligible.DefaultTypeTagger;
import com.chad.library.R;
import com.chad.library.adapter.base.loadmore.DefaultLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The helpers that need Android (key-value storage, load-more row; Kotlin's addSuppressed reads android.os.Build). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperAndroidTest {

    @Test
    public void yoloStorageKeepsIntsInFilesAndPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        // Before init the storage has no context, and a read returns the caller's default.
        assertEquals(7, YoloStorage.getInt("file_key_times", 7));
        YoloStorage.init(context);
        // put returns true once the value is written.
        assertTrue(YoloStorage.put("file_key_times", 998));
        assertTrue(YoloStorage.put("sp_user_times", 3));
        assertEquals(998, YoloStorage.getInt("file_key_times", 0));
        assertEquals(3, YoloStorage.getInt("sp_user_times", 0));
        // The sp_ key is found in the SharedPreferences file base_storage_user.
        assertTrue(context.getSharedPreferences("base_storage_user", Context.MODE_PRIVATE).contains("sp_user_times"));
        // no key store here, so an encrypted value is refused rather than stored in plain text
        assertFalse(YoloStorage.putInternal("sp_user_secret", 1, true));
    }

    @Test
    public void taggedListComesBackAsTheSameList() throws Exception {
        List<String> list = Arrays.asList("a", "b");
        GsonSerializer serializer = new GsonSerializer(new Gson());
        DefaultTypeTagger tagger = new DefaultTypeTagger();
        // The serialized list is tagged without encryption (false), then untagged into a
        // StorageMeta that carries both the data and the meta the deserializer reads.
        StorageMeta meta = tagger.untag(tagger.tag(false, serializer.serialize(list), list));
        // List equality compares elements, so any List implementation holding a and b passes.
        assertEquals(list, serializer.deserialize(meta.data, meta, List.class));
    }

    @Test
    public void loadMoreRowShowsOnlyTheViewOfItsStatus() {
        DefaultLoadMoreView provider = new DefaultLoadMoreView();
        BaseViewHolder holder = new BaseViewHolder(provider.createView(new FrameLayout(RuntimeEnvironment.getApplication())));
        // Position 0 is given with the End status, so only the end view is shown.
        provider.convert(holder, 0, LoadMoreStatus.End);
        assertEquals(View.VISIBLE, holder.getView(R.id.load_more_load_end_view).getVisibility());
        assertEquals(View.GONE, holder.getView(R.id.load_more_loading_view).getVisibility());
        assertEquals(View.GONE, holder.getView(R.id.load_more_load_fail_view).getVisibility());
    }

    @Test
    public void suppressSkipsTheExceptionItself() throws Exception {
        Exception e = new Exception("outer");
        Exception inner = new IllegalStateException("inner");
        // Adding e to its own suppressed list is skipped, whereas Throwable.addSuppressed would
        // throw IllegalArgumentException on self-suppression. The next call adds the only entry.
        ThrowableUtils.suppress(e, e);
        ThrowableUtils.suppress(e, inner);
        assertEquals(1, ThrowableUtils.suppressedExceptions(e).size());
        assertSame(inner, ThrowableUtils.suppressedExceptions(e).get(0));
    }

    @Test
    public void textDrawableTakesTheSizeOfItsLaidOutText() {
        // 400 is the width limit the text is laid out within.
        TextLayoutDrawable drawable = new TextLayoutDrawable(RuntimeEnvironment.getApplication(), 400);
        drawable.setText(new SpannableString("Hello"));
        // Rebuilds the layout after setText, so the intrinsic sizes below reflect Hello.
        drawable.updateLayout();
        assertTrue(drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicWidth() <= 400);
        // The intrinsic height is exactly the laid-out text's height.
        assertEquals(drawable.getStaticLayout().getHeight(), drawable.getIntrinsicHeight());
    }
}
