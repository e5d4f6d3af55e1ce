// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package wrappers;

public class ValueWrapper<T> {
    public ValueWrapper(T value) {}
}
