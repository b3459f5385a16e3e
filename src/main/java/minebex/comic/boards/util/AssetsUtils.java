/*
 * Static helpers that read bundled assets. They can copy an asset folder tree or a single file to
 * a path on storage, or save an asset image into the app's image folder and notify the media
 * scanner. They can also read an asset as a list of lines, as one string or as a Bitmap. Each
 * method catches its exceptions and prints them. A failure therefore shows up only as a partial
 * copy, a short or empty list, "" or null, and never as an exception.
 */
package minebex.comic.boards.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import minebex.comic.boards.App;

import com.quexin.pickmedialib.MediaUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.text.Charsets;

public class AssetsUtils {

    /**
     * 从assets目录中复制整个文件夹内容到指定路径
     *
     * @param context  Context
     * @param oldPath  String  原文件路径  如：/aa
     * @param newPath  String  复制后路径  如：xx:/bb/cc
     */
    public static void copyFilesFromAssets(Context context, String oldPath, String newPath) {
        try {
            String[] fileNames = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            // An asset with no listed entries is taken as a file. An empty asset folder also lists
            // nothing, so it takes the file branch too.
            if (fileNames.length > 0) {//如果是目录
                File file = new File(newPath);
                file.mkdirs();//创建目录（含父目录）
                for (String fileName : fileNames) {
                    // Recurses one level per folder. For example, oldPath "aa" with an entry
                    // "x.png" copies "aa/x.png" to newPath + "/x.png".
                    copyFilesFromAssets(context, oldPath + "/" + fileName, newPath + "/" + fileName);
                }
            } else {//如果是文件
                copyFile(context, oldPath, newPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void copyFile(Context context, String oldPath, String newPath) {
        // try-with-resources closes both streams even when the copy fails. Opening the output
        // truncates any existing file at newPath.
        try (InputStream is = context.getAssets().open(oldPath);
             FileOutputStream fos = new FileOutputStream(new File(newPath))) {
            // Copies in chunks of up to 1024 bytes; only the byteCount bytes actually read are
            // written, which matters for the last, shorter chunk.
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
            }
            fos.flush();//刷新缓冲区
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveAssetsImg2Local(String path, String fileName) {
        // 图片输入流
        InputStream is = null;
        // 文件输出流
        FileOutputStream fos = null;
        try {
            is = App.getContext().getAssets().open(path);
            // The target is the app's image folder plus fileName. An existing file there is
            // deleted first, and whether the delete worked is printed.
            File file = new File(App.getContext().getImgPath() + "/" + fileName);
            if (file.exists()) {
                System.out.println(file.delete());
            }
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            // 循环从输入流读取 buffer字节
            while ((byteCount = is.read(buffer)) != -1) {
                // 将读取的输入流写入到输出流
                fos.write(buffer, 0, byteCount);
            }
            // Asks the media scanner to pick up the new file. An IOException earlier skips this
            // step.
            MediaUtils.refreshSystemMedia(App.getContext(), file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so a failing close of one stream still lets the other be
            // closed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the asset's lines without their line endings, decoded with the platform default
     * charset. If reading fails partway, the lines read so far are returned; if the open fails,
     * the list is empty.
     */
    public static ArrayList<String> getArrayText(Context context, String path) {
        ArrayList<String> list = new ArrayList<>();
        try {
            InputStream is = context.getResources().getAssets().open(path);  //获取assets目录下的字符串
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String res;
            while (null != (res = bufferedReader.readLine())) {  //判断是否读取到文本的末尾（字符串的末尾）
                list.add(res);
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String getText(Context context, String path) {
        String res = "";
        try {
            InputStream is = context.getResources().getAssets().open(path);
            // The buffer is sized from available() and filled by one read. The byte count of that
            // read is printed, and the bytes are then decoded as UTF-8.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            System.out.println(is.read(buffer));
            is.close();
            // Convert the buffer into a string.
            res = new String(buffer, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns null if the asset cannot be opened or BitmapFactory cannot decode it.
     */
    public static Bitmap getImage(Context context, String path) {
        Bitmap bitmap = null;
        try {
            InputStream is = context.getResources().getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
