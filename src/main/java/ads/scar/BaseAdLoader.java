package ads.scar;

import android.content.Context;

import ads.base.BaseAdListener;
import ads.common.AdConfig;
import ads.common.ScarAd;

import app.ads.QueryRequestBuilder;

/**
 * Shared state for both ad loaders. The ad field stays null until the listener's load override
 * stores it, and show() checks it before use.
 */
public abstract class BaseAdLoader<T> implements ScarAd {
  public final Context context;
  public final AdConfig config;

  public final QueryRequestBuilder signals;
  public T ad;
  public BaseAdListener adapter;
  public final com.unity3d.scar.adapter.common.d_2 errorHandler;

  public BaseAdLoader(
      Context context,
      AdConfig config,
      QueryRequestBuilder signals,
      com.unity3d.scar.adapter.common.d_2 errorHandler) {
    this.context = context;
    this.config = config;
    this.signals = signals;
    this.errorHandler = errorHandler;
  }
}
