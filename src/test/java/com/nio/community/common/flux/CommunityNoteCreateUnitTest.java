/*
 * Dispatches note-create actions to the singleton CommunityFluxController and records each store
 * change in order. A successful publish is expected to emit two changes: one at once with the
 * block type, and one after the upload and create with the request, along with a toast and a
 * cleared draft. A refused picture is expected to come back in the failure change, as a toast and
 * in the saved draft. The backend and the account preferences are set up before each test.
 */
package com.nio.community.common.flux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.nio.community.common.DraftUtil;
import com.nio.community.common.flux.data.CommunityCreateSuccessData;
import com.nio.community.common.flux.data.CommunityNoteCreateRequestData;
import com.nio.community.editor.common.GlobalValue;
import com.nio.community.editor.model.NoteDraft;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.NoteSection;
import com.nio.datamodel.channel.PostNote;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;
import cn.com.evsano.server.BackendServer;

/**
 * Publishing a note through the community store: pictures uploaded, the note created, the draft
 * deleted, success told after the pause; a refused picture is told, written into the draft and
 * reported with the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityNoteCreateUnitTest {

    /**
     * Holds the data of every store change in arrival order, and the tests index into it.
     */
    private final List<Object> changes = new ArrayList<>();
    private final Store.OnChangeListener listener = change -> changes.add(change.getData());

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // commit writes synchronously, so the token and account id are stored before the first
        // dispatch.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "t").putString("account_id", "10001").commit();
        CommunityFluxController.getInstance().register(listener);
    }

    @After
    public void tearDown() throws Exception {
        // The controller is a singleton, so the listener must be removed, or it would keep feeding
        // this test's list during later tests.
        CommunityFluxController.getInstance().unregister(listener);
        BackendServer.stop();
    }

    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        // Unlike the wait in the activity tests, this loop does not assert; callers check the
        // outcome afterwards.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static CommunityNoteCreateRequestData note(String picture) throws Exception {
        // The file name comes from the content's hash, so different picture texts get different
        // files, and the file holds the text as its bytes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), picture.hashCode() + ".jpg");
        Files.write(file.toPath(), picture.getBytes(StandardCharsets.UTF_8));
        PostNote note = new PostNote();
        note.title = new NoteSection();
        note.title.content = "Snow trip";
        NoteSection text = new NoteSection();
        text.type = "text";
        text.content = "#Winter range# held up";
        Annotatios topic = new Annotatios();
        // The annotation ties the "#Winter range#" marker in the text to topic 101.
        topic.setType(2);
        topic.setTopicId(101);
        topic.setName("Winter range");
        text.annotations = Collections.singletonList(topic);
        NoteSection image = new NoteSection();
        image.type = "image";
        image.image = new DetailBean.ImagesBean();
        image.image.url = file.getPath();
        // The image section sits at index 1, which the tests read back.
        note.section = Arrays.asList(text, image);
        return new CommunityNoteCreateRequestData(note, "poi-1", null);
    }

    @Test
    public void publishNote() throws Exception {
        // A draft already holding a violating picture is saved first, so the test can show that a
        // successful publish clears it.
        NoteDraft old = new NoteDraft();
        old.violateImages = Collections.singleton("old.jpg");
        DraftUtil.saveDraft(old).blockingFirst();
        CommunityNoteCreateRequestData data = note("a picture of snow");
        CommunityFluxController.getInstance().dispatch(new Action(CommunityFluxController.NOTE_CREATE_KEY, data));
        // The first change arrives synchronously inside dispatch, before any upload has finished.
        assertEquals("essay", ((CommunityCreateSuccessData) changes.get(0)).getBlockType());
        await(() -> changes.size() == 2);
        CommunityCreateSuccessData done = (CommunityCreateSuccessData) changes.get(1);
        assertEquals(data, done.getRequest());
        assertEquals("Posted", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalValue.isPosting);
        // The request's image section is changed in place from the local path to the uploaded URL.
        assertTrue(data.getNote().section.get(1).image.url.contains("/app/api/community/v1/image/"));
        assertNull(DraftUtil.loadDraft().blockingFirst().violateImages);
    }

    @Test
    public void refusedPicture() throws Exception {
        CommunityNoteCreateRequestData data = note("blocked picture");
        // The local path is kept before dispatch because the failure is expected to report the
        // picture by this path.
        String local = data.getNote().section.get(1).image.url;
        CommunityFluxController.getInstance().dispatch(new Action(CommunityFluxController.NOTE_CREATE_KEY, data));
        // The toast can land after the second change, so the wait needs both.
        await(() -> changes.size() == 2 && ShadowToast.getTextOfLatestToast() != null);
        CommunityCreateSuccessData failed = (CommunityCreateSuccessData) changes.get(1);
        assertEquals(Collections.singleton(local), failed.getViolateImages());
        assertEquals("A picture breaks the community rules", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalValue.isPosting);
        // The draft may be written after the failure change arrives, so the draft is polled too.
        await(() -> {
            NoteDraft draft = DraftUtil.loadDraft().blockingFirst();
            return draft.violateImages != null;
        });
        assertEquals(Collections.singleton(local), DraftUtil.loadDraft().blockingFirst().violateImages);
    }
}
