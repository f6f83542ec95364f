/*
 * Builds f_2 adjusters that move a d to a given day of the week. a moves forwards and b moves
 * backwards. Both return the input unchanged when it already falls on that day.
 */
package fx;

public final class g_2 {

    public static f_2 a(bx.b_2 dayOfWeek) {
        return new b_2(0, dayOfWeek);
    }

    public static f_2 b(bx.b_2 dayOfWeek)  {
        return new b_2(1, dayOfWeek);
    }

    public static final class b_2 implements f_2 {

        // Bit 0 picks the direction (0 forwards, 1 backwards); values below 2 accept the same day.
        public final int a;
        public final int c;

        public b_2(int mode, bx.b_2 dayOfWeek) {
            ex.d.i(dayOfWeek, "dayOfWeek");
            this.a = mode;
            this.c = dayOfWeek.getValue();
        }

        @Override
        public d g(d temporal) {
            int calDow = temporal.j(a_2.DAY_OF_WEEK);
            if (a < 2 && calDow == c) {
                return temporal;
            }
            if ((a & 1) == 0) {
                // Forward example: current 6 and target 2 give daysDiff 4, so 3 days are added;
                // current 3 and target 5 give -2, so 2 days are added.
                int daysDiff = calDow - c;
                return temporal.D(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, fx.b_2.DAYS);
            } else {
                // Mirror of the forward case: target 5 and current 3 give 2, so 5 days are
                // subtracted; target 5 and current 6 give -1, so 1 day is subtracted.
                int daysDiff = c - calDow;
                return temporal.d(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, fx.b_2.DAYS);
            }
        }
    }

}
