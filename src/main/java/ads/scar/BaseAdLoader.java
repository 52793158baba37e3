/*
 * Holds the state shared by the interstitial and rewarded loaders: context, ad metadata, signals
 * and error handler are fixed at construction, while subclasses fill in the loaded ad and
 * listener.
 */
package ads.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v2100.scarads.ScarAdListener;

import app.ads.QueryRequestBuilder;

public abstract class BaseAdLoader<T> implements IScarAd {
  public final Context context;
  public final ScarAdMetadata config;

  public final QueryRequestBuilder signals;
  /**
   * Stays null until the subclass's load callback stores the loaded ad, and show() checks it.
   */
  public T ad;
  public ScarAdListener adapter;
  public final IAdsErrorHandler errorHandler;

  public BaseAdLoader(
      Context context,
      ScarAdMetadata config,
      QueryRequestBuilder signals,
      IAdsErrorHandler errorHandler) {
    this.context = context;
    this.config = config;
    this.signals = signals;
    this.errorHandler = errorHandler;
  }
}
