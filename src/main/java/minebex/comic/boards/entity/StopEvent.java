/*
 * Empty event type. AudioFrament subscribes to it through EventBus.
 */
package minebex.comic.boards.entity;

public class StopEvent {
    /*停止事件*/
}
