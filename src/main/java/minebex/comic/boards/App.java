package minebex.comic.boards;

import android.app.Application;

import java.io.File;

public class App extends Application {

    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }

    /**
     * Ends with "/", so a file name can be appended directly.
     */
    public String getAudioPath() {
        return getDir("audio") + "/";
    }

    public String getVideoPath() {
        return getDir("video");
    }

    public String getImgPath() {
        return getDir("img");
    }

    /**
     * A folder of the app: under the external files folder when there is one, else under the
     * internal files folder. It is created when missing.
     */
    private String getDir(String name) {
        File dir = getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
