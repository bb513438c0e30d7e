/*
 * An ArrayAdapter over strings that shows each item next to its 1-based position. A row layout is
 * inflated only when no recycled view is passed in.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NumberedStringAdapter
  extends ArrayAdapter
{
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    Intrinsics.checkNotNullParameter(parent, "");
    String item = (String)getItem(position);
    if (convertView == null)
    {
      // Inflated without attaching to the parent, because the list adds the row itself.
      convertView = LayoutInflater.from(getContext()).inflate(ModuleResources.layout.numbered_list_item, parent, false);
      View inflated;
      if (convertView == null)
      {
        // Throws when inflation returns null, so the assignment that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        inflated = null;
      }
      else
      {
        inflated = convertView;
      }
      ViewSetup.onInflated(inflated);
    }
    // Position 0 is shown as "1" and position 4 as "5"; the text beside it is the item from
    // getItem.
    Intrinsics.checkNotNullParameter(convertView, "");
    ((TextView)convertView.findViewById(ModuleResources.id.item_number)).setText(String.valueOf(position + 1));
    ((TextView)convertView.findViewById(ModuleResources.id.item_text)).setText(item);
    return convertView;
  }
  
  public NumberedStringAdapter(Context context, ArrayList items)
  {
    super(context, 0, items);
  }
}
