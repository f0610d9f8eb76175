/*
 * Reads, writes and deletes drafts with Java serialization. The Observable methods do their file
 * work only when subscribed, on the subscriber's thread unless a scheduler is chosen, and pass I/O
 * or class errors to onError; the delete methods run at once.
 */
package com.nio.community.common;

import android.content.Context;

import cn.com.evsano.base.utils.StorageUtils;
import cn.com.evsano.moment.MomentConfig;

import com.nio.community.common.model.Draft;
import com.nio.community.editor.model.NoteDraft;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The note draft, Java-serialized to one file in the app's folder. Loading with no draft yet gives
 * an empty one. The post editor's draft goes the same way to the file it names.
 */
public class DraftUtil {

    private static final String NOTE_DRAFT = "note_draft";

    private static File draftFile() {
        Context context = MomentConfig.getContext();
        File dir = StorageUtils.getAppDir(context);
        // When StorageUtils gives no app folder, the draft goes to the internal files folder;
        // load, save and delete all build the path this same way.
        return new File(dir != null ? dir : context.getFilesDir(), NOTE_DRAFT);
    }

    public static Observable<NoteDraft> loadDraft() {
        return Observable.fromCallable(() -> {
            File file = draftFile();
            if (!file.exists()) {
                return new NoteDraft();
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                // A file holding another class fails this cast and reaches the subscriber as an
                // error.
                return (NoteDraft) in.readObject();
            }
        });
    }

    public static Observable<NoteDraft> saveDraft(NoteDraft draft) {
        return Observable.fromCallable(() -> {
            // FileOutputStream replaces any old file, and every object the draft holds must be
            // serializable or the write fails.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(draftFile()))) {
                out.writeObject(draft);
            }
            return draft;
        });
    }

    public static void deleteDraft() {
        File file = draftFile();
        if (file.exists()) {
            file.delete();
        }
    }

    public static Observable<Draft> saveDraft(Draft draft, String path) {
        return Observable.fromCallable(() -> {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
                out.writeObject(draft);
            }
            return draft;
        });
    }

    public static void deleteDraft(String path) {
        // Nothing happens when the path has no file.
        new File(path).delete();
    }
}
