// Stands in for Retrofit's Response as its call-back wrapper hands it on.
package rest;

public final class ApiRepository {
    public final retrofit2.Response<?> response;

    public ApiRepository(retrofit2.Response<?> response) {
        this.response = response;
    }
}
