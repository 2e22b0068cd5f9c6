// Stands in for com.google.firebase.storage.FirebaseStorage of firebase-storage (not served on any registry, and
// its server cannot be had): a bucket is a folder on this machine, <firebase.storage.dir>/<bucket>, where the
// system property firebase.storage.dir defaults to stubs/firebase-storage (relative to the working directory).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private final File bucketDir;

    private FirebaseStorage(File bucketDir) {
        this.bucketDir = bucketDir;
    }

    /** url is "gs://bucket"; the bucket maps to the folder of that name under firebase.storage.dir. */
    public static FirebaseStorage getInstance(String url) {
        String bucket = url.replaceFirst("^gs://", "").replaceAll("/+$", "");
        File dir = new File(System.getProperty("firebase.storage.dir", "stubs/firebase-storage"));
        return new FirebaseStorage(new File(dir, bucket));
    }

    public StorageReference getReference() {
        return new StorageReference(bucketDir, "");
    }
}
