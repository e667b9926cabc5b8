// Stand-in for a minified class merged from OkHttp's StatusLine (kind 16: v protocol, u code, w
// message) and Compose's ClicksCounter (u clicks, v view configuration, w previous click).
package B;

public final class W_2 {
    public int u;
    public Object v;
    public Object w;
    public final int kind;

    public W_2(Object v, int u, Object w, int kind) {
        this.v = v;
        this.u = u;
        this.w = w;
        this.kind = kind;
    }
}
