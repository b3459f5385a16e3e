/*
 * Reads a whole asset file as UTF-8 text and hands it to TiktokBean.arrayTiktokBeanFromData to
 * build the list. An IOException while reading is printed and yields an empty list.
 */
package minebex.comic.boards.util;

import android.content.Context;

import minebex.comic.boards.entity.TiktokBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    public static List<TiktokBean> getTiktokDataFromAssets(Context context,String name) {
        String str;
        try {
            // 读取数据
            // 打开文件并建立数据流
            InputStream ir =  context.getAssets().open(name);
            // 获取文件长度
            int length = ir.available();
            // 建立对应的缓冲区
            byte[] buffer = new byte[length];
            // 读取数据
            ir.read(buffer);
            // 关闭数据流
            ir.close();
            // The buffer was sized by available() and filled by a single read before decoding.
            str = new String(buffer, Charset.forName("UTF-8"));
            return TiktokBean.arrayTiktokBeanFromData(str);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
