/*
 * Holds the base address and the relative endpoint paths that are appended to it to build API
 * request URLs.
 */
package minebex.comic.boards.entity;

public class ApiConfig {
    public static final String baseUrl = "http://advert.example/m/";
    //用户政策
    public static final String getPolicyInfo = "api/getPolicyInfo";
    /**
     * This path is also relative to baseUrl.
     */
    public static final String queryConfigByKey = "api/queryConfigByKey";

}
