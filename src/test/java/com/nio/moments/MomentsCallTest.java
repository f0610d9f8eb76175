/*
 * Calls each MomentsCall request against the local back end and reads the outcome through
 * MomentsTestSupport.result. A success yields the parsed body; an error result yields an
 * NServiceException whose resultCode names the refusal. The calls cover founding permission and
 * rules, name checks, joining, community lists and key-value settings.
 */
package com.nio.moments;

import static com.nio.moments.MomentsTestSupport.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nio.moments.entity.ManagerRule;
import com.nio.moments.entity.ValueConfigRequestData;
import com.nio.moments.entity.disc.DiscMyCommunities;
import com.nio.moments.entity.disc.DiscRecommendCommunities;
import com.nio.moments.entity.disc.JoinCommunity;
import com.nio.moments.entity.est.EstRule;
import com.nio.moments.net.MomentsCall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import cn.com.evsano.server.BackendServer;
import retrofit.nio.rx2.Model;
import retrofit.nio.rx2.NServiceException;

/**
 * The moments calls against the back end: founding permission and rule, name checks, joining
 * (once), the user's and a tag's communities, recommendations after a last id, settings by key.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsCallTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void foundingChecks() throws Exception {
        // Only the success flag of the permission Model is checked, not its payload.
        assertTrue(((Model<?>) result(MomentsCall.INSTANCE.checkPermission2())).isSuccess());
        EstRule rule = (EstRule) result(MomentsCall.INSTANCE.getCreateRule2());
        assertEquals(Integer.valueOf(3), rule.getMinMember());
        assertEquals("Car owner", rule.getMinIdentityName());
        assertTrue(((Model<?>) result(MomentsCall.INSTANCE.checkGroupName2("Night runners"))).isSuccess());
        // The name check ignores case, so "family CAMPING" collides with an existing name. A
        // one-character name fails the length rule instead.
        assertEquals("name_taken", ((NServiceException) result(MomentsCall.INSTANCE.checkGroupName2("family CAMPING"))).resultCode());
        assertEquals("name_length", ((NServiceException) result(MomentsCall.INSTANCE.checkGroupName2("x"))).resultCode());

        // The request is a mutable list with one key. A null list still returns a config, but its
        // manager rule is null.
        ManagerRule config = (ManagerRule) result(MomentsCall.INSTANCE.getKeyValueConfig2(
                new ArrayList<>(Collections.singletonList(new ValueConfigRequestData("key_value_config_community_rule")))));
        assertEquals("Community manager rules", config.getManagerRule().getTitle());
        assertEquals(null, ((ManagerRule) result(MomentsCall.INSTANCE.getKeyValueConfig2(null))).getManagerRule());
    }

    @Test
    public void joinAndLists() throws Exception {
        // The first page is requested by offset 0 and size 2, and the next page continues after
        // that page's last id. The order c1, c4, then c3 is the order the back end returns.
        DiscRecommendCommunities first = (DiscRecommendCommunities) result(MomentsCall.INSTANCE.getRecommendCommunities2(0, 2));
        assertEquals("c1", first.getCommunities().get(0).getId());
        assertEquals("c4", first.getCommunities().get(1).getId());
        DiscRecommendCommunities next = (DiscRecommendCommunities) result(MomentsCall.INSTANCE.getRecommendCommunitiesAfter(first.getLastId()));
        assertEquals("c3", next.getCommunities().get(0).getId());

        // The first join returns the new member count, 96. Joining the same id again fails with
        // already_joined, and a null id fails with not_found.
        JoinCommunity joined = (JoinCommunity) result(MomentsCall.INSTANCE.joinCommunity2("c3"));
        assertEquals(96, joined.getMemberCount());
        assertEquals("already_joined", ((NServiceException) result(MomentsCall.INSTANCE.joinCommunity2("c3"))).resultCode());
        assertEquals("not_found", ((NServiceException) result(MomentsCall.INSTANCE.joinCommunity2(null))).resultCode());

        DiscMyCommunities mine = (DiscMyCommunities) result(MomentsCall.INSTANCE.getMyCommunities2(0, 10));
        assertEquals(2, mine.getTotal());
        // A tag query with a second-level code narrows the result to that tag, where the second
        // community is already joined. A null second code returns the whole category: 4
        // communities and no further page.
        DiscMyCommunities shanghai = (DiscMyCommunities) result(MomentsCall.INSTANCE.getTagInfo2("city", "shanghai", 0));
        assertEquals(2, shanghai.getCommunities().size());
        assertTrue(shanghai.getCommunities().get(1).isJoined());
        DiscMyCommunities cities = (DiscMyCommunities) result(MomentsCall.INSTANCE.getTagInfo2("city", null, 0));
        assertEquals(4, cities.getTotal());
        assertFalse(cities.getHasMore());
    }
}
