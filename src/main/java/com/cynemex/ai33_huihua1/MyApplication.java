/*
 * Sets up the process-wide application object. It publishes itself as a static singleton, fills
 * two lookup maps of built-in presets, and starts the utility and setup libraries.
 * attachBaseContext runs first and installs multidex support. onCreate then fills originalityMap
 * with eighteen entries keyed 0 to 17 and creativeDefaultMap with twenty entries keyed by Chinese
 * name, then initialises the utilities, cache, startup, StrictMode and AppSetup in that order. The
 * public lists, maps and currentKey are mutable state that other code reaches through getInstance,
 * and initUmeng starts the analytics SDK from manifest metadata when called.
 */
package com.cynemex.ai33_huihua1;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.cynemex.ai33_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai33_huihua1.entity.OriginalityBean;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.net.NetApplication;
import com.zhanglaosan.huihua.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import startup.StartupInitializer;

import metadata.AppMetaUtil;

import setup.AppSetup;

public class MyApplication extends NetApplication {
    /**
     * Assigned in onCreate only after super.onCreate and initOriginalityList return, so
     * getInstance yields null before that point, including while NetApplication's own onCreate
     * runs.
     */
    public static MyApplication instance;
    public int requestCode = 1562;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public String currentKey ;

    /**
     * These lists start empty and are shared without synchronisation through the singleton; this
     * class only creates them and never fills them.
     */
    public List<String> titleList = new ArrayList<>();

    public List<String> modifierList = new ArrayList<>();

    public List<String> artistList = new ArrayList<>();

    public List<String> viewAngleList = new ArrayList<>();
    public List<String> shotList = new ArrayList<>();
    public List<String> lightingList = new ArrayList<>();
    public List<String> qualityList = new ArrayList<>();

    /**
     * Keyed by a short Chinese style name. Each value holds a preview drawable, a "group-name"
     * label and a lowercase English identifier, and the map is rebuilt in onCreate.
     */
    public Map<String,CreativeDefaultBean> creativeDefaultMap = new HashMap<>();



    /**
     * Keys are contiguous from 0 to 17 in the order initOriginalityList adds them, so position n
     * maps directly to key n.
     */
    public Map<Integer,OriginalityBean> originalityMap = new HashMap<>();



