package minebex.comic.boards.entity;

import minebex.comic.boards.App;
import minebex.comic.boards.R;

public class ChannelIdConfig {

    /**
     * This build's channel, as in R.string.channel.
     */
    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
