/*
 * Callback that receives the comic model of a tapped item.
 */
package minebex.comic.boards.util;

import minebex.comic.boards.entity.DataModel;

public interface TypeClickListener {
    void click(DataModel model);
}
