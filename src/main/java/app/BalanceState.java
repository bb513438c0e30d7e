package app;

/**
 * What the all-earned-badges page shows about the balance. The layout takes it as a whole; it has no fields of its own yet.
 */
public class BalanceState {
}
