/*
 * Logs each Throwable that an Rx stream sends to Logger2.logError. The two shared instances, kind
 * 0 and kind 1, run the same steps, so kind only picks which identical branch of the switch runs.
 */
package app.emergency;

import work.trigger.Logger2;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
  public static final ErrorConsumer PRIMARY;
  public static final ErrorConsumer SECONDARY;
  public final int kind;

  static {
    ErrorConsumer primary = new ErrorConsumer(0);
    PRIMARY = primary;
    ErrorConsumer secondary = new ErrorConsumer(1);
    SECONDARY = secondary;
  }

  public ErrorConsumer(int i) {
    this.kind = i;
  }

  @Override public final void accept(Object data) {
    switch (this.kind) {
      case 0:
        Throwable throwable = (Throwable) data;
        // A null Throwable makes checkNotNullParameter throw before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        Logger2.logError(throwable);
        return;
      default:
        Throwable throwable2 = (Throwable) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable2, "it");
        Logger2.logError(throwable2);
        return;
    }
  }
}
