// Stand-in for Firebase's ComponentContainer: looks up a qualified component.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Qualified<T> qualified);
}
