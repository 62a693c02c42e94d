package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.util.FileUtils;

/** (delete-all-files-in-dir dir): deletes everything inside dir (a File or a path), recursively, and keeps dir. */
public final class jgit_utils$delete_all_files_in_dir extends AFunction {
    public Object invoke(Object dir) {
        // Anything other than a File is turned into a path through toString.
        File[] entries = (dir instanceof File ? (File) dir : new File(dir.toString())).listFiles();
        // Null when dir is missing or is not a directory; then nothing is deleted.
        if (entries == null) return null;
        try {
            // The first failure stops the loop; entries already deleted stay deleted.
            for (File entry : entries) FileUtils.delete(entry, FileUtils.RECURSIVE);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
