package com.galnovik.Resilience;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_tab_example=0x7f020001;
        public static final int ic_tab_example_selected=0x7f020002;
        public static final int ic_tab_example_unselected=0x7f020003;
        public static final int ic_tab_folder=0x7f020004;
        public static final int ic_tab_folder_selected=0x7f020005;
        public static final int ic_tab_folder_unselected=0x7f020006;
        public static final int icon_72=0x7f020007;
        public static final int t_coder_logo3=0x7f020008;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f050000;
        public static final int NextBtn=0x7f050005;
        public static final int OkButton=0x7f050006;
        public static final int TextView01=0x7f050011;
        public static final int TextView02=0x7f050001;
        public static final int adLayout=0x7f05000d;
        public static final int adMobContent=0x7f050019;
        public static final int back=0x7f05000c;
        public static final int back1=0x7f050007;
        public static final int backbutton=0x7f05001d;
        public static final int body=0x7f050003;
        public static final int frasesLayout=0x7f050008;
        public static final int linearLayout3=0x7f050004;
        public static final int list1=0x7f05001a;
        public static final int mainLayout=0x7f050018;
        public static final int next=0x7f05000a;
        public static final int notificationTime=0x7f050012;
        public static final int previous=0x7f05000b;
        public static final int radio10=0x7f050013;
        public static final int radio14=0x7f050014;
        public static final int radio18=0x7f050015;
        public static final int radioOff=0x7f050016;
        public static final int relativeLayout1=0x7f050009;
        public static final int searchList=0x7f05001e;
        public static final int separator=0x7f05001b;
        public static final int siteBtn=0x7f050010;
        public static final int subtitle=0x7f05001c;
        public static final int support=0x7f05000f;
        public static final int test_image=0x7f05000e;
        public static final int title=0x7f050002;
        public static final int webview=0x7f050017;
    }
    public static final class layout {
        public static final int detail=0x7f030000;
        public static final int frase_view=0x7f030001;
        public static final int info_view=0x7f030002;
        public static final int list_item=0x7f030003;
        public static final int main=0x7f030004;
        public static final int notes_row=0x7f030005;
        public static final int search_view=0x7f030006;
    }
    public static final class string {
        public static final int DailyMessageTime=0x7f04000c;
        public static final int back=0x7f040004;
        public static final int body=0x7f040001;
        public static final int confirm=0x7f040003;
        public static final int daily=0x7f040007;
        public static final int detail=0x7f040009;
        public static final int next=0x7f040006;
        public static final int previous=0x7f040005;
        public static final int share=0x7f04000a;
        public static final int share_using=0x7f04000b;
        public static final int support=0x7f040002;
        public static final int title=0x7f040000;
        public static final int website=0x7f040008;
    }
}
