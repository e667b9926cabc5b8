// Stands in for Retrofit's Call as its call-back wrapper sees it.
package rest;

public interface ApiCall {
    boolean isCanceled();
}
