package minebex.comic.boards.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.RuntimeEnvironment;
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

    private <T extends Activity> T open(Class<T> cls, Consumer<Application> start) {
        AdConfig.adDisable = true;
        Application app = RuntimeEnvironment.getApplication();
        start.accept(app);
        ActivityController<T> c = Robolectric.buildActivity(cls, shadowOf(app).getNextStartedActivity()).setup();
        opened.add(c);
        return c.get();
    }

    private static ArticleAdapter shown(RecyclerView list) {
        ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
        List<DataModel> before = adapter.getData();
        for (int i = 0; i < 200 && adapter.getData() == before; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertNotSame(before, adapter.getData());
        return adapter;
    }

    private static List<String> titles(List<DataModel> models, Predicate<DataModel> keep) {
        return models.stream().filter(keep).map(DataModel::getTitle).collect(Collectors.toList());
    }

    @Test
    public void typeTwoListsPureLoveComicsAndATapOpensDetail() {
        TypesActivity types = open(TypesActivity.class, app -> TypesActivity.start(app, 2));
        RecyclerView rv = types.findViewById(R.id.rv);
        List<String> expected = titles(SQLdm.queryData(), m -> m.getType().contains("纯爱"));
        assertFalse(expected.isEmpty());
        assertEquals(expected, titles(shown(rv).getData(), m -> true));
        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(types).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(1), ((DataModel) detail.getSerializableExtra("model")).getTitle());
    }

    @Test
    public void detailShowsTheFieldsAndThePlotWithoutSlashN() {
        DataModel model = new DataModel("晴空物语", "耽美/热血", "人气：9.9万", "白石", "一段描述", "第一幕/n第二幕/n", "");
        DetailActivity detail = open(DetailActivity.class, app -> DetailActivity.showDetail(app, model));
        String[] expected = {"晴空物语", "类型：耽美/热血", "人气：9.9万", "作者：白石", "一段描述", "剧情介绍：第一幕第二幕"};
        int[] ids = {R.id.tv_title, R.id.tv_locationName, R.id.tv_rating, R.id.tv_directors, R.id.tv_actors, R.id.tv_content};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void searchListsTitlesWithTheTextOrShowsTheEmptyView() {
        RecyclerView list = open(SearchActivity.class, app -> SearchActivity.start(app, "星河")).findViewById(R.id.list);
        ArticleAdapter found = shown(list);
        assertEquals(titles(SQLdm.queryData(), m -> m.getTitle().contains("星河")), titles(found.getData(), m -> true));
        assertFalse(found.getData().isEmpty());
        assertFalse(found.getEmptyLayout().isShown());
        // "%" is text to find, not a pattern: no title holds it
        list = open(SearchActivity.class, app -> SearchActivity.start(app, "%")).findViewById(R.id.list);
        ArticleAdapter none = shown(list);
        assertTrue(none.getData().isEmpty());
        assertTrue(none.getEmptyLayout().isShown());
        assertEquals("没有找到相关漫画", ((TextView) none.getEmptyLayout().getChildAt(0)).getText().toString());
    }
}
