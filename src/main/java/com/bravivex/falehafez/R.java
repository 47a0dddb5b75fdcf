package com.bravivex.falehafez;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bgshow=0x7f020001;
        public static final int btnre=0x7f020002;
        public static final int btnshare=0x7f020003;
        public static final int btnshareone=0x7f020004;
        public static final int btnshow=0x7f020005;
        public static final int djf=0x7f020006;
        public static final int ef=0x7f020007;
        public static final int eg=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int sr=0x7f02000a;
        public static final int transbg=0x7f02000b;
        public static final int widget=0x7f02000c;
    }
    public static final class id {
        public static final int ScrollView01=0x7f060005;
        public static final int TableRow01=0x7f06000d;
        public static final int ad=0x7f060004;
        public static final int btnfal=0x7f060010;
        public static final int btnre=0x7f060008;
        public static final int btnshare=0x7f060007;
        public static final int btnsharel=0x7f060009;
        public static final int btnwidfal=0x7f060011;
        public static final int imgdjhf=0x7f06000f;
        public static final int imgef=0x7f06000b;
        public static final int imgeg=0x7f06000c;
        public static final int imgsrr=0x7f06000e;
        public static final int linminus=0x7f060001;
        public static final int linplus=0x7f060000;
        public static final int scrollView1=0x7f060002;
        public static final int tableRow1=0x7f06000a;
        public static final int txtfal=0x7f060003;
        public static final int txtmani=0x7f060006;
    }
    public static final class layout {
        public static final int fal=0x7f030000;
        public static final int main=0x7f030001;
        public static final int nonotif=0x7f030002;
        public static final int w=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class xml {
        public static final int widget=0x7f040000;
    }
}
