/*
 * Holds a fixed ten-by-ten table of allowed links between FlowState values, filled once at class
 * load by the static block, and answers lookups through connected(from, to), which reads the row
 * of from and the column of to. Both the static block and connected also write nextSeed, and
 * connected derives it from seed.
 */
package acfc889b8.d1cb79eca.storage;

public final class AdjacencyTable
{
    public static int seed = 1;
    // Rows and columns are indexed by FlowState.index.
    public static final boolean[][] adjacency;
    public static int nextSeed;

    static
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        // The table is not symmetric, so argument order matters: row 0 has false at column 2,
        // while row 2 has true at column 0.
        adjacency = new boolean[][]{
            {true,  true,  false, false, false, false, false, false, false, false},
            {true,  true,  true,  false, false, false, false, false, false, false},
            {true,  true,  true,  true,  false, false, false, false, false, false},
            {true,  true,  true,  false, true,  false, true,  false, false, false},
            {false, true,  false, true,  true,  true,  true,  true,  true,  false},
            {true,  true,  true,  true,  true,  true,  true,  true,  true,  false},
            {false, false, false, false, false, false, false, false, false, true },
            {false, true,  false, false, false, false, true,  true,  true,  false},
            {false, true,  false, false, false, false, false, true,  true,  true },
            {true,  true,  true,  false, true,  false, true,  true,  false, false},
        };
        int one = 1;
        // counter is 28, which is even, so the test below yields one and the guarded block does
        // not run.
        int counter = 1 + 27;
        nextSeed = counter % 128;
        if ((counter % 2 != 0 ? 0 : one) == 0)
        {
            try
            {
                int quotient = 68 / 0;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    public static boolean connected(final FlowState from, final FlowState to)
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        final int seed = AdjacencyTable.seed;
        final int masked = seed & 0x23;
        final int merged = -(-(seed | 0x23));
        // (a & b) + (a | b) equals a + b, so next is seed + 35; with seed 1 that is 36, and
        // nextSeed becomes 36.
        final int next = (masked & merged) + (merged | masked);
        AdjacencyTable.nextSeed = next % 128;
        // An even next, as 36 is, returns the table lookup from this branch.
        if ((next % 2 != 0 ? 73 : 40) == 40)
        {
            return AdjacencyTable.adjacency[from.index][to.index];
        }
        final boolean result = AdjacencyTable.adjacency[from.index][to.index];
        try
        {
            throw null;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

}
