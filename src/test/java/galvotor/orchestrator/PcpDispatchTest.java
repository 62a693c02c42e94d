/*
 * Calls functions of galvotor.orchestrator.pcp-dispatch directly, with no broker. It checks the
 * agent run flags, how a run's stdout becomes a result or an exception, and how the broker
 * inventory records clients and orders brokers for a node.
 */
package galvotor.orchestrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.ExceptionInfo;

import org.junit.jupiter.api.Test;

/** The rules the dispatcher's runs rest on: agent flags, run results and the broker inventory. */
class PcpDispatchTest {
    static Object call(String name, Object... args) {
        return Clj.call("galvotor.orchestrator.pcp-dispatch", name, args);
    }

    static Object read(String edn) {
        return Clj.read(edn);
    }

    @Test
    void puppetRunFlagsAddOnlyTheGivenOptions() {
        // With no options, only the five base flags are given.
        assertEquals(read("[\"--no-daemonize\" \"--onetime\" \"--verbose\" \"--show_diff\" \"--no-splay\"]"), call("puppet-run-flags", read("{}")));
        // noop adds --noop, debug false adds nothing, and the tags list is joined with a comma
        // into one argument after --tags.
        assertEquals(read("[\"--no-daemonize\" \"--onetime\" \"--verbose\" \"--show_diff\" \"--no-splay\" \"--noop\" \"--tags\" \"a,b\"]"),
            call("puppet-run-flags", read("{:noop true :debug false :tags [\"a\" \"b\"]}")));
    }

    @Test
    void processRunResultTakesTheUuidOrFailsWithTheError() {
        // stdout holds a JSON object as text; the result takes its transaction_uuid and metrics
        // and renames status to state.
        Object done = read("{:stdout \"{\\\"transaction_uuid\\\":\\\"0f8e1e6a-4b6e-4c1e-9d2a-1b2c3d4e5f60\\\",\\\"status\\\":\\\"changed\\\",\\\"metrics\\\":{}}\"}");
        assertEquals(read("{:state \"changed\" :metrics {} :transaction_uuid \"0f8e1e6a-4b6e-4c1e-9d2a-1b2c3d4e5f60\"}"),
            call("process-run-result", "pcp://a/agent", done, 1L));
        ExceptionInfo error = assertThrows(ExceptionInfo.class,
            () -> call("process-run-result", "pcp://a/agent", read("{:stdout \"{\\\"error\\\":\\\"catalog failed\\\"}\"}"), 1L));
        // A JSON error field becomes the exception message as it stands.
        assertEquals("catalog failed", error.getMessage());
        // stdout that is not JSON also throws ExceptionInfo.
        assertThrows(ExceptionInfo.class, () -> call("process-run-result", "pcp://a/agent", read("{:stdout \"garbage\"}"), 1L));
    }

    @Test
    void inventoryChangesAndBrokerOrder() {
        // The inventory maps client URI to the time of its last change: a +1 change at 5 records
        // 5, and a -1 change removes the entry.
        assertEquals(read("{\"pcp://a/agent\" 5}"), call("update-broker-inventory", 5L, read("{}"), read("{:client \"pcp://a/agent\" :change 1}")));
        assertEquals(read("{}"), call("update-broker-inventory", 6L, read("{\"pcp://a/agent\" 5}"), read("{:client \"pcp://a/agent\" :change -1}")));
        Object inventory = Clj.call("clojure.core", "atom", read(
            "{\"pcp://old/server\" {:ws :old :uris {\"pcp://a/agent\" 1}} \"pcp://new/server\" {:ws :new :uris {\"pcp://a/agent\" 9}}"
                + " \"pcp://other/server\" {:ws :other :uris {\"pcp://b/agent\" 20}}}"));
        // Only brokers that list the node are returned, newest update first: new (9) before old
        // (1), with other left out.
        assertEquals(read("[{:broker-uri \"pcp://new/server\" :ws :new :last-update 9} {:broker-uri \"pcp://old/server\" :ws :old :last-update 1}]"),
            call("node-brokers", inventory, "pcp://a/agent"));
        // True only when some broker's update for the node is later than the given time: 9 > 5 is
        // true, and 9 is not later than 9.
        assertEquals(read("true"), call("node-reconnected?", inventory, "pcp://a/agent", 5L));
        assertEquals(read("false"), call("node-reconnected?", inventory, "pcp://a/agent", 9L));
    }
}
