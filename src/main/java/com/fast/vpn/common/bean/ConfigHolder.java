/*
 * Holds one fixed configuration text in a public final string field, so every ConfigHolder
 * instance exposes the same value; nothing in the class parses or decodes it.
 */
package com.fast.vpn.common.bean;

/**
 * The class has only the implicit default constructor and no methods, so creating an instance
 * serves only to reach the field.
 */
public class ConfigHolder {
    /**
     * The compiler joins these string literals into one constant string. Each piece except the
     * last is followed by a newline, and the last piece also ends with one, so code that decodes
     * the text must accept or strip those embedded line breaks.
     */
    public final String encodedConfig = "eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwicHJl\n" +
            "X2NvdF90aW1lIjowLCJzcGVjX2NvdW50cnlfbGlzdCI6WyJVUyIsIkNBIiwiR0IiLCJERSIsIkZS\n" +
            "IiwiSlAiXSwidXBncmFkZV9jb25maWciOnsiZm9yY2VfdXBkYXRlIjpmYWxzZSwidHlwZSI6MSwi\n" +
            "dGl0bGUiOiJOZXcgVmVyc2lvbiIsIm1zZyI6IlRoaXMgdXBkYXRlIGluY2x1ZGVzOlxuIC0gQnVn\n" +
            "IGZpeGVzXG4gLSBQZXJmb3JtYW5jZSBpbXByb3ZlbWVudHMiLCJqdW1wX3VybCI6Imh0dHBzOi8v\n" +
            "cGxheS5nb29nbGUuY29tL3N0b3JlL2FwcHMvZGV0YWlscz9pZFx1MDAzZGNvbS5tYXRlLnZwbiIs\n" +
            "InZlcnNpb25fY29kZSI6MTAyNTN9LCJhZF9jb25maWciOnsiYWRfbWF4X2NhY2hlX2NvdW50Ijoy\n" +
            "LCJhZF9uYXRpdmVfbWF4X2NhY2hlX2NvdW50IjoxLCJhZF9zaG93X21pbl9kZWxheV90aW1lIjox\n" +
            "MCwiYWRtb2JfaV9jYWNoZV90aW1lIjo2NjAwMDAsImNvbm5lY3RfYWRfY2xvdWQiOlt7InBsYXRm\n" +
            "b3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1l\n" +
            "Ijoibm9yX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3\n" +
            "NTE0Nzg4MjUzMjE1OS82NDI2ODU1NDcwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5\n" +
            "cGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoibm9yX2FkYl9p\n" +
            "X20iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1\n" +
            "OS8yNzU5OTA3MzU4Iiwid2VpZ2h0IjoyfV0sImVuY291cmFnZV9hZF9jbG91ZCI6bnVsbCwiZXh0\n" +
            "cmFfbmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjox\n" +
            "NDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfbmF0X2FkYl9uX2giLCJzaG93RGVs\n" +
            "YXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80MDQ1MDY4ODY3\n" +
            "Iiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjE0MDAwMSwi\n" +
            "bG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19uYXRfYWRiX25fbSIsInNob3dEZWxheU1pbiI6\n" +
            "MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzI3MzE5ODcxOTYiLCJ3ZWln\n" +
            "aHQiOjJ9XSwibmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEs\n" +
            "ImlkIjo0MDAwMDIsImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9oIiwic2hvd0Rl\n" +
            "bGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNDQ0NTg5MTA5\n" +
            "MyIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo0MDAwMDIs\n" +
            "ImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9tIiwic2hvd0RlbGF5TWluIjowLjAs\n" +
            "InVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvMjM0ODg0MzgxOCIsIndlaWdodCI6\n" +
            "Mn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUwMCwic3BlY2lhbF9hZF9jbG91ZCI6W3sicGxh\n" +
            "dGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MjAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5h\n" +
            "bWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWIt\n" +
            "ODk3NTE0Nzg4MjUzMjE1OS84OTQyMTcyMzIwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hl\n" +
            "X3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19h\n" +
            "ZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1\n" +
            "MzIxNTkvNTAwMjkyNzMxMCIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAw\n" +
            "MDEsImlkIjoyMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfYWRiX2lfbCIsInNo\n" +
            "b3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzM2ODk4\n" +
            "NDU2NDUiLCJ3ZWlnaHQiOjN9XSwic3BlY2lhbF92aWRlb19hZF9jbG91ZCI6W3sicGxhdGZvcm1f\n" +
            "Y2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJz\n" +
            "cGVjX3Jld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04\n" +
            "OTc1MTQ3ODgyNTMyMTU5Lzk0ODg5NjcyMzciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVf\n" +
            "dHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jl\n" +
            "d2FyZF9hZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3\n" +
            "ODgyNTMyMTU5LzU1NDk3MjIyMjYiLCJ3ZWlnaHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6\n" +
            "MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jld2FyZF9h\n" +
            "ZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\n" +
            "MTU5LzkyOTczOTU1NDIiLCJ3ZWlnaHQiOjN9XSwic3BsYXNoX2FkX2Nsb3VkIjpudWxsLCJ2aWRl\n" +
            "b19tYXhfY2FjaGVfY291bnQiOjIsInZpZGVvX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90\n" +
            "eXBlIjoxMDAwMDEsImlkIjozMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InJld2FyZF9h\n" +
            "ZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\n" +
            "MTU5LzEwNjM2ODIzMDciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAx\n" +
            "LCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJyZXdhcmRfYWRiX20iLCJzaG93\n" +
            "RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80NjE5Nzgz\n" +
            "OTM3Iiwid2VpZ2h0IjoyfV0sInlvYWR4X25hdGl2ZV9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2Fj\n" +
            "aGVfdHlwZSI6MTAwMDAxLCJpZCI6MTMwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJib3R0\n" +
            "b21fbmF0aXZlX3lvYWR4X24iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImJvdHRvbV9uYXRp\n" +
            "dmVfeW9hZHhfbiIsIndlaWdodCI6MX1dLCJ5b2FkeF9wdXNoX2FkX2Nsb3VkIjpbeyJwbGF0Zm9y\n" +
            "bV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo5MDAwMDUsImxvYWREZWxheVNlYyI6MCwibmFtZSI6\n" +
            "ImJvdHRvbV95b2FkeF9uIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJib3R0b21feW9hZHhf\n" +
            "biIsIndlaWdodCI6MX1dfSwidnBuX3RpbWVfbm9ybWFsIjowLCJ2cG5fdGltZV92aWRlbyI6MH0=\n";
}
