package minebex.comic.boards.ad;

/**
 * 广告展示结束事件
 */
public class ADCloseEvent {
}