    /**
     * Installs a VM policy built from a fresh builder, so it replaces any VM-level StrictMode
     * policy set earlier in the process. Any exception is caught and printed, so startup
     * continues.
     */
    public static void initStrictMode() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * MultiDex.install needs the attached base context, so it comes after super.attachBaseContext.
     * It also runs before onCreate, so classes in secondary dex files can load there.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 启用多dex支持
         MultiDex.install(this);
    }

    /**
     * Clears the map first, so a repeat call rebuilds the same eighteen entries instead of keeping
     * stale ones. Each entry holds an image resource, a text, a Chinese style label and an aspect
     * ratio string. The text comes from a string resource for every key except 13, which uses a
     * literal. getString needs resources, which are available once onCreate runs.
     */
    public final void initOriginalityList(){
        originalityMap.clear();

        OriginalityBean originalityBean1 = new  OriginalityBean(R.mipmap.bgmainicon2,getString(R.string.copytext1),"摄影","9:16");
        originalityMap.put(0,originalityBean1);
        OriginalityBean originalityBean2 = new  OriginalityBean(R.mipmap.bgmainicon3,getString(R.string.copytext2),"3D卡通","9:16");
        originalityMap.put(1,originalityBean2);
        OriginalityBean originalityBean3 = new  OriginalityBean(R.mipmap.bgmainicon4,getString(R.string.copytext3),"摄影","16:9");
        originalityMap.put(2,originalityBean3);
        OriginalityBean originalityBean4 = new  OriginalityBean(R.mipmap.bgmainicon6,getString(R.string.copytext4),"摄影","16:9");
        originalityMap.put(3,originalityBean4);
        OriginalityBean originalityBean5 = new  OriginalityBean(R.mipmap.bgmainicon5,getString(R.string.copytext5),"动画","16:9");
        originalityMap.put(4,originalityBean5);
        OriginalityBean originalityBean6 = new  OriginalityBean(R.mipmap.bgmainicon7,getString(R.string.copytext6),"摄影","9:16");
        originalityMap.put(5,originalityBean6);


        OriginalityBean originalityBean7 = new  OriginalityBean(R.mipmap.bgmainicon55,getString(R.string.text55),"动画","9:16");
        originalityMap.put(6,originalityBean7);
        OriginalityBean originalityBean8 = new  OriginalityBean(R.mipmap.bgmainicon56,getString(R.string.text56),"摄影","9:16");
        originalityMap.put(7,originalityBean8);
        OriginalityBean originalityBean9 = new  OriginalityBean(R.mipmap.bgmainicon22,getString(R.string.text22),"3D卡通","9:16");
        originalityMap.put(8,originalityBean9);
        OriginalityBean originalityBean10 = new  OriginalityBean(R.mipmap.bgmainicon20,getString(R.string.text20),"动画","9：16");
        originalityMap.put(9,originalityBean10);
        OriginalityBean originalityBean11 = new  OriginalityBean(R.mipmap.bgmainicon28,getString(R.string.text28),"摄影","9：16");
        originalityMap.put(10,originalityBean11);
        OriginalityBean originalityBean12 = new  OriginalityBean(R.mipmap.bgmainicon23,getString(R.string.text23),"风景","1:1");
        originalityMap.put(11,originalityBean12);
        OriginalityBean originalityBean13 = new  OriginalityBean(R.mipmap.bgmainicon42,getString(R.string.text42),"摄影","1:1");
        originalityMap.put(12,originalityBean13);
        OriginalityBean originalityBean14 = new  OriginalityBean(R.mipmap.bgmainicon43,"一位年轻女性的肖像，她拥有精致的五官，皮肤白皙，面带柔和的表情，非常清新自然。她的长发编成过度的麻花辫垂在肩前，穿着一件橘子红色的无袖，背景为简洁的浅色背景，自然光，光线柔和，真实人物质感，索尼拍摄，超高清画质","摄影","1:1");
        originalityMap.put(13,originalityBean14);
        OriginalityBean originalityBean15 = new  OriginalityBean(R.mipmap.bgmainicon44,getString(R.string.text44),"摄影","1:1");
        originalityMap.put(14,originalityBean15);
        OriginalityBean originalityBean16 = new  OriginalityBean(R.mipmap.bgmainicon40,getString(R.string.text40),"摄影","9：16");
        originalityMap.put(15,originalityBean16);
        OriginalityBean originalityBean17= new  OriginalityBean(R.mipmap.bgmainicon47,getString(R.string.text47),"摄影","9：16");
        originalityMap.put(16,originalityBean17);
        OriginalityBean originalityBean18= new  OriginalityBean(R.mipmap.bgmainicon46,getString(R.string.text46),"摄影","1:1");
        originalityMap.put(17,originalityBean18);
    }

    /**
     * Reads the channel and app key from manifest meta-data. A channel value of "360" is sent as
     * "c360", and any other value, null included, passes through unchanged.
     */
    public void initUmeng() {
        // SDK初始化，需要依次传入的参数：

        String channel=AppMetaUtil.getMetaValue(this,"UMENG_CHANNEL");

        if("360".equals(channel)){
            channel="c360";
        }

        String appKey=AppMetaUtil.getMetaValue(this,"UMENG_APPKEY");


        // 1. context上下文；
        // 2. 在友盟网站上申请的appkey；
        // 3. 渠道，对应多渠道打包的渠道名称。传null则代表当前版本为主版本，会默认安装在各个应用商店；
        // 4. 设备类型，可选值为：UMConfigure#DEVICE_TYPE_PHONE ：手机、UMConfigure#DEVICE_TYPE_BOX ：盒子，默认为手机；
        // 5. Push推送业务的secret，非Push推送可以传null；
        UMConfigure.init(getApplicationContext(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // AUTO page mode lets the SDK record page views itself; SDK logging is then switched off.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }



    @Override
    public void onCreate() {
        // super.onCreate runs first, so NetApplication's setup is finished before the presets, the
        // singleton and the libraries below.
        super.onCreate();
        initOriginalityList();
        instance = this;



        // Cleared before filling, so the map holds exactly these twenty entries. Each key equals
        // the part after the dash in its label; for example, the label "场景融合-瀑布流水" is stored under
        // "瀑布流水".
        creativeDefaultMap.clear();
        CreativeDefaultBean creativeDefaultBean1 = new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui,"场景融合-瀑布流水","waterfall");
        creativeDefaultMap.put("瀑布流水",creativeDefaultBean1);
        CreativeDefaultBean creativeDefaultBean2 = new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan,"场景融合-雪域高原","snow_plateau");
        creativeDefaultMap.put("雪域高原",creativeDefaultBean2);
        CreativeDefaultBean creativeDefaultBean3 = new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin,"场景融合-原始森林","forest");
        creativeDefaultMap.put("原始森林",creativeDefaultBean3);
        CreativeDefaultBean creativeDefaultBean4 = new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou,"场景融合-天空遨游","sky");
        creativeDefaultMap.put("天空遨游",creativeDefaultBean4);
        CreativeDefaultBean creativeDefaultBean5 = new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu,"场景融合-国风建筑","chinese_building");
        creativeDefaultMap.put("国风建筑",creativeDefaultBean5);
        CreativeDefaultBean creativeDefaultBean6 = new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong,"场景融合-奇幻卡通","cartoon");
        creativeDefaultMap.put("奇幻卡通",creativeDefaultBean6);

        CreativeDefaultBean creativeDefaultBean7 = new CreativeDefaultBean(R.mipmap.textstyle_legaojimu,"立体材质-乐高积木","lego");
        creativeDefaultMap.put("乐高积木",creativeDefaultBean7);
        CreativeDefaultBean creativeDefaultBean8 = new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai,"立体材质-繁花盛开","flower");
        creativeDefaultMap.put("繁花盛开",creativeDefaultBean8);
        CreativeDefaultBean creativeDefaultBean9 = new CreativeDefaultBean(R.mipmap.textstyle_yakeli,"立体材质-亚克力","acrylic");
        creativeDefaultMap.put("亚克力",creativeDefaultBean9);
        CreativeDefaultBean creativeDefaultBean10 = new CreativeDefaultBean(R.mipmap.textstyle_dalishi,"立体材质-大理石","marble");
        creativeDefaultMap.put("大理石",creativeDefaultBean10);
        CreativeDefaultBean creativeDefaultBean11 = new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan,"立体材质-绒线毛毡","felt");
        creativeDefaultMap.put("绒线毛毡",creativeDefaultBean11);
        CreativeDefaultBean creativeDefaultBean12 = new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua,"艺术风格-复古油画","oil_painting");
        creativeDefaultMap.put("复古油画",creativeDefaultBean12);
        CreativeDefaultBean creativeDefaultBean13 = new CreativeDefaultBean(R.mipmap.textstyle_shuicai,"艺术风格-水彩","watercolor_painting");
        creativeDefaultMap.put("水彩",creativeDefaultBean13);
        CreativeDefaultBean creativeDefaultBean14 = new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua,"艺术风格-中国画","chinese_painting");
        creativeDefaultMap.put("中国画",creativeDefaultBean14);
        CreativeDefaultBean creativeDefaultBean15 = new CreativeDefaultBean(R.mipmap.textstyle_gongbihua,"艺术风格-工笔画","claborate_style_painting");
        creativeDefaultMap.put("工笔画",creativeDefaultBean15);
        CreativeDefaultBean creativeDefaultBean16 = new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing,"光影特效-城市夜景","city_night");
        creativeDefaultMap.put("城市夜景",creativeDefaultBean16);
        CreativeDefaultBean creativeDefaultBean17 = new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse,"光影特效-湖光山色","mountain_lake");
        creativeDefaultMap.put("湖光山色",creativeDefaultBean17);



        CreativeDefaultBean creativeDefaultBean18 = new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye,"光影特效-秋日落叶","autumn_leaves");
        creativeDefaultMap.put("秋日落叶",creativeDefaultBean18);

        CreativeDefaultBean creativeDefaultBean19 = new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun,"光影特效-青龙迎春","green_dragon");
        creativeDefaultMap.put("青龙迎春",creativeDefaultBean19);

        CreativeDefaultBean creativeDefaultBean20 = new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui,"光影特效-赤龙贺岁","red_dragon");
        creativeDefaultMap.put("赤龙贺岁",creativeDefaultBean20);


// 初始化工具类库
        Utils.init(this);

        CacheUtils.init(this);//工具类

        StartupInitializer.init(this);

        // Runs after the library initialisers, so its policy replaces any VM policy they may have
        // set.
        initStrictMode();



        // AppSetup runs last, when the singleton and both preset maps already exist.
        AppSetup.init(this);
    }
}
