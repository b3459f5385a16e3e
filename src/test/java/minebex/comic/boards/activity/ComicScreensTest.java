/*
 * Opens the type list, detail and search screens through their static start helpers called on a
 * bare host activity, then checks what they show against direct SQLdm queries. Lists fill in the
 * background, so a helper waits until the adapter's data list is replaced. Every controller opened
 * is closed after each test and the ad flag is reset.
 */
package minebex.comic.boards.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import minebex.comic.boards.R;
import minebex.comic.boards.ad.AdConfig;
import minebex.comic.boards.adapter.ArticleAdapter;
import minebex.comic.boards.entity.DataModel;
import minebex.comic.boards.util.SQLdm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ComicScreensTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        opened.forEach(ActivityController::close);
        AdConfig.adDisable = false;
    }

    /**
     * Runs start on a plain host, takes the intent it fired and builds cls from it only as far as
     * create. The caller decides when the screen becomes visible, so listed can grab the adapter
     * before any data arrives.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> cls, Consumer<Activity> start) {
        AdConfig.adDisable = true;
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        start.accept(host.get());
        ActivityController<T> c = Robolectric.buildActivity(cls, shadowOf(host.get()).getNextStartedActivity()).create();
        opened.add(host);
        opened.add(c);
        return c;
    }

    private static <T extends Activity> T shown(ActivityController<T> c) {
        return c.start().postCreate(null).resume().visible().get();
    }

    private ArticleAdapter listed(ActivityController<?> c, int listId) throws InterruptedException {
        ArticleAdapter adapter = (ArticleAdapter) ((RecyclerView) c.get().findViewById(listId)).getAdapter();
        List<DataModel> before = adapter.getData();
        shown(c);
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, until getData returns a
        // different list object. The identity of the list, not its contents, signals that the
        // loaded result has arrived.
        for (int i = 0; i < 200 && adapter.getData() == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        // Fails when the list was not replaced within the polling window.
        assertNotSame(before, adapter.getData());
        return adapter;
    }

    private static List<String> titles(List<DataModel> models, Predicate<DataModel> keep) {
        return models.stream().filter(keep).map(DataModel::getTitle).collect(Collectors.toList());
    }

    @Test
    public void typeTwoListsPureLoveComicsAndATapOpensDetail() throws InterruptedException {
        ActivityController<TypesActivity> types = open(TypesActivity.class, host -> TypesActivity.start(host, 2));
        // Expected titles come from the full table filtered in Java by the 纯爱 substring and keep
        // the same id order, so the screen for type 2 must list exactly those.
        List<String> expected = titles(SQLdm.queryData(), m -> m.getType().contains("纯爱"));
        assertFalse(expected.isEmpty());
        assertEquals(expected, titles(listed(types, R.id.rv).getData(), m -> true));
        ((RecyclerView) types.get().findViewById(R.id.rv)).getChildAt(1).performClick();
        Intent detail = shadowOf(types.get()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(1), ((DataModel) detail.getSerializableExtra("model")).getTitle());
    }

    @Test
    public void detailShowsTheFieldsAndThePlotWithoutSlashN() {
        // The content uses the literal two characters /n as separators, which the detail screen
        // must drop.
        DataModel model = new DataModel("晴空物语", "耽美/热血", "人气：9.9万", "白石", "一段描述", "第一幕/n第二幕/n", "");
        DetailActivity detail = shown(open(DetailActivity.class, host -> DetailActivity.showDetail(host, model)));
        // Each view's text is the field, some with a fixed label prefix; title, renqi and miaoshu
        // are shown as given.
        String[] expected = {"晴空物语", "类型：耽美/热血", "人气：9.9万", "作者：白石", "一段描述", "剧情介绍：第一幕第二幕"};
        int[] ids = {R.id.tv_title, R.id.tv_locationName, R.id.tv_rating, R.id.tv_directors, R.id.tv_actors, R.id.tv_content};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void searchListsTitlesWithTheTextOrShowsTheEmptyView() throws InterruptedException {
        ArticleAdapter found = listed(open(SearchActivity.class, host -> SearchActivity.start(host, "星河")), R.id.list);
        // The results must equal a Java contains filter over all rows, which means a plain
        // substring match in table order.
        assertEquals(titles(SQLdm.queryData(), m -> m.getTitle().contains("星河")), titles(found.getData(), m -> true));
        assertFalse(found.getData().isEmpty());
        assertFalse(found.getEmptyLayout().isShown());
        // "%" is text to find, not a pattern: no title holds it
        ArticleAdapter none = listed(open(SearchActivity.class, host -> SearchActivity.start(host, "%")), R.id.list);
        assertTrue(none.getData().isEmpty());
        assertTrue(none.getEmptyLayout().isShown());
        assertEquals("没有找到相关漫画", ((TextView) none.getEmptyLayout().getChildAt(0)).getText().toString());
    }
}
