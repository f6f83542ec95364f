/*
 * A popup that lists date values in a RecyclerView, with a title and a close button. Callers build
 * its Intent with launch, which stores the list and the type as extras. onCreate reads them back
 * before binding, because the adapter and the title depend on them.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mx.com.lanlevo.core41.delivery.R;

public class PopupDateActivity
  extends Activity
{
  public static int POPUP_DATE_REQUEST = 134;
  private ImageView closeScreen;
  private List<String> items;
  private RecyclerView mRecyclerViewDate;
  private TextView titleTextView;
  private String typeDate;
  
  private void bindResources()
  {
    titleTextView = ((TextView)findViewById(R.id.act_popup_date_title));
    closeScreen = ((ImageView)findViewById(R.id.act_popup_date_exit));
    mRecyclerViewDate = ((RecyclerView)findViewById(R.id.act_popup_date_recycler));
    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {};
    PopupDateAdapter adapter = new PopupDateAdapter(this, items);
    mRecyclerViewDate.setLayoutManager(layoutManager);
    mRecyclerViewDate.setAdapter(adapter);
    // typeDate must be non-null here, or equals throws; any value other than "month" gets the year
    // title.
    if (typeDate.equals("month")) {
      titleTextView.setText("MES");
    } else {
      titleTextView.setText("A\u00d1O");
    }
  }
  
  public static Intent launch(Context context, List<String> list, String typeDate)
  {
    Intent intent = new Intent(context, PopupDateActivity.class);
    // The list must already be Serializable at runtime, for example an ArrayList, because the cast
    // does not convert it.
    intent.putExtra("extraItemsDate", (Serializable)list);
    intent.putExtra("extraTypeDate", typeDate);
    return intent;
  }
  
  private void setFont()
  {
    // The font file must exist in the app assets at this path.
    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
    titleTextView.setTypeface(typeface);
  }
  
  private void setOnClicks()
  {
    closeScreen.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        finish();
      }
    });
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.delivery__activity_popup_date);
    items = ((List)getIntent().getSerializableExtra("extraItemsDate"));
    typeDate = getIntent().getStringExtra("extraTypeDate");
    // Runs after the extras are read because it builds the adapter from items; setFont must come
    // after it because it uses titleTextView.
    bindResources();
    setFont();
    setOnClicks();
  }
}
