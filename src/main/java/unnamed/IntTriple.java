package unnamed;

/**
 * A triple of ints.
 */
public final class IntTriple {
    /**
     * The first element of the triple.
     */
    public int first;
    /**
     * The second element of the triple.
     */
    public int second;
    /**
     * The third element of the triple.
     */
    public int third;
}
