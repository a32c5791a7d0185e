/*
 * Resume frame for FavoriteRepository.toggleFavorite that keeps name, url, user and timestamp
 * across suspension; invokeSuspend saves the resumed value, sets label's top bit as the resume
 * marker and re-enters toggleFavorite with 0L, three nulls and itself.
 */
package app.epg2;

public final class RefreshContinuation extends qd.c_2 {
    public String name;
    public Object result;
    public String url;
    public String user;
    public FavoriteRepository step;
    public int label;
    public long timestamp;
    public final FavoriteRepository owner;

    public RefreshContinuation(FavoriteRepository favoriteRepository, qd.c_2 continuation) {
        super(continuation);
        this.owner = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.toggleFavorite(0L, null, null, null, this);
    }
}
