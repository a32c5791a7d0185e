package app.evdetix;

import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;
import app.coroutines.ContinuationFrame;

/**
 * Frame for ContinueWatching.buildResumeItem. Resuming stores the value and re-enters that method
 * with this frame.
 */
public final class WatchProgressContinuation extends ContinuationFrame {
	public ContinueWatching syncer;
	public WatchProgressEntity L$0;
	public EpisodeEntity L$1;
	public long J$0;
	public Object result;
	public int label;
	public final ContinueWatching owner;
	
	public WatchProgressContinuation(ContinueWatching continueWatching, ContinuationFrame completion) {
		super(completion);
		this.owner = continueWatching;
	}
	
	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit is set, and the low 31 bits of label keep their value.
		this.label |= Integer.MIN_VALUE;
		return owner.buildResumeItem(null, 0L, this);
	}
}
