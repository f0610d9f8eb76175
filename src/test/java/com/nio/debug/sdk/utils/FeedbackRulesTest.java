/*
 * Checks two helpers directly. InputHotKeyHelper maps typed text to a scene, and updateScene's
 * return tells whether the scene changed. The FaqDataCache singleton keeps FAQ lists per tag.
 */
package com.nio.debug.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nio.debug.sdk.data.bean.FaqBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules feedback rests on: the keyword-to-scene match and the FAQ cache per tag. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRulesTest {

    @Test
    public void sceneFollowsTheLastKeywordTypedAndReportsOnlyChanges() {
        InputHotKeyHelper helper = new InputHotKeyHelper(RuntimeEnvironment.getApplication());
        // The text holds two keywords; the later one decides the scene, and this first update
        // counts as a change.
        assertTrue(helper.updateScene("导航不准，后来换电也失败"));
        assertEquals("power_swap", helper.getCurrentScene());
        // The scene is the same again, so no change is reported.
        assertFalse(helper.updateScene("换电失败"));
        assertTrue(helper.updateScene("APP 很卡"));
        assertEquals("app", helper.getCurrentScene());
        // Text with no keyword resets the scene to empty, which is itself a change.
        assertTrue(helper.updateScene("没有关键词"));
        assertEquals("", helper.getCurrentScene());
    }

    private static FaqBean faq(int id) {
        FaqBean bean = new FaqBean();
        bean.setFaqId(id);
        return bean;
    }

    @Test
    public void faqCacheAppendsPagesPerTagAndFillsAnswersById() {
        FaqDataCache cache = FaqDataCache.getInstance();
        cache.clear();
        assertFalse(cache.hasFaqList(7));
        cache.putFaqList(7, new ArrayList<>(Arrays.asList(faq(1000), faq(1001))));
        // A second put for tag 7 appends to its list, giving 3 entries, while tag 8 gets a list of
        // its own.
        cache.putFaqList(7, new ArrayList<>(Arrays.asList(faq(1002))));
        cache.putFaqList(8, new ArrayList<>(Arrays.asList(faq(1000))));
        List<FaqBean> tag7 = cache.getFaqList(7);
        assertEquals(3, tag7.size());

        cache.updateAnswer(7, 1001, "重启车机");
        assertEquals("重启车机", tag7.get(1).getAnswer());
        assertNull(tag7.get(0).getAnswer());
        // The answer is filled only for id 1001 in tag 7; the bean with id 1000 under tag 8 is a
        // separate object and keeps a null answer.
        assertNull(cache.getFaqList(8).get(0).getAnswer());

        cache.clear();
        // After clear a tag has no list at all, so get returns null rather than an empty list.
        assertNull(cache.getFaqList(7));
    }
}
