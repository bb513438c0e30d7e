package common;

/**
 * How the Munchkin picker is set up: how many pieces to pick.
 */
public class MunchkinSetup {

    private int pieceCount;

    public int getPieceCount() {
        return pieceCount;
    }
}
