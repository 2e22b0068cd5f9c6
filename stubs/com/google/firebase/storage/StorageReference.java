// Stands in for com.google.firebase.storage.StorageReference of firebase-storage (not served on any registry):
// a path inside the bucket's folder (see FirebaseStorage); listAll and getFile really list and copy that folder's
// files on a background thread, through the served com.google.android.gms.tasks (listeners run on the main thread).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StorageReference {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firebase-storage-stub");
        thread.setDaemon(true);
        return thread;
    });

    private final File bucketDir;
    private final String path;

    StorageReference(File bucketDir, String path) {
        this.bucketDir = bucketDir;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(bucketDir, joined);
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Folders become prefixes, files become items, both sorted by name; a missing folder lists empty. */
    public Task<ListResult> listAll() {
        return Tasks.call(EXECUTOR, () -> {
            File[] files = new File(bucketDir, path).listFiles();
            List<StorageReference> prefixes = new ArrayList<>();
            List<StorageReference> items = new ArrayList<>();
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    (file.isDirectory() ? prefixes : items).add(child(file.getName()));
                }
            }
            return new ListResult(prefixes, items);
        });
    }

    /** Copies the object into destinationFile; fails when there is no such object. */
    public Task<Void> getFile(File destinationFile) {
        return Tasks.call(EXECUTOR, () -> {
            File source = new File(bucketDir, path);
            if (!source.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            Files.copy(source.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return null;
        });
    }
}
