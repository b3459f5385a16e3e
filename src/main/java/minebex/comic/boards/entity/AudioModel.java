/*
 * Holds one playable sound entry: a cover image address, two title strings, a time string, an
 * audio address and a playing flag. It also supplies five fixed catalogues of such entries, built
 * from literals. Each static getter allocates a new ArrayList, appends new entries in source order
 * and returns it, so no list or entry is shared between calls and a caller may reorder, trim or
 * change the result freely. The only state meant to change after construction is the isPlay flag,
 * which callers toggle through setPlay; the catalogues never read it. No call order is required,
 * and any getter may be called at any time.
 */
package minebex.comic.boards.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so an entry can be passed where Java serialization is required. Every
 * field is a String or a boolean, so the whole object serializes with no extra handling.
 */
public class AudioModel implements Serializable {
    /**
     * Address of the cover picture, stored exactly as given. Nothing checks it for null or format,
     * so code that loads the image must cope with a bad or missing value.
     */
    public String img;
    /**
     * Display name. In every built-in entry this is the only non-empty text besides the two
     * addresses.
     */
    public String title;
    /**
     * Secondary title. Every entry created by the getters below passes an empty string here, so a
     * view that shows it displays nothing unless a caller builds entries with the constructor
     * directly.
     */
    public String title2;
    /**
     * Duration or time label, kept as text rather than a number. It is also an empty string in all
     * built-in entries, so nothing in this class can supply a length for a progress display.
     */
    public String time;
    /**
     * Address of the audio. Built-in entries use two shapes: query-style preview links that carry
     * a token parameter, and direct paths ending in .mp3. Both are kept as opaque strings, and
     * nothing here parses or validates them.
     */
    public String url;
    /**
     * Playback marker, false on creation because the constructor never assigns it. It is public
     * and also reachable through isPlay() and setPlay(), and writes through either path have the
     * same effect. Nothing here keeps only one entry marked at a time, so a caller that wants a
     * single active item must clear the others itself.
     */
    public boolean isPlay = false;

    /**
     * Copies the five strings as given, with no null or empty checks, and leaves the playing flag
     * at its initializer value. The argument order is image, title, secondary title, time, audio
     * address. All five are String, so swapping the first and last arguments would still compile
     * but would produce an entry whose picture and sound addresses are exchanged.
     */
    public AudioModel(String img, String title,String title2,String time,String url){
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;

    }

    /**
     * Returns the field directly. A method and a field may share the name isPlay because Java
     * keeps fields and methods in separate namespaces.
     */
    public boolean isPlay(){
        return isPlay;
    }

    /**
     * Only overwrites the flag. It does not start or stop any playback, does not notify anyone and
     * does not change any other entry, so any view bound to the flag must be refreshed by the
     * caller.
     */
    public void setPlay(boolean play){
        isPlay = play;
    }



