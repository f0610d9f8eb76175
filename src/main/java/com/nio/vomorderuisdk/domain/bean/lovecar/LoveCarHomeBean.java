/*
 * Read-only aggregate for the love-car home page. It only groups parts that are already shaped,
 * and any part the JSON omits is null.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

import java.util.List;

/**
 * The love-car home page: the car banner, the articles, the NIO centres nearby, the top layer and
 * the test-drive tip.
 */
public class LoveCarHomeBean {
    private List<CarIntroductionBean> carIntroductions;
    private List<LoveCarItemBean> articles;
    private NioCenterListBean nioCenters;
    /**
     * Same type as each article entry, so it carries an icon, title, image and link.
     */
    private LoveCarItemBean topLayer;
    private String testDriveTips;

    public List<CarIntroductionBean> getCarIntroductions() {
        return carIntroductions;
    }

    public List<LoveCarItemBean> getArticles() {
        return articles;
    }

    public NioCenterListBean getNioCenters() {
        return nioCenters;
    }

    public LoveCarItemBean getTopLayer() {
        return topLayer;
    }

    public String getTestDriveTips() {
        return testDriveTips;
    }
}
