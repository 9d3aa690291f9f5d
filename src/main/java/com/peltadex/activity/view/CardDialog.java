/*
 * Shows a list of strings in a frameless, titleless dialog and reports the tapped position to an
 * optional DialogInterface listener. Every constructor ends in the String[] one, which inflates
 * dialog_list and binds a CardArrayAdapter to its list; -1 is passed as the selection when none is
 * given. A tap goes to informListener, which notifies the listener if one is set and then
 * dismisses. updateItems forwards a new list to the same adapter.
 */
package com.peltadex.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.peltadex.R;
import com.peltadex.activity.adapter.CardArrayAdapter;

import java.util.List;

/**
 * A dialog to display a card-styled list of options.
 *
 * @see android.app.Dialog
 * @see com.peltadex.activity.adapter.CardArrayAdapter
 */
public class CardDialog extends Dialog {

  private final CardArrayAdapter<String> mListAdapter;
  private DialogInterface.OnClickListener mOnClickListener;

  private void informListener(int option) {
    if (null != mOnClickListener) {
      mOnClickListener.onClick(this, option);
    }
    // The dialog closes on every tap, with or without a listener; closing by touching outside
    // never reaches the listener.
    dismiss();
  }

  public CardDialog(Context context, String[] array) {
    this(context, array, -1);
  }

  public CardDialog(Context context, int arrayResId) {
    this(context, arrayResId, -1);
  }

  public CardDialog(Context context, int arrayResId, int selection) {
    this(context, context.getResources().getStringArray(arrayResId), selection);
  }

  public CardDialog(Context context, String[] array, int selection) {
    super(context, R.style.Dialog_NoFrame);
    // The title feature must be requested before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    setContentView(R.layout.dialog_list);

    final ListView lv = (ListView) findViewById(android.R.id.list);
    mListAdapter = new CardArrayAdapter<String>(context, array, selection);
    lv.setAdapter(mListAdapter);
    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        informListener(position);
      }
    });

  }

  public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
  }

  public void updateItems(List<String> list) {
    mListAdapter.updateItems(list);
  }

}
