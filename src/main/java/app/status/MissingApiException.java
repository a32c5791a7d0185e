package app.status;

public final class MissingApiException extends UnsupportedOperationException {
    public final aa.c_2 api;

    public MissingApiException(aa.c_2 feature) {
        this.api = feature;
    }

    /**
     * @return The error message indicating that the feature is not available.
     */
    @Override
    public final String getMessage() {
        // String.valueOf gives "Missing null" when api is null.
        return "Missing ".concat(String.valueOf(this.api));
    }
}
