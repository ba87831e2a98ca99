/*
 * Unlike WorkManager's StartStopTokens, which guards its map with a lock, these methods run
 * unsynchronized.
 */
package work;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shared.WorkIdentity;

import workinfo.WorkToken;

/**
 * Stand-in for WorkManager's StartStopTokens store: one token per started work id.
 */
public class WorkTracker {
    public final Map<WorkIdentity, WorkToken> tokens = new LinkedHashMap<>();

    public WorkToken takeToken(WorkIdentity id) {
        return tokens.remove(id);
    }

    public List takeTokens(String workSpecId) {
        List<WorkToken> taken = new ArrayList<>();
        Iterator<Map.Entry<WorkIdentity, WorkToken>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<WorkIdentity, WorkToken> entry = it.next();
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                taken.add(entry.getValue());
                it.remove();
            }
        }
        return taken;
    }

    public WorkToken tokenFor(WorkIdentity id) {
        WorkToken token = tokens.get(id);
        if (token == null) {
            token = new WorkToken(id);
            tokens.put(id, token);
        }
        return token;
    }
}
