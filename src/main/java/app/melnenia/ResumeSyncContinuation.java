/*
 * Keeps the suspended state of NavigationHandler.getResumeSync. The handler, collector, item list,
 * iterator and current progress entity survive each suspension in these fields, and invokeSuspend
 * records the result and calls back into getResumeSync with this object so the loop continues
 * where it stopped.
 */
package app.melnenia;

import app.navigation.NavigationHandler;
import com.dalridor.data.local.entity.WatchProgressEntity;

import java.util.Iterator;
import java.util.List;

public final class ResumeSyncContinuation extends qd.c_2 {
   public Object result;
   public int label;
   public NavigationHandler currentHandler;
   public ug.i collector;
   public List items;
   /**
    * Saved between suspensions so that resumption carries on from the next element instead of
    * restarting the list.
    */
   public Iterator iterator;
   public WatchProgressEntity progress;
   public final NavigationHandler handler;

   public ResumeSyncContinuation(NavigationHandler handler, od.c_2 completion) {
      super(completion);
      this.handler = handler;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.handler.getResumeSync(null, this);
   }
}
