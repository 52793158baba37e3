/*
 * A single click listener class serves two popup items, chosen by kind. target and argument are
 * cast to the types that kind expects.
 */
package pdf.compress.history;

import android.view.View;
import android.widget.PopupWindow;

import model.FileItem;

import app.files.model.SortOrder;

import kotlin.jvm.functions.Function1;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch;

public final class PopupItemClickListener implements View.OnClickListener {
  public final Object target;
  public final Object argument;
  public final int kind; // Identifier for the type of popup item

  public PopupItemClickListener(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void onClick(View v) {
    // Kind 0 needs a Function1 over FileItem with a FileItem argument. Any other kind needs a
    // FragmentSearch and a PopupWindow, or the casts throw ClassCastException.
    switch (kind) {
      case 0: // Compress item popup
        {
          var onCompressSelect = (Function1<FileItem, ?>) target;
          var crFile = (FileItem) argument;
          onCompressSelect.invoke(crFile);
          break;
        }
      // Sets the search view model's sort order to DATE, then closes the popup passed as argument.
      default: // Sort by date popup
        {
          ((FragmentSearch) target)
              .getViewModel()
              .sortOrder
              .setValue(SortOrder.DATE);
          ((PopupWindow) argument).dismiss();
          break;
        }
    }
  }
}
