/*
 * Response shape with a result code and a nested object that carries a page URL. Both levels
 * expose getters and a toString that prints their fields.
 */
package minebex.comic.boards.entity;

/**
 * The answer of api/getPolicyInfo, parsed by Gson.
 */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    /**
     * Nested payload; the outer obj stays null when the response has no such member.
     */
    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        @Override
        public String toString() {
            return "Obj{pageUrl=" + pageUrl + "}";
        }
    }

    @Override
    public String toString() {
        return "PolicyInfoModel{code=" + code + ", obj=" + obj + "}";
    }
}
