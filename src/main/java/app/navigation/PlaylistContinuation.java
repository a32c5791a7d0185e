/*
 * Resumes a suspended loader call: it stores the incoming result, sets the top bit of label, then
 * calls loader.invoke again with null and this object as continuation.
 */
package app.navigation;

public final class PlaylistContinuation extends qd.c_2 {
   public int label;
   public Object result;
   public final FlowTransform loader;

   public PlaylistContinuation(FlowTransform loader, od.c_2 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.invoke(null, this);
   }
}
