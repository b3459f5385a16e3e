/*
 * Checks the asset helpers against the raw bytes in the app's assets under Robolectric. It covers
 * tiktok JSON parsing, copying a folder or a single file, reading text, lines and images, and
 * saving an asset into the app's image folder. Expected values always come from asset(), so the
 * test does not depend on what the assets contain.
 */
package minebex.comic.boards.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import minebex.comic.boards.App;
import minebex.comic.boards.entity.TiktokBean;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private static final String PAGE = "user_agreement.html";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context ctx = App.getContext();

    /**
     * Reads a whole asset into memory through Okio to serve as the expected bytes.
     */
    private byte[] asset(String name) throws Exception {
        return Okio.buffer(Okio.source(ctx.getAssets().open(name))).readByteArray();
    }

    @Test
    public void tiktokDataParsesListAndMissingAssetGivesEmptyList() {
        // A missing asset must give an empty list, not an exception.
        assertTrue(DataUtil.getTiktokDataFromAssets(ctx, "missing.json").isEmpty());
        List<TiktokBean> list = TiktokBean.arrayTiktokBeanFromData(
                "[{\"title\":\"猫\",\"movUrl\":\"http://127.0.0.1/a.mp4\",\"tags\":[\"萌宠\",\"日常\"]},{\"title\":\"狗\",\"tags\":[]}]");
        assertEquals(2, list.size());
        assertEquals("http://127.0.0.1/a.mp4", list.get(0).movUrl);
        // Tags are joined with no separator: "萌宠" and "日常" give "萌宠日常".
        assertEquals("萌宠日常", list.get(0).gettagsstr());
        // The second item has no movUrl and an empty tag array, which must give an empty string.
        assertEquals("", list.get(1).gettagsstr());
    }

    @Test
    public void copiesAssetFolderAndFile() throws Exception {
        // The nested "a" folder does not exist yet, so the copy has to create it.
        File dir = new File(tmp.getRoot(), "a/images");
        AssetsUtils.copyFilesFromAssets(ctx, "images", dir.getPath());
        String[] names = ctx.getAssets().list("images");
        // Equal counts mean no file was dropped and none was added.
        assertEquals(names.length, dir.list().length);
        for (String name : names) {
            assertArrayEquals(asset("images/" + name), Files.readAllBytes(new File(dir, name).toPath()));
        }
        File one = new File(tmp.getRoot(), "one.html");
        AssetsUtils.copyFilesFromAssets(ctx, PAGE, one.getPath());
        assertArrayEquals(asset(PAGE), Files.readAllBytes(one.toPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readsTextLinesAndImage() throws Exception {
        String text = new String(asset(PAGE), StandardCharsets.UTF_8);
        assertEquals(text, AssetsUtils.getText(ctx, PAGE));
        // String.split drops trailing empty strings, so a final newline adds no empty last line.
        assertEquals(Arrays.asList(text.split("\n")), AssetsUtils.getArrayText(ctx, PAGE));
        assertEquals("", AssetsUtils.getText(ctx, "missing.txt"));
        Bitmap logo = AssetsUtils.getImage(ctx, "images/android-logo-mask.png");
        assertTrue(logo.getWidth() > 0 && logo.getHeight() > 0);
        assertNull(AssetsUtils.getImage(ctx, PAGE));
    }

    @Test
    public void savesAssetIntoImageFolderReplacingOldFile() throws Exception {
        // The first save writes other bytes to c.png, and the second must replace them rather than
        // keep or append to them.
        AssetsUtils.saveAssetsImg2Local("comic.db", "c.png");
        AssetsUtils.saveAssetsImg2Local("images/android-logo-mask.png", "c.png");
        assertArrayEquals(asset("images/android-logo-mask.png"),
                Files.readAllBytes(new File(App.getContext().getImgPath(), "c.png").toPath()));
    }
}
