package androidx.viewpager2;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int ViewPager2_android_orientation = 0;
        public static final int[] ViewPager2 = {16842948};

        private styleable() {
        }
    }
}
