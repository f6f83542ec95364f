/*
 * Lets the user pick a tip for a given base amount and returns it to the caller. loadTips() builds
 * six options (four percentages, no tip, and a custom amount) and selects one, while the selection
 * listener keeps selectedTip and the total view in sync. Picking the custom option opens a tip
 * editor, whose result comes back through onActivityResult(), rebuilds the list and selects the
 * custom entry. The pay button returns the selected tip amount under "result_tip".
 */
package mx.com.lanlevo.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.pay.model.Tip;
import mx.com.lanlevo.widget.MoneyTextView;

import section.SingleSelectSection;

import app.pay.adapters.TipAdapter;

public class TipActivity extends AppCompatActivity {

    public SingleSelectSection<Tip> adapter;
    public DiscreteScrollView tipList;
    public MoneyTextView totalView;

    public List<Tip> tips = new ArrayList<>();
    public Tip selectedTip;
    public float baseAmount;
    /**
     * Holds the last amount entered in the tip editor; it starts at 0 and feeds the sixth list
     * entry.
     */
    public float customTip;


    /**
     * The caller receives the outcome under request code 1239.
     */
    public static void start(Activity activity, float amount) {
        Intent intent = new Intent(activity, TipActivity.class);
        intent.putExtra("extra_amount", amount);
        activity.startActivityForResult(intent, 1239);
    }

    /**
     * Rebuilds all six options from baseAmount, then selects and scrolls to index i; with a base
     * of 200 the entries are 10, 20, 30 and 40, then 0 for no tip, then the custom amount.
     */
    public final void loadTips(int i) {
        tips.clear();
        tips.add(new Tip(5, baseAmount * 5 / 100, true));
        tips.add(new Tip(10, baseAmount * 10 / 100, true));
        tips.add(new Tip(15, baseAmount * 15 / 100, true));
        tips.add(new Tip(20, baseAmount * 20 / 100, true));
        tips.add(new Tip(0, 0, true));
        tips.add(new Tip(0, customTip, false));

        adapter.setItems(tips);
        adapter.setSelected(i);
        tipList.scrollToPosition(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK under request code 1240 is handled here; it carries the custom tip as a
        // double extra, which is narrowed to float.
        if (resultCode == RESULT_OK && requestCode == 1240) {
            // The listener is detached while the list is rebuilt and reselected at index 5, then
            // reattached, so no selection callback during the rebuild can reach onSelected(),
            // whose index-5 branch would open the editor again.
            adapter.setListener(null);
            customTip = (float) data.getDoubleExtra("result_tip", 0);
            loadTips(5);
            selectedTip = tips.get(5);
            bindSelectionListener();
            totalView.setAmount(baseAmount + selectedTip.amount);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay__tip_activity);

        baseAmount = getIntent().getFloatExtra("extra_amount", 0);

        tipList = findViewById(R.id.pay__tip_options);
        totalView = findViewById(R.id.pay__tip_total);

        // Returns whatever option is selected when pay is pressed, including zero for the no-tip
        // entry.
        findViewById(R.id.pay__tip_pay).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("result_tip", selectedTip.amount);
            setResult(RESULT_OK, intent);
            finish();
        });

        findViewById(R.id.pay__tip_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        adapter = new SingleSelectSection<>();
        adapter.setAdapter(new TipAdapter());

        bindSelectionListener();
        tipList.setAdapter(adapter);

        // Starts with index 2, the 15 percent option, selected.
        loadTips(2);
    }

    /**
     * Each selection recomputes the total as base plus tip; choosing the last entry also launches
     * the editor for a custom amount.
     */
    public final void bindSelectionListener() {
        adapter.setListener(new SingleSelectSection.SelectionListener() {
            @Override
            public void onSelected(SingleSelectSection<?> source, int index) {
                selectedTip = tips.get(index);
                totalView.setAmount(baseAmount + selectedTip.amount);
                if (index == 5) {
                    EditTipActivity.startActivity(TipActivity.this);
                }
            }
        });
    }
}