    /**
     * First catalogue: seven entries in fixed order. Every call creates a new list and new
     * objects, so a flag set on one call's entries is not seen on another call's entries. For
     * example, after setPlay(true) on index 2 of one result, index 2 of a later getAudio() result
     * still reports false. A screen should therefore keep and reuse the list it shows rather than
     * call this again to read state.
     */
    public static List<AudioModel> getAudio(){
        // Default-capacity ArrayList that grows as the adds run. It stays mutable, so a caller's
        // removals or insertions affect only its own copy.
        List<AudioModel> list = new ArrayList<>();

        // Each add passes the same two empty strings for title2 and time; only the image, title
        // and audio address vary. List position equals the order of the add calls, so this entry
        // is index 0.
        list.add(new AudioModel("https://ss1.baidu.com/-4o3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D600%2C800/sign=c3334e1d472309f7e73aa514423e20cb/aec379310a55b31967bdd9fc42a98226cefc17f6.jpg"
                , "动漫之剑SFX","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F149%2F252016.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjE0OSUyRjI1MjAxNi5tcDM=&sound=audio.mp3"));



        // Second add, index 1. Blank lines between adds have no effect; order comes only from the
        // sequence of add calls.
        list.add(new AudioModel("https://img2.baidu.com/it/u=1495369729,3437212262&fm=253&fmt=auto&app=138&f=JPEG?w=801&h=500"
                , "动漫旋律","","","https://down.ear0.com:3321/index/preview?soundid=12711&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MTI3MTEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));



        list.add(new AudioModel("https://img2.baidu.com/it/u=295101112,853762808&fm=253&fmt=auto&app=138&f=JPEG?w=608&h=342"
                , "幽灵的旋律","","","https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F118%2F632047.mp3&token=bG9vcGVybWFuJTJGMCUyRjExOCUyRjYzMjA0Ny5tcDM=&sound=audio.mp3"));



        list.add(new AudioModel("https://img1.baidu.com/it/u=2881229615,95285802&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500"
                , "星之所在","","","https://down.ear0.com:3321/index/preview?soundid=33127&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzMxMjcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));




        list.add(new AudioModel("https://img0.baidu.com/it/u=2950231788,1179671545&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=566"
                , "realinge","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F316%2F418226.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjMxNiUyRjQxODIyNi5tcDM=&sound=audio.mp3"));



        list.add(new AudioModel("https://bpic.51yuansu.com/pic3/cover/02/97/61/5ad5b15e8c2af_610.jpg"
                , "卡通船夫的口哨","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F107%2F209356.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjEwNyUyRjIwOTM1Ni5tcDM=&sound=audio.mp3"));



        list.add(new AudioModel("https://inews.gtimg.com/newsapp_bt/0/13740707059/641.jpg"
                , "卡通人物兴奋的语音","","","https://down.ear0.com:3321/index/preview?soundid=17029&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MTcwMjkmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));



        // Returns a list of size 7 with indices 0 to 6. It is never null and never empty.
        return list;
    }


    /**
     * Second and largest catalogue, with 39 entries built the same way as getAudio. An index taken
     * from this list must not be used against another getter's list, because contents and sizes
     * differ. For example, index 20 exists here but is out of range in the seven-entry first
     * catalogue and throws IndexOutOfBoundsException there.
     */
    public static List<AudioModel> getAudio2(){
        // A fresh mutable list on every call, filled by the 39 adds below in a fixed order.
        List<AudioModel> list = new ArrayList<>();

        list.add(new AudioModel("https://img0.baidu.com/it/u=3843229852,3105719338&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"
                , "机器人小精灵可爱声音","","","https://down.ear0.com:3321/index/preview?soundid=38787&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzg3ODcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));



        list.add(new AudioModel("https://ossweb-img.qq.com/images/chanpin/huoying/public/a20141225hyjh/box2-pic1.jpg"
                , "佩恩出场","","","https://down.ear0.com:3321/index/preview?soundid=39717&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzk3MTcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));



        list.add(new AudioModel("https://puui.qpic.cn/vpic_cover/x06051nreod/x06051nreod_hz.jpg/1280"
                , "火影忍者北斗七星的葬礼钢琴","","","https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F59%2F572745.mp3&token=bG9vcGVybWFuJTJGMCUyRjU5JTJGNTcyNzQ1Lm1wMw==&sound=audio.mp3"));



        list.add(new AudioModel("https://img1.baidu.com/it/u=2109399184,870183744&fm=253&fmt=auto&app=138&f=JPEG?w=559&h=500"
                , "千鸟","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F293%2F395025.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjI5MyUyRjM5NTAyNS5tcDM=&sound=audio.mp3"));



        list.add(new AudioModel("https://pic2.zhimg.com/80/0c911b33049e63ab23b1a874c2fa6c2b_720w.jpg?source=1940ef5c"
                , "你已经死了","","","https://down.ear0.com:3321/index/preview?soundid=37127&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzcxMjcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));


        list.add(new AudioModel("https://img1.baidu.com/it/u=2396553776,2645628096&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=482"
                , "索拉","","","https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F61%2F574516.mp3&token=bG9vcGVybWFuJTJGMCUyRjYxJTJGNTc0NTE2Lm1wMw==&sound=audio.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=393147575,4118044342&fm=253&fmt=auto&app=120&f=JPEG?w=802&h=500"
                , "EDM动漫","","","https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F105%2F618811.mp3&token=bG9vcGVybWFuJTJGMCUyRjEwNSUyRjYxODgxMS5tcDM=&sound=audio.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=1368182712,2953401442&fm=253&fmt=auto&app=138&f=JPEG?w=1185&h=800"
                , "动漫邂逅的循环","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F299%2F401654.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjI5OSUyRjQwMTY1NC5tcDM=&sound=audio.mp3"));
        // Written right after the previous add with no blank line. Spacing does not matter; this
        // entry simply follows in sequence.
        list.add(new AudioModel("https://img1.baidu.com/it/u=2313641267,1662631053&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500"
                , "动漫战斗音乐","","","https://preview.tosound.com:3321/preview?file=freesound%2F0%2F364%2F466651.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM2NCUyRjQ2NjY1MS5tcDM=&sound=audio.mp3"));

        // From here to the end of this catalogue the audio addresses are direct file paths ending
        // in .mp3 rather than query-style preview links. The class treats both forms the same.
        list.add(new AudioModel("https://img0.baidu.com/it/u=2067424234,667120524&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=771"
                , "浓稠液体冒泡特效音效","","","https://pic.ibaotu.com/17/97/58/84y888piCzh3.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=3146354682,2131061999&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1067"
                , "童话里梦幻般的声音","","","https://pic.ibaotu.com/00/50/11/70W888piCUnv.mp3"));

        list.add(new AudioModel("https://img95.699pic.com/xsj/0q/k9/ue.jpg%21/fh/300"
                , "火箭推进器发动发射音效","","","https://pic.ibaotu.com/00/84/07/966888piCqTN.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=3533182465,658970589&fm=253&fmt=auto&app=138&f=JPEG?w=730&h=500" ,
                "篮球比赛胜利的欢呼声","","","https://pic.ibaotu.com/00/75/95/2888piC3888piCqpn.mp3"));

        list.add(new AudioModel("https://i2.hdslb.com/bfs/archive/5e2181e2717d3c38df4cb661e4dc7631a8cf0152.jpg",
                "火车行驶当啷音效由远及近","","","https://pic.ibaotu.com/00/95/31/21z888piCDjC.mp3"));
        list.add(new AudioModel("https://img.tukuppt.com/ad_preview/00/23/57/5c9a5daf518dd.jpg%21/fw/780",
                "火车行驶当啷音效","","","https://pic.ibaotu.com/00/95/31/03Z888piCjFh.mp3"));

        // Written on a single line. The layout differs, but the add still passes five strings in
        // constructor order, with the two empty strings in the middle.
        list.add(new AudioModel("https://bpic.588ku.com//audio_copy/cover_img/18/11/09/e5151403616d45cb85a8d6fa4ac26c9e.jpg","冰慢慢出现裂纹的声音","","","https://pic.ibaotu.com/00/25/12/10m888piC9ka.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=2510646540,2237843360&fm=253&fmt=auto&app=138&f=JPEG?w=1100&h=480","风声诡异的气氛有鸟叫声","","","https://pic.ibaotu.com/00/25/26/35Z888piC4Y6.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=2276200385,668091968&fm=253&fmt=auto&app=120&f=PNG?w=800&h=720","动画里轻松逗趣的收音机调频音效","","","https://pic.ibaotu.com/00/36/88/126888piCiTA.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=1938152181,1486555393&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","欢呼鼓掌夹杂着口哨声","","","https://pic.ibaotu.com/00/95/30/90e888piCWMz.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=148976651,2759117194&fm=253&fmt=auto&app=138&f=JPEG?w=498&h=280","恐龙怪兽含糊说话","","","https://pic.ibaotu.com/00/24/96/86T888piCQkP.mp3"));

        list.add(new AudioModel("https://gss0.baidu.com/-fo3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D450%2C600/sign=1232b37fd81b0ef46cbd905ae8f47dec/77c6a7efce1b9d164b0a6130f9deb48f8d546496.jpg","动画里滑稽的伴随走路卡通音效","","","https://pic.ibaotu.com/00/36/88/28s888piCxSU.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=4114980744,2439912818&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800","怪兽恐龙低声嚎叫","","","https://pic.ibaotu.com/00/24/97/14m888piC5tv.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=2327243709,3515247117&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800" ,"一套影视动漫诡异惊悚气氛渲染特效音效","","","https://pic.ibaotu.com/18/34/84/99E888piCzWX.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=4136722845,4164113930&fm=253&fmt=auto&app=138&f=JPEG?w=708&h=500","动漫影视小溪溪流流水特效音效","","","https://pic.ibaotu.com/18/34/69/21E888piCHDc.mp3"));

        list.add(new AudioModel("https://b0.bdstatic.com/ugc/XVOkm-5w29XUzs-4OFKInw637e3f13668f59ddcc8ef9910db3cc26.jpg@h_1280" ,"灵动搞怪动漫游戏音效","","","https://pic.ibaotu.com/00/62/06/14Q888piCpuG.mp3"));

        list.add(new AudioModel("https://pic.ibaotu.com/00/45/46/45W888piCmUf.jpg%21w700","影视动漫爆炸效果特效音效","","","https://pic.ibaotu.com/18/13/59/90x888piCEtX.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=4065242044,3314367005&fm=253&fmt=auto&app=120&f=JPEG?w=664&h=500","学校课室环境氛围音效","","","https://pic.ibaotu.com/17/90/44/33J888piCYFg.mp3"));

        list.add(new AudioModel("https://vpic-cover.puui.qpic.cn/z35589oope1/z35589oope1_1721804971_hz.jpg/1280","气氛渲染类震撼音效","","","https://pic.ibaotu.com/00/24/67/51G888piC9tm.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=4059309631,3676814923&fm=253&fmt=auto&app=138&f=PNG?w=534&h=300","厚重的脚步声音效","","","https://pic.ibaotu.com/00/91/07/24B888piC6NC.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=2525241937,350718485&fm=253&fmt=auto&app=138&f=JPEG?w=561&h=436","警报声爆破警报音效","","","https://pic.ibaotu.com/00/86/59/89Y888piCPxQ.mp3"));

        list.add(new AudioModel("https://x0.ifengimg.com/res/2019/C0128CF25453F75D1685E959A557079A6F6C4243_size459_w1024_h577.jpeg","钢琴韵律片头片尾转场音效","","","https://pic.ibaotu.com/00/62/29/26i888piCfrw.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=326117264,2616978662&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380","清脆浑厚的教堂钟声敲钟","","","https://pic.ibaotu.com/00/91/07/79E888piCRCA.mp3"));

        list.add(new AudioModel("http://img1.baidu.com/it/u=2552079818,3328487112&fm=253&app=138&f=JPEG?w=800&h=1200" ,
                "阴森恐怖的逐渐递进气氛音效","","","https://pic.ibaotu.com/00/26/48/94A888piCIYH.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=2188328178,431188405&fm=253&fmt=auto&app=138&f=JPEG?w=700&h=394" ,
                "神秘充满悬疑的背景乐音效","","","https://pic.ibaotu.com/00/62/22/94F888piC48S.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=3299729363,4277915964&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=321"
                , "惊悚诡异的恐怖声音","","","https://pic.ibaotu.com/00/24/68/72G888piCwBJ.mp3"));
        
        list.add(new AudioModel("https://pic.ibaotu.com/spiders/278831-59a64be65d818.jpg",
                "大型机器人移动音效","","","https://pic.ibaotu.com/00/43/22/24A888piCRhV.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=3808542707,864075195&fm=253&fmt=auto&app=138&f=JPEG?w=355&h=500",
                "旗帜甩动衣服甩动生活音效","","","https://pic.ibaotu.com/00/91/07/63y888piC9mx.mp3"));

        // The image address carries a long query string. Like every address here it is stored
        // unchanged, and this class sets no length limit.
        list.add(new AudioModel("https://p6-pc-sign.douyinpic.com/image-cut-tos-priv/4f29e78710978d6236d2fd38850cef75~tplv-dy-resize-origshort-autoq-75:330.jpeg?x-expires=1999044000&x-signature=EAEDls4Nxg53t5kdLilbN%2FFNaZg%3D&from=3213915784&s=PackSourceEnum_AWEME_DETAIL&se=false&sc=cover&biz_tag=pcweb_cover&l=20230510103117B584F24874982B3B89A8"
                , "警报声防空演习音效","","","https://pic.ibaotu.com/00/86/60/207888piCDIT.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=1504574501,1275278497&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=511"
                , "小狗跑步喘气音效","","","https://pic.ibaotu.com/00/95/30/86u888piCWKT.mp3"));

        // Returns a list of size 39 with indices 0 to 38.
        return list;
    }


    /**
     * Third catalogue, with twelve entries. All of them use query-style preview addresses and are
     * built with the same constructor pattern. A new list and new entries are created on every
     * call, so flags do not carry over between calls.
     */
    public static List<AudioModel> getAudio3(){
        List<AudioModel> list = new ArrayList<>();

        // The image address here is long and full of query parameters. It is passed unchanged like
        // every other one.
        list.add(new AudioModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fcbu01.alicdn.com%2Fimg%2Fibank%2F2020%2F697%2F096%2F18382690796_1657273988.jpg&refer=http%3A%2F%2Fcbu01.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1717746441&t=1f1de2a1bd8ea646d349d01f83d00ba7"
                , "水龙头水流","","","https://down.ear0.com:3321/index/preview?soundid=37781&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3ODEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://t11.baidu.com/it/u=3833542783,202840240&fm=30&app=106&f=JPEG?w=640&h=906&s=DE95AD44E412526D6BAF318B0300E09A"
                , "打雷","","","https://down.ear0.com:3321/index/preview?soundid=37754&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTQmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img.doooor.com/img/forum/202011/19/192223kutkuskr6yurp6rk.jpg"
                , "风沙沙漠","","","https://down.ear0.com:3321/index/preview?soundid=33137&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzMxMzcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=1950067498,478773317&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=333"
                , "下雨","","","https://down.ear0.com:3321/index/preview?soundid=37752&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://clubimg.club.vmall.com/data/attachment/forum/202007/05/230910tlgqr27euy5rn1un.jpeg"
                , "溪流，流水","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F365%2F467506.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM2NSUyRjQ2NzUwNi5tcDM=&sound=audio.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=2045200415,3772029219&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"
                , "海浪","","","https://down.ear0.com:3321/index/preview?soundid=37755&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTUmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://pic.birdnet.cn/forum/201808/18/094443i3u3qvu9udrdqih3.jpg"
                , "早晨鸟类","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F343%2F445558.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM0MyUyRjQ0NTU1OC5tcDM=&sound=audio.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=2662070396,1968595313&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375"
                , "夜晚","","","https://down.ear0.com:3321/index/preview?soundid=37749&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NDkmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=1561202053,2671364025&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=380"
                , "水流流动","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F296%2F398712.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjI5NiUyRjM5ODcxMi5tcDM=&sound=audio.mp3"));

        list.add(new AudioModel("https://n.sinaimg.cn/spider20230405/67/w1000h667/20230405/863a-ac479cefe023d206dc6fb6087aa83984.jpg"
                , "乡下清晨的森林","","","https://down.ear0.com:3321/index/preview?soundid=35492&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzU0OTImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://p1.itc.cn/images01/20200812/e09f91ad4e3941148ba7639220f77861.png"
                , "自然昆虫蟋蟀的声音","","","https://down.ear0.com:3321/index/preview?soundid=14376&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MTQzNzYmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        // Last entry of this catalogue, index 11. It follows the previous add with no blank line,
        // which does not change the order.
        list.add(new AudioModel("https://p6.itc.cn/q_70/images03/20230215/2d9ed9f54ada4e92b4b33fa942d26476.jpeg"
                , "风的呼啸","","","https://down.ear0.com:3321/index/preview?soundid=35614&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzU2MTQmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        // Returns a list of size 12.
        return list;
    }


    /**
     * Fourth catalogue, with twelve entries and the same construction rules. Its size matches
     * getAudio3 and getAudio5, but the entries differ, so equal sizes do not make indices
     * interchangeable between these lists.
     */
    public static List<AudioModel> getAudio4(){
        List<AudioModel> list = new ArrayList<>();

        // First entry of the fourth catalogue, index 0. Like all built-in entries, its title2 and
        // time are empty strings, so a layout that shows them renders blanks.
        list.add(new AudioModel("https://pic.rmb.bdstatic.com/bjh/events/97fd7c999acd4a745aa66411bf661de28642.jpeg@h_1280"
                , "公鸡打鸣","","","https://down.ear0.com:3321/index/preview?soundid=39231&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzkyMzEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=3447005634,2506982750&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=993"
                , "机车声音","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F393%2F495688.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM5MyUyRjQ5NTY4OC5tcDM=&sound=audio.mp3"));

        list.add(new AudioModel("https://i0.hdslb.com/bfs/archive/4fa753c2308d2f12fbb9dc359621937b1bbd868e.jpg"
                , "篝火声","","","https://down.ear0.com:3321/index/preview?soundid=37750&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTAmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=525171765,2505542782&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500"
                , "吉他合集","","","https://down.ear0.com:3321/index/preview?soundid=37142&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzcxNDImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=1772117616,667307363&fm=253&fmt=auto&app=120&f=JPEG?w=607&h=373"
                , "鼓舞人心","","","https://down.ear0.com:3321/index/preview?soundid=39826&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzk4MjYmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=920137153,2205079149&fm=253&fmt=auto&app=138&f=JPEG?w=1250&h=500"
                , "键盘敲击","","","https://down.ear0.com:3321/index/preview?soundid=39230&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzkyMzAmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=2411417960,3145113594&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=297"
                , "呼吸节拍","","","https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F9%2F522485.mp3&token=bG9vcGVybWFuJTJGMCUyRjklMkY1MjI0ODUubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=3567587506,964995701&fm=253&fmt=auto&app=120&f=JPEG?w=572&h=369"
                , "地铁","","","https://down.ear0.com:3321/index/preview?soundid=33332&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzMzMzImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=3954282747,3824634437&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"
                , "城市街道行走","","","https://down.ear0.com:3321/index/preview?soundid=37757&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://k.sinaimg.cn/n/sinakd20230612ac/753/w958h595/20230612/3334-830445f8a4686659bd9a763765c28e93.jpg/w700d1q75cms.jpg"
                , "日常散步","","","https://down.ear0.com:3321/index/preview?soundid=37736&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3MzYmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://inews.gtimg.com/newsapp_bt/0/14341368625/1000"
                , "汽车发动","","","https://down.ear0.com:3321/index/preview?soundid=38058&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzgwNTgmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        // Last entry, index 11.
        list.add(new AudioModel("https://img1.baidu.com/it/u=3593556593,3483820701&fm=253&fmt=auto&app=138&f=JPEG?w=638&h=500"
                , "教堂钟声","","","https://down.ear0.com:3321/index/preview?soundid=38063&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzgwNjMmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));


        // Returns a list of size 12 with indices 0 to 11.
        return list;
    }

    /**
     * Fifth catalogue, with twelve entries. The first five use query-style preview links and the
     * other seven use direct .mp3 paths. This matters only to a player that handles the two
     * address shapes differently.
     */
    public static List<AudioModel> getAudio5(){
        List<AudioModel> list = new ArrayList<>();

        list.add(new AudioModel("https://img95.699pic.com/xsj/09/vu/62.jpg%21/fh/300"
                , "男生咳嗽声","","","https://down.ear0.com:3321/index/preview?soundid=37671&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc2NzEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img1.baidu.com/it/u=2385247281,2997446885&fm=253&fmt=auto&app=138&f=JPEG?w=449&h=300"
                , "人群在表演后鼓掌","","","https://down.ear0.com:3321/index/preview?soundid=37158&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzcxNTgmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img95.699pic.com/xsj/1s/gu/j1.jpg%21/fh/300"
                , "现在是时候了","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F209%2F311629.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjIwOSUyRjMxMTYyOS5tcDM=&sound=audio.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=3747454895,2222112947&fm=253&fmt=auto&app=138&f=JPEG?w=569&h=484"
                , "人声颤抖","","","https://down.ear0.com:3321/index/preview?soundid=37319&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzczMTkmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=3892815960,4059517626&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=501"
                , "人类放屁的声音","","","https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F337%2F439776.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjMzNyUyRjQzOTc3Ni5tcDM=&sound=audio.mp3"));

        // First direct-path audio address in this catalogue; every entry after it uses the same
        // form.
        list.add(new AudioModel("https://img1.baidu.com/it/u=2802294148,1410510142&fm=253&fmt=auto&app=120&f=JPEG?w=499&h=333"
                , "上气不接下气的声音","","","https://downsc.chinaz.net/Files/DownLoad/sound1/202311/y2317.mp3"));

        list.add(new AudioModel("https://preview.qiantucdn.com/paixin/92/07/43/51c58PIC9i8HfPkny3PPy_PIC2018.jpg%21qt324new_nowater"
                , "女人大笑的声音","","","https://downsc.chinaz.net/Files/DownLoad/sound1/202309/y2115.mp3"));

        list.add(new AudioModel("https://data.ac-illust.com/data/thumbnails/2f/2f7b4379b3ab27f50e5b0462bd82b59a_t.jpeg"
                , "有趣的卡通笑声","","","https://downsc.chinaz.net/Files/DownLoad/sound1/202307/y1940.mp3"));

        list.add(new AudioModel("https://img0.baidu.com/it/u=1721593796,1005160084&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500"
                , "粗犷游戏倒数","","","https://downsc.chinaz.net/Files/DownLoad/sound1/202209/y1219.mp3"));

        list.add(new AudioModel("https://img2.baidu.com/it/u=2332291457,1959788342&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=333"
                , "婴儿咿呀学语的声音","","","https://downsc.chinaz.net/Files/DownLoad/sound1/202207/y1058.mp3"));

        // The image address is long and percent-encoded. It is stored verbatim and never decoded
        // by this class.
        list.add(new AudioModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fss2.meipian.me%2Fusers%2F10647290%2F62a5b1429d64b58ced851c8057007e76.jpg%3Fmeipian-raw%2Fbucket%2Fivwen%2Fkey%2FdXNlcnMvMTA2NDcyOTAvNjJhNWIxNDI5ZDY0YjU4Y2VkODUxYzgwNTcwMDdlNzYuanBn%2Fsign%2F3226a2a8b643b71246bb45f3bb40309f.jpg&refer=http%3A%2F%2Fss2.meipian.me&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1717745485&t=2e843632cc4bdb78ae6160271eb9490f"
                , "儿童笑声","","","https://downsc.chinaz.net/Files/DownLoad/sound1/202206/y949.mp3"));


        list.add(new AudioModel("https://y.gtimg.cn/music/photo_new/T002R300x300M000002nQfd51LWvD9_1.jpg?max_age=2592000"
                , "你不孤单有我早安","","","https://downsc.chinaz.net/Files/DownLoad/sound1/202111/14999.mp3"));

        // Returns a list of size 12. Like every getter, it hands back the list it just built,
        // never null and never empty.
        return list;
    }

}
