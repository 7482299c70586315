package com.example.TaxApp;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icont=0x7f020000;
    }
    public static final class id {
        public static final int clear=0x7f040011;
        public static final int dot=0x7f040010;
        public static final int linearLayout=0x7f040008;
        public static final int linearLayout1=0x7f04000c;
        public static final int num0=0x7f04000f;
        public static final int num1=0x7f040005;
        public static final int num2=0x7f040006;
        public static final int num3=0x7f040007;
        public static final int num4=0x7f040009;
        public static final int num5=0x7f04000a;
        public static final int num6=0x7f04000b;
        public static final int num7=0x7f04000d;
        public static final int num8=0x7f040000;
        public static final int num9=0x7f04000e;
        public static final int numerpad=0x7f040004;
        public static final int taxInput=0x7f040001;
        public static final int taxOutput=0x7f040003;
        public static final int taxspinner=0x7f040002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int tax_label=0x7f050001;
        public static final int tax_qc=0x7f050002;
    }
    public static final class array {
        public static final int tax_types=0x7f060000;
    }
}
