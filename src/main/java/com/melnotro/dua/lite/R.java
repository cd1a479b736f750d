package com.melnotro.dua.lite;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int dua=0x7f020000;
        public static final int dua1=0x7f020001;
        public static final int ic_menu_play_clip=0x7f020002;
        public static final int ic_menu_stop=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int translation=0x7f020005;
    }
    public static final class id {
        public static final int ad=0x7f060002;
        public static final int image=0x7f060001;
        public static final int linear=0x7f060000;
        public static final int txt=0x7f060003;
    }
    public static final class layout {
        public static final int admob=0x7f030000;
        public static final int dua=0x7f030001;
        public static final int main=0x7f030002;
        public static final int translation=0x7f030003;
    }
    public static final class raw {
        public static final int dua=0x7f040000;
        public static final int translation=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
