package section;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.decoration.RecyclerDecoration;

/** A section's decorations as the list draws them: the under hook before the rows, the over hook after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseSectionTest {

    @Test
    public void aSectionDecorationDrawsUnderThenOverItsRow() {
        final List<String> calls = new ArrayList<>();
        ItemList<String> items = new ItemList<>();
        items.addAll(Collections.singletonList("row"));
        items.decorations.add(new RecyclerDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, View child, int position) {
                calls.add("under");
            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, View child, int position) {
                calls.add("over");
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int position) {
            }
        });
        SelectionBase adapter = new SelectionBase();
        adapter.setAdapter(new CalendarBaseAdapter<String, CalendarBaseViewHolder<String>>() {
            @Override
            public CalendarBaseViewHolder<String> createViewHolder(ViewGroup parent) {
                return new CalendarBaseViewHolder<>(new View(parent.getContext()));
            }

            @Override
            public void bindViewHolder(CalendarBaseViewHolder<String> holder, String item) {
            }

            @Override
            public boolean canBindData(Object item) {
                return true;
            }
        });
        adapter.attachItems(items);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.addItemDecoration(adapter.itemDecoration());
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        list.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(Arrays.asList("under", "over"), calls);
    }
}
