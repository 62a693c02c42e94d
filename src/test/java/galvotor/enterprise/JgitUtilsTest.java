/*
 * Drives the Clojure namespace galvotor.enterprise.jgit-utils from JUnit against real JGit
 * repositories in a per-test temporary folder. call requires the namespace and applies a var by
 * name, and commitFile and submoduleSource build the history each test needs. The tests cover
 * staging by pattern and repository existence, including the error that names the missing git
 * directory. They also cover the submodule cycle of adding, listing, fetching and removing, and
 * the cleanup of git-dirs whose submodule has no working tree.
 */
package galvotor.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.Status;
import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.storage.file.FileBasedConfig;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The JGit helpers on repositories made in a temporary folder: add, existence checks, and the submodule lifecycle. */
class JgitUtilsTest {
    static final String NS = "galvotor.enterprise.jgit-utils";

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so repositories never carry
     * over between tests.
     */
    @TempDir
    Path tmp;

    /**
     * require loads the namespace only the first time, so repeating it is cheap. applyTo spreads
     * the varargs as the var's positional arguments.
     */
    private static Object call(String name, Object... args) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        return Clojure.var(NS, name).applyTo(RT.seq(args));
    }

    /**
     * Writes the file, stages it and commits with signing off, so the test does not depend on
     * local signing settings. Returns the commit so tests can compare ids.
     */
    private static RevCommit commitFile(Git git, String file, String content) throws Exception {
        Files.writeString(git.getRepository().getWorkTree().toPath().resolve(file), content);
        git.add().addFilepattern(file).call();
        return git.commit().setMessage("write " + file).setSign(false).call();
    }

    /**
     * Gives the source a committed branch that a submodule clone can check out.
     */
    private Git submoduleSource(String name) throws Exception {
        Git source = Git.init().setDirectory(tmp.resolve(name).toFile()).call();
        commitFile(source, "README", name);
        return source;
    }

    @Test
    void addStagesOnlyWhatThePatternNames() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.resolve("repo").toFile()).call()) {
            Files.createDirectories(tmp.resolve("repo/site"));
            Files.writeString(tmp.resolve("repo/site/a.pp"), "a");
            Files.writeString(tmp.resolve("repo/b.pp"), "b");
            // Only "site" is passed, so a.pp below it becomes added while b.pp at the top stays
            // untracked.
            call("add!", git, "site");
            Status status = git.status().call();
            assertEquals(Set.of("site/a.pp"), status.getAdded());
            assertEquals(Set.of("b.pp"), status.getUntracked());
        }
    }

    @Test
    void repoExistsOnlyOnceInitialisedAndUntilItsFilesAreDeleted() throws Exception {
        File dir = tmp.resolve("repo").toFile();
        // A repository object over a folder with no git directory yet. repo-exists? is false, and
        // validate-repo-exists! throws naming the directory it looked for.
        try (Repository missing = new FileRepositoryBuilder().setWorkTree(dir).build()) {
            assertEquals(false, call("repo-exists?", missing));
            RepositoryNotFoundException e = assertThrows(RepositoryNotFoundException.class, () -> call("validate-repo-exists!", missing));
            assertTrue(e.getMessage().contains(missing.getDirectory().getPath()), e.getMessage());
        }
        try (Git git = Git.init().setDirectory(dir).call()) {
            commitFile(git, "a.pp", "a");
            assertEquals(true, call("repo-exists?", git.getRepository()));
            assertEquals(null, call("validate-repo-exists!", git.getRepository()));
            // The folder's contents go, .git included, but the folder stays. The same Repository
            // object then no longer counts as existing.
            call("delete-all-files-in-dir", dir);
            assertTrue(dir.isDirectory(), "the directory itself is kept");
            assertEquals(0, dir.list().length);
            assertEquals(false, call("repo-exists?", git.getRepository()));
        }
    }

    @Test
    void submodulesAreAddedListedFetchedAndRemoved() throws Exception {
        try (Git lib = submoduleSource("lib"); Git git = Git.init().setDirectory(tmp.resolve("repo").toFile()).call()) {
            Repository repo = git.getRepository();
            commitFile(git, "README", "control repo");
            // submodules-with-paths maps each name to a path under the given folder, here lib to
            // site/lib.
            String path = (String) RT.get(call("submodules-with-paths", RT.vector("lib"), "site"), "lib");
            assertEquals("site/lib", path);
            // The source folder serves as the clone URL. Committing the add makes later status
            // checks compare against a HEAD that has the submodule.
            call("submodule-add!", git, path, lib.getRepository().getDirectory().getParent());
            git.commit().setMessage("add lib").setSign(false).call();

            assertEquals(RT.vector("site/lib"), call("get-submodules-by-path", repo));
            assertEquals(RT.vector("site/lib"), call("get-submodules-by-name", repo));
            FileBasedConfig modules = (FileBasedConfig) call("submodules-config", repo);
            assertEquals(lib.getRepository().getDirectory().getParent(), modules.getString("submodule", "site/lib", "url"));
            // The git-dir lies below the base from get-submodule-git-dir-base, and its HEAD file
            // proves the clone went there.
            File gitDir = new File((File) call("get-submodule-git-dir-base", repo), "site/lib");
            assertTrue(new File(gitDir, "HEAD").isFile(), "the submodule's git-dir is under .git/modules");

            // A source commit made after the add. Fetching must bring it into the submodule's
            // remote-tracking ref for the source's branch.
            ObjectId newer = commitFile(lib, "init.pp", "class lib {}").getId();
            call("fetch-submodules!", repo);
            try (Repository sub = Git.open(new File(repo.getWorkTree(), path)).getRepository()) {
                assertEquals(newer, sub.resolve("refs/remotes/origin/" + lib.getRepository().getBranch()));
            }

            // Removal must clear .gitmodules, the repository config, the work-tree folder and the
            // git-dir. Status then shows the submodule removed and .gitmodules changed.
            call("remove-submodule!", repo, path);
            assertEquals(RT.vector(), call("get-submodules-by-path", repo));
            assertTrue(((FileBasedConfig) call("submodules-config", repo)).getSubsections("submodule").isEmpty());
            // Reloads the config from disk so the assertion sees what removal wrote, not an
            // earlier in-memory copy.
            repo.getConfig().load();
            assertTrue(repo.getConfig().getSubsections("submodule").isEmpty());
            assertFalse(new File(repo.getWorkTree(), path).exists());
            assertFalse(gitDir.exists());
            Status status = git.status().call();
            assertEquals(Set.of("site/lib"), status.getRemoved());
            assertEquals(Set.of(".gitmodules"), status.getChanged());
        }
    }

    @Test
    void onlyUninitializedSubmodulesLoseTheirGitDirs() throws Exception {
        try (Git a = submoduleSource("a"); Git b = submoduleSource("b"); Git git = Git.init().setDirectory(tmp.resolve("repo").toFile()).call()) {
            Repository repo = git.getRepository();
            commitFile(git, "README", "control repo");
            call("submodule-add!", git, "a", a.getRepository().getDirectory().getParent());
            call("submodule-add!", git, "b", b.getRepository().getDirectory().getParent());
            git.commit().setMessage("add a and b").setSign(false).call();
            File base = (File) call("get-submodule-git-dir-base", repo);

            // Emptying a's folder leaves it uninitialized. Cleanup must drop only a's git-dir and
            // keep b's.
            call("delete-all-files-in-dir", new File(repo.getWorkTree(), "a"));
            call("delete-uninitialized-submodule-git-dirs!", repo);
            assertFalse(new File(base, "a").exists(), "a's working tree is gone, so is its git-dir");
            assertTrue(new File(base, "b/HEAD").isFile(), "b is initialized and keeps its git-dir");
            // A fresh update clones a again, so the deleted git-dir does not block a new checkout.
            git.submoduleUpdate().call();
            assertTrue(new File(repo.getWorkTree(), "a/README").isFile(), "a can be updated again");
        }
    }
}
