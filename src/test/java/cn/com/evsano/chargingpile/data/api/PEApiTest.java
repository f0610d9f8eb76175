/*
 * Runs the charging API facade against an in-process back end that is started before and stopped
 * after every test, and checks what the caller gets back after decryption. The comments helper
 * lists one station's comments: it blocks for the reply, checks it succeeded and returns the list.
 * The like-and-delete test then reads the store through that same helper after each change.
 * decryptModel is also called directly on hand-built replies, to check how an empty payload and a
 * missing payload are turned into results.
 */
package cn.com.evsano.chargingpile.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingpile.data.model.ChargerComment;
import cn.com.evsano.chargingpile.data.model.ChargerCommentList;
import cn.com.evsano.server.BackendServer;

import com.example.cryptolibrary.AESUtilsII;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The charging facade against the in-process back end: encrypted comment lists, likes, deletes. */
@RunWith(RobolectricTestRunner.class)
public class PEApiTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    /**
     * blockingFirst waits for the first emission, so the reply is complete before any assertion
     * runs. Checking the result code here makes a failed call fail with a clear message rather
     * than with a null pointer on reply.data.
     */
    private static List<ChargerComment> comments(String spot, int sortType) {
        BaseModel<ChargerCommentList> reply = PEApi.fetchChargerComments(spot, "comment", sortType, "").blockingFirst();
        assertEquals("success", reply.result_code);
        return reply.data.commentList;
    }

    @Test
    public void commentListIsDecryptedFilteredAndSorted() {
        // Of the station's comments, two come back. Sort type 0 puts c2 first and sort type 1 puts
        // c1 first, so the same two comments are returned in a different order.
        List<ChargerComment> newest = comments("CS-NIO-0001", 0);
        assertEquals(2, newest.size());
        assertEquals("c2", newest.get(0).commentId);
        assertEquals("Queue", newest.get(0).content.tagList.get(0).name);
        assertEquals("c1", comments("CS-NIO-0001", 1).get(0).commentId);
    }

    @Test
    public void likeUnlikeAndDeleteChangeTheStore() {
        // After one like, c1 is marked as liked by this user and its count reads 4, the stored
        // count plus one.
        assertEquals("success", PEApi.likeOrUnlikeComment2("c1", Collections.singletonMap("action", "like")).blockingFirst().result_code);
        ChargerComment c1 = comments("CS-NIO-0001", 1).get(0);
        assertTrue(c1.thumbUpByMe);
        assertEquals(4, c1.thumbUpNum);
        // a second like of the same comment is refused
        assertEquals("invalid_action", PEApi.likeOrUnlikeComment2("c1", Collections.singletonMap("action", "like")).blockingFirst().result_code);

        // c1 cannot be deleted by this user, while c2 can. Afterwards only one comment is left for
        // the station.
        assertEquals("forbidden", PEApi.deleteComment2("c1").blockingFirst().result_code);
        assertEquals("success", PEApi.deleteComment2("c2").blockingFirst().result_code);
        assertEquals(1, comments("CS-NIO-0001", 0).size());
    }

    @Test
    public void emptyDecryptedPayloadBecomesFailure() throws Exception {
        // The reply says success, but its data decrypts to the JSON literal null. The model must
        // then turn into a fail with a message of its own.
        BaseModel<String> raw = new BaseModel<>();
        raw.result_code = "success";
        raw.data = AESUtilsII.encrypt("null");
        BaseModel<?> model = PEApi.decryptModel(ChargerCommentList.class, raw);
        assertEquals("fail", model.result_code);
        assertFalse(model.message.isEmpty());

        // When data is null and the server sent a message, that message is passed through as it
        // is.
        raw.message = "server says";
        raw.data = null;
        assertEquals("server says", PEApi.decryptModel(ChargerCommentList.class, raw).message);
    }
}
