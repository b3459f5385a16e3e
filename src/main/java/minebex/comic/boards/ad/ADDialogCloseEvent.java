package minebex.comic.boards.ad;

/**
 * 插屏广告关闭事件
 */
public class ADDialogCloseEvent {
}
