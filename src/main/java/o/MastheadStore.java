package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The mastheads last loaded.
 */
public class MastheadStore {

    private static final MastheadStore INSTANCE = new MastheadStore();

    private List<Masthead> mastheads = new ArrayList<>();

    public static MastheadStore getInstance() {
        return INSTANCE;
    }

    public List<Masthead> getMastheads() {
        return mastheads;
    }

    public void setMastheads(List<Masthead> mastheads) {
        this.mastheads = mastheads != null ? mastheads : new ArrayList<>();
    }
}
