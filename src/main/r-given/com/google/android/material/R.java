package com.google.android.material;

public final class R {
   public static final class anim {
      public static int a = 2130771999;
      public static int b = 2130772000;
      public static int c = 2130772001;
      public static int d = 2130772002;
   }

   public static final class animator {
      public static int a = 2130837528;
      public static int b = 2130837529;
      public static int c = 2130837530;
      public static int d = 2130837531;
      public static int e = 2130837533;
      public static int f = 2130837534;
      public static int g = 2130837535;
      public static int h = 2130837536;
   }

   public static final class attr {
      public static int a = 2130903082;
      public static int b = 2130903095;
      public static int c = 2130903103;
      public static int d = 2130903124;
      public static int e = 2130903152;
      public static int f = 2130903154;
      public static int g = 2130903207;
      public static int h = 2130903237;
      public static int i = 2130903271;
      public static int j = 2130903277;
      public static int k = 2130903278;
      public static int l = 2130903280;
      public static int m = 2130903281;
      public static int n = 2130903282;
      public static int o = 2130903285;
      public static int p = 2130903286;
      public static int q = 2130903292;
      public static int r = 2130903294;
      public static int s = 2130903299;
      public static int t = 2130903304;
      public static int u = 2130903309;
      public static int v = 2130903421;
      public static int w = 2130903424;
      public static int x = 2130903426;
      public static int y = 2130903427;
      public static int z = 2130903428;
      public static int A = 2130903430;
      public static int B = 2130903500;
      public static int C = 2130903601;
      public static int D = 2130903603;
      public static int E = 2130903604;
      public static int F = 2130903761;
      public static int G = 2130903766;
      public static int H = 2130903767;
      public static int I = 2130903770;
      public static int J = 2130903780;
      public static int K = 2130903781;
      public static int L = 2130903788;
      public static int M = 2130903800;
      public static int N = 2130903801;
      public static int O = 2130903802;
      public static int P = 2130903835;
      public static int Q = 2130903836;
      public static int R = 2130903839;
      public static int S = 2130903840;
      public static int T = 2130903842;
      public static int U = 2130903844;
      public static int V = 2130903845;
      public static int W = 2130903846;
      public static int X = 2130903850;
      public static int Y = 2130903851;
      public static int Z = 2130903852;
      public static int a0 = 2130903854;
      public static int b0 = 2130903858;
      public static int c0 = 2130903868;
      public static int d0 = 2130903885;
      public static int e0 = 2130903945;
      public static int f0 = 2130904006;
      public static int g0 = 2130904017;
      public static int h0 = 2130904018;
      public static int i0 = 2130904019;
      public static int j0 = 2130904042;
      public static int k0 = 2130904043;
      public static int l0 = 2130904044;
      public static int m0 = 2130904045;
      public static int n0 = 2130904046;
      public static int o0 = 2130904047;
      public static int p0 = 2130904048;
      public static int q0 = 2130904049;
      public static int r0 = 2130904132;
      public static int s0 = 2130904162;
      public static int t0 = 2130904173;
      public static int u0 = 2130904215;
      public static int v0 = 2130904219;
      public static int w0 = 2130904242;
   }

   public static final class bool {
   }

   public static final class color {
      public static int a = 2131034225;
      public static int b = 2131034229;
      public static int c = 2131034230;
      public static int d = 2131034231;
      public static int e = 2131034232;
      public static int f = 2131034786;
      public static int g = 2131034787;
      public static int h = 2131034788;
      public static int i = 2131034789;
      public static int j = 2131034790;
      public static int k = 2131034791;
      public static int l = 2131034792;
      public static int m = 2131034793;
      public static int n = 2131034794;
      public static int o = 2131034795;
      public static int p = 2131034796;
      public static int q = 2131034797;
      public static int r = 2131034798;
      public static int s = 2131034799;
      public static int t = 2131034800;
      public static int u = 2131034801;
      public static int v = 2131034802;
      public static int w = 2131034803;
      public static int x = 2131034804;
      public static int y = 2131034805;
      public static int z = 2131034806;
      public static int A = 2131034807;
      public static int B = 2131034808;
      public static int C = 2131034809;
      public static int D = 2131034810;
      public static int E = 2131034811;
      public static int F = 2131034821;
      public static int G = 2131034847;
      public static int H = 2131034874;
      public static int I = 2131034875;
      public static int J = 2131034878;
   }

   public static final class dimen {
      public static int a = 2131099757;
      public static int b = 2131099767;
      public static int c = 2131099772;
      public static int d = 2131099776;
      public static int e = 2131099777;
      public static int f = 2131099782;
      public static int g = 2131099788;
      public static int h = 2131099797;
      public static int i = 2131099798;
      public static int j = 2131099804;
      public static int k = 2131099857;
      public static int l = 2131099950;
      public static int m = 2131100047;
      public static int n = 2131100048;
      public static int o = 2131100054;
      public static int p = 2131100067;
      public static int q = 2131100068;
      public static int r = 2131100069;
      public static int s = 2131100070;
      public static int t = 2131100071;
      public static int u = 2131100072;
      public static int v = 2131100121;
      public static int w = 2131100122;
      public static int x = 2131100123;
      public static int y = 2131100129;
      public static int z = 2131100137;
      public static int A = 2131100138;
      public static int B = 2131100139;
      public static int C = 2131100140;
      public static int D = 2131100141;
      public static int E = 2131100142;
      public static int F = 2131100143;
      public static int G = 2131100144;
      public static int H = 2131100145;
      public static int I = 2131100146;
      public static int J = 2131100150;
      public static int K = 2131100151;
      public static int L = 2131100158;
      public static int M = 2131100159;
      public static int N = 2131100160;
      public static int O = 2131100161;
      public static int P = 2131100163;
      public static int Q = 2131100164;
      public static int R = 2131100165;
      public static int S = 2131100167;
      public static int T = 2131100199;
      public static int U = 2131100200;
      public static int V = 2131100202;
      public static int W = 2131100206;
      public static int X = 2131100207;
      public static int Y = 2131100208;
      public static int Z = 2131100219;
      public static int a0 = 2131100220;
      public static int b0 = 2131100221;
      public static int c0 = 2131100222;
      public static int d0 = 2131100223;
      public static int e0 = 2131100224;
      public static int f0 = 2131100246;
      public static int g0 = 2131100248;
      public static int h0 = 2131100266;
      public static int i0 = 2131100277;
      public static int j0 = 2131100279;
      public static int k0 = 2131100290;
      public static int l0 = 2131100311;
      public static int m0 = 2131100322;
      public static int n0 = 2131100328;
      public static int o0 = 2131100334;
      public static int p0 = 2131100335;
      public static int q0 = 2131100336;
      public static int r0 = 2131100337;
      public static int s0 = 2131100342;
      public static int t0 = 2131100347;
   }

   public static final class drawable {
      public static int a = 2131165361;
      public static int b = 2131165370;
      public static int c = 2131165465;
      public static int d = 2131165467;
      public static int e = 2131165475;
      public static int f = 2131165476;
      public static int g = 2131165477;
      public static int h = 2131165486;
      public static int i = 2131165487;
      public static int j = 2131165489;
      public static int k = 2131165495;
      public static int l = 2131165511;
   }

   public static final class id {
      public static int A = 2131296698;
      public static int B = 2131296699;
      public static int C = 2131296700;
      public static int D = 2131296707;
      public static int E = 2131296709;
      public static int F = 2131296710;
      public static int G = 2131296711;
      public static int H = 2131296712;
      public static int I = 2131296714;
      public static int J = 2131296715;
      public static int K = 2131296716;
      public static int L = 2131296717;
      public static int M = 2131296718;
      public static int N = 2131296719;
      public static int O = 2131296722;
      public static int P = 2131296723;
      public static int Q = 2131296724;
      public static int R = 2131296725;
      public static int S = 2131296726;
      public static int T = 2131296729;
      public static int U = 2131296731;
      public static int V = 2131296732;
      public static int W = 2131296733;
      public static int X = 2131296734;
      public static int Y = 2131296735;
      public static int Z = 2131296750;
      public static int a = 2131296400;
      public static int a0 = 2131296751;
      public static int b = 2131296419;
      public static int b0 = 2131296752;
      public static int c = 2131296421;
      public static int c0 = 2131296753;
      public static int d = 2131296451;
      public static int d0 = 2131296754;
      public static int e = 2131296461;
      public static int e0 = 2131296755;
      public static int f = 2131296494;
      public static int f0 = 2131296854;
      public static int g = 2131296496;
      public static int g0 = 2131296906;
      public static int h = 2131296497;
      public static int h0 = 2131296922;
      public static int i = 2131296579;
      public static int i0 = 2131296923;
      public static int j = 2131296593;
      public static int j0 = 2131297002;
      public static int k = 2131296615;
      public static int k0 = 2131297003;
      public static int l = 2131296675;
      public static int l0 = 2131297007;
      public static int m = 2131296683;
      public static int m0 = 2131297008;
      public static int n = 2131296684;
      public static int n0 = 2131297009;
      public static int o = 2131296685;
      public static int o0 = 2131297010;
      public static int p = 2131296686;
      public static int p0 = 2131297011;
      public static int q = 2131296687;
      public static int q0 = 2131297012;
      public static int r = 2131296688;
      public static int r0 = 2131297034;
      public static int s = 2131296689;
      public static int s0 = 2131297058;
      public static int t = 2131296690;
      public static int t0 = 2131297071;
      public static int u = 2131296691;
      public static int v = 2131296692;
      public static int w = 2131296693;
      public static int x = 2131296694;
      public static int y = 2131296695;
      public static int z = 2131296697;
   }

   public static final class integer {
      public static int a = 2131361794;
      public static int b = 2131361823;
      public static int c = 2131361835;
   }

   public static final class interpolator {
   }

   public static final class layout {
      public static int a = 2131492903;
      public static int b = 2131492904;
      public static int c = 2131492907;
      public static int d = 2131492908;
      public static int e = 2131492910;
      public static int f = 2131492912;
      public static int g = 2131492913;
      public static int h = 2131492915;
      public static int i = 2131492916;
      public static int j = 2131492917;
      public static int k = 2131492992;
      public static int l = 2131492998;
      public static int m = 2131492999;
      public static int n = 2131493000;
      public static int o = 2131493002;
      public static int p = 2131493003;
      public static int q = 2131493004;
      public static int r = 2131493005;
      public static int s = 2131493013;
      public static int t = 2131493014;
      public static int u = 2131493015;
      public static int v = 2131493017;
      public static int w = 2131493019;
      public static int x = 2131493022;
      public static int y = 2131493023;
      public static int z = 2131493026;
      public static int A = 2131493028;
      public static int B = 2131493029;
      public static int C = 2131493035;
      public static int D = 2131493036;
   }

   public static final class plurals {
      public static int a = 2131755008;
   }

   public static final class string {
      public static int a = 2131886117;
      public static int b = 2131886128;
      public static int c = 2131886129;
      public static int d = 2131886130;
      public static int e = 2131886135;
      public static int f = 2131886199;
      public static int g = 2131886203;
      public static int h = 2131886229;
      public static int i = 2131886250;
      public static int j = 2131886251;
      public static int k = 2131886252;
      public static int l = 2131886253;
      public static int m = 2131886254;
      public static int n = 2131886260;
      public static int o = 2131886261;
      public static int p = 2131886262;
      public static int q = 2131886264;
      public static int r = 2131886265;
      public static int s = 2131886266;
      public static int t = 2131886269;
      public static int u = 2131886287;
      public static int v = 2131886296;
      public static int w = 2131886297;
      public static int x = 2131886298;
      public static int y = 2131886299;
      public static int z = 2131886300;
      public static int A = 2131886301;
      public static int B = 2131886304;
      public static int C = 2131886305;
      public static int D = 2131886306;
      public static int E = 2131886309;
      public static int F = 2131886311;
      public static int G = 2131886312;
      public static int H = 2131886313;
      public static int I = 2131886314;
      public static int J = 2131886315;
      public static int K = 2131886316;
      public static int L = 2131886317;
      public static int M = 2131886318;
      public static int N = 2131886319;
      public static int O = 2131886320;
      public static int P = 2131886321;
      public static int Q = 2131886322;
      public static int R = 2131886323;
      public static int S = 2131886325;
      public static int T = 2131886327;
      public static int U = 2131886331;
      public static int V = 2131886332;
      public static int W = 2131886333;
      public static int X = 2131886334;
      public static int Y = 2131886335;
      public static int Z = 2131886336;
      public static int a0 = 2131886337;
      public static int b0 = 2131886338;
      public static int c0 = 2131886392;
      public static int d0 = 2131886437;
   }

   public static final class style {
      public static int a = 2131951921;
      public static int b = 2131951924;
      public static int c = 2131952021;
      public static int d = 2131952070;
      public static int e = 2131952117;
      public static int f = 2131952312;
      public static int g = 2131952174;
      public static int h = 2131952203;
      public static int i = 2131952373;
      public static int j = 2131952438;
      public static int k = 2131952440;
      public static int l = 2131952441;
      public static int m = 2131952442;
      public static int n = 2131952443;
      public static int o = 2131952446;
      public static int p = 2131952447;
      public static int q = 2131952448;
      public static int r = 2131952463;
      public static int s = 2131952507;
      public static int t = 2131952577;
      public static int u = 2131952579;
      public static int v = 2131952582;
      public static int w = 2131952620;
      public static int x = 2131952621;
      public static int y = 2131952629;
      public static int z = 2131952641;
      public static int A = 2131952647;
      public static int B = 2131952643;
      public static int C = 2131952648;
      public static int D = 2131952653;
      public static int E = 2131952654;
      public static int F = 2131952655;
      public static int G = 2131952657;
      public static int H = 2131952660;
      public static int I = 2131952661;
      public static int J = 2131952662;
      public static int K = 2131952686;
      public static int L = 2131952697;
      public static int M = 2131952698;
      public static int N = 2131952699;
      public static int O = 2131952719;
      public static int P = 2131952721;
      public static int Q = 2131952729;
      public static int R = 2131952733;
   }

   public static final class styleable {
      public static int A0 = 3;
      public static int A1 = 4;
      public static int A2 = 15;
      public static int A3 = 15;
      public static int A4;
      public static int A5 = 7;
      public static int A6 = 3;
      public static int A7 = 55;
      public static int B0 = 4;
      public static int B1 = 5;
      public static int B2 = 16;
      public static int B3 = 16;
      public static int B4 = 1;
      public static int B5 = 8;
      public static int B6 = 4;
      public static int B7 = 56;
      public static int C0 = 5;
      public static int C1 = 6;
      public static int C3 = 19;
      public static int C4 = 2;
      public static int C5 = 9;
      public static int C6 = 5;
      public static int C7 = 57;
      public static int D0 = 6;
      public static int D1 = 7;
      public static int D2;
      public static int D3 = 20;
      public static int D6 = 6;
      public static int D7 = 58;
      public static int E0 = 7;
      public static int E1 = 8;
      public static int E3 = 21;
      public static int E4;
      public static int E6 = 7;
      public static int E7 = 59;
      public static int F0 = 8;
      public static int F1 = 9;
      public static int F4 = 1;
      public static int F5 = 2;
      public static int F6 = 8;
      public static int F7 = 62;
      public static int G;
      public static int G0 = 9;
      public static int G1 = 10;
      public static int G3;
      public static int G4 = 2;
      public static int G5 = 3;
      public static int G6 = 9;
      public static int G7 = 63;
      public static int H = 1;
      public static int H0 = 10;
      public static int H1 = 11;
      public static int H3 = 1;
      public static int H5 = 4;
      public static int H6 = 10;
      public static int H7 = 64;
      public static int I = 2;
      public static int I0 = 11;
      public static int I1 = 12;
      public static int I2;
      public static int I3 = 2;
      public static int I4;
      public static int I5 = 5;
      public static int I6 = 11;
      public static int I7 = 65;
      public static int J = 3;
      public static int J0 = 12;
      public static int J1 = 13;
      public static int J2 = 1;
      public static int J3 = 3;
      public static int J4 = 1;
      public static int J5 = 6;
      public static int J6 = 12;
      public static int J7 = 66;
      public static int K = 4;
      public static int K0 = 13;
      public static int K1 = 14;
      public static int K2 = 2;
      public static int K6 = 13;
      public static int K7 = 67;
      public static int L = 5;
      public static int L0 = 14;
      public static int L1 = 15;
      public static int L3 = 1;
      public static int L4;
      public static int L6 = 14;
      public static int L7 = 68;
      public static int M = 6;
      public static int M0 = 15;
      public static int M1 = 16;
      public static int M3 = 2;
      public static int M4 = 1;
      public static int M6 = 15;
      public static int M7 = 69;
      public static int N = 7;
      public static int N0 = 16;
      public static int N1 = 17;
      public static int N3 = 3;
      public static int N4 = 2;
      public static int N5;
      public static int N6 = 16;
      public static int N7 = 70;
      public static int O = 8;
      public static int O0 = 17;
      public static int O1 = 18;
      public static int O3 = 4;
      public static int O4 = 3;
      public static int O5 = 1;
      public static int O6 = 17;
      public static int O7 = 71;
      public static int P = 9;
      public static int P0 = 18;
      public static int P1 = 19;
      public static int P3 = 6;
      public static int P4 = 4;
      public static int P5 = 2;
      public static int P6 = 18;
      public static int Q = 10;
      public static int Q0 = 19;
      public static int Q1 = 20;
      public static int Q3 = 7;
      public static int Q5 = 3;
      public static int Q6 = 19;
      public static int Q7;
      public static int R = 11;
      public static int R0 = 20;
      public static int R1 = 21;
      public static int R3 = 8;
      public static int R5 = 4;
      public static int R6 = 20;
      public static int R7 = 1;
      public static int S0 = 21;
      public static int S1 = 22;
      public static int S3 = 9;
      public static int S5 = 5;
      public static int S6 = 21;
      public static int S7 = 2;
      public static int T0 = 22;
      public static int T1 = 23;
      public static int T5 = 6;
      public static int T6 = 22;
      public static int U0 = 23;
      public static int U3;
      public static int U5 = 7;
      public static int U6 = 23;
      public static int V0 = 24;
      public static int V1;
      public static int V3 = 1;
      public static int V5 = 8;
      public static int V6 = 24;
      public static int V7;
      public static int W;
      public static int W0 = 25;
      public static int W1 = 1;
      public static int W3 = 2;
      public static int W5 = 9;
      public static int W6 = 25;
      public static int W7 = 1;
      public static int X = 1;
      public static int X0 = 26;
      public static int X3 = 3;
      public static int X6 = 26;
      public static int X7 = 2;
      public static int Y = 2;
      public static int Y0 = 27;
      public static int Y3 = 4;
      public static int Y6 = 27;
      public static int Y7 = 3;
      public static int Z = 3;
      public static int Z0 = 28;
      public static int Z3 = 5;
      public static int Z6 = 28;
      public static int Z7 = 4;
      public static int a0 = 4;
      public static int a1 = 29;
      public static int a4 = 6;
      public static int a7 = 29;
      public static int a8 = 5;
      public static int b0 = 5;
      public static int b1 = 30;
      public static int b4 = 7;
      public static int b7 = 30;
      public static int b8 = 6;
      public static int c0 = 6;
      public static int c1 = 31;
      public static int c4 = 8;
      public static int c7 = 31;
      public static int c8 = 7;
      public static int d0 = 7;
      public static int d1 = 32;
      public static int d4 = 9;
      public static int d7 = 32;
      public static int e0 = 8;
      public static int e1 = 33;
      public static int e3;
      public static int e7 = 33;
      public static int f0 = 9;
      public static int f1 = 34;
      public static int f3 = 1;
      public static int f7 = 34;
      public static int g0 = 10;
      public static int g1 = 35;
      public static int g3 = 2;
      public static int g4;
      public static int g7 = 35;
      public static int h0 = 11;
      public static int h1 = 36;
      public static int h3 = 3;
      public static int h4 = 1;
      public static int h6;
      public static int h7 = 36;
      public static int i0 = 12;
      public static int i1 = 37;
      public static int i3 = 4;
      public static int i4 = 2;
      public static int i6 = 1;
      public static int i7 = 37;
      public static int j0 = 13;
      public static int j1 = 39;
      public static int j3 = 5;
      public static int j4 = 3;
      public static int j5;
      public static int j6 = 2;
      public static int j7 = 38;
      public static int k0 = 14;
      public static int k1 = 40;
      public static int k2;
      public static int k4 = 4;
      public static int k6 = 3;
      public static int k7 = 39;
      public static int l;
      public static int l0 = 15;
      public static int l1 = 41;
      public static int l2 = 1;
      public static int l3;
      public static int l4 = 6;
      public static int l6 = 4;
      public static int l7 = 40;
      public static int m = 1;
      public static int m0 = 16;
      public static int m3 = 1;
      public static int m4 = 7;
      public static int m6 = 5;
      public static int m7 = 41;
      public static int n = 2;
      public static int n0 = 17;
      public static int n2;
      public static int n3 = 2;
      public static int n4 = 8;
      public static int n6 = 6;
      public static int n7 = 42;
      public static int o = 3;
      public static int o0 = 18;
      public static int o2 = 1;
      public static int o3 = 3;
      public static int o4 = 9;
      public static int o6 = 7;
      public static int o7 = 43;
      public static int p = 4;
      public static int p0 = 19;
      public static int p1;
      public static int p2 = 2;
      public static int p3 = 4;
      public static int p4 = 10;
      public static int p5;
      public static int p6 = 8;
      public static int p7 = 44;
      public static int q = 5;
      public static int q0 = 20;
      public static int q1 = 1;
      public static int q2 = 3;
      public static int q3 = 5;
      public static int q6 = 9;
      public static int q7 = 45;
      public static int r = 6;
      public static int r0 = 21;
      public static int r2 = 4;
      public static int r3 = 6;
      public static int r6 = 10;
      public static int r7 = 46;
      public static int s = 7;
      public static int s0 = 23;
      public static int s1;
      public static int s2 = 5;
      public static int s3 = 7;
      public static int s6 = 12;
      public static int s7 = 47;
      public static int t = 8;
      public static int t1 = 1;
      public static int t2 = 6;
      public static int t3 = 8;
      public static int t4;
      public static int t5;
      public static int t6 = 14;
      public static int t7 = 48;
      public static int u1 = 2;
      public static int u2 = 7;
      public static int u3 = 9;
      public static int u4 = 1;
      public static int u5 = 1;
      public static int u7 = 49;
      public static int v2 = 8;
      public static int v3 = 10;
      public static int v5 = 2;
      public static int v6;
      public static int v7 = 50;
      public static int w;
      public static int w1;
      public static int w2 = 9;
      public static int w3 = 11;
      public static int w4;
      public static int w5 = 3;
      public static int w7 = 51;
      public static int x = 1;
      public static int x1 = 1;
      public static int x2 = 10;
      public static int x3 = 12;
      public static int x4 = 1;
      public static int x5 = 4;
      public static int x6;
      public static int x7 = 52;
      public static int y = 2;
      public static int y0;
      public static int y1 = 2;
      public static int y2 = 11;
      public static int y3 = 13;
      public static int y5 = 5;
      public static int y6 = 1;
      public static int y7 = 53;
      public static int z0 = 1;
      public static int z1 = 3;
      public static int z2 = 12;
      public static int z3 = 14;
      public static int z5 = 6;
      public static int z6 = 2;
      public static int z7 = 54;
      public static int[] a = new int[]{2130903111, 2130903118, 2130903119, 2130903326, 2130903327, 2130903328, 2130903329,
            2130903330, 2130903331, 2130903370, 2130903389, 2130903390, 2130903425, 2130903555, 2130903563,
            2130903569, 2130903570, 2130903574, 2130903593, 2130903615, 2130903751, 2130903880, 2130903929,
            2130903936, 2130903937, 2130904061, 2130904065, 2130904197, 2130904211};
      public static int[] b = new int[]{16842931};
      public static int[] c = new int[]{16843071};
      public static int[] d = new int[0];
      public static int[] e = new int[]{2130903111, 2130903118, 2130903260, 2130903555, 2130904065, 2130904211};
      public static int[] f = new int[]{2130903452, 2130903599};
      public static int[] g = new int[]{16842994, 2130903175, 2130903178, 2130903740, 2130903741, 2130903876, 2130904004,
            2130904012};
      public static int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      public static int[] i = new int[]{16842960, 16843161};
      public static int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
      public static int[] k = new int[]{16842964, 16843919, 16844096, 2130903425, 2130903453, 2130903729, 2130903730,
            2130903731, 2130904051};
      public static int[] u = new int[]{2130904042, 2130904043, 2130904047, 2130904048};
      public static int[] v = new int[]{2130903724, 2130903725, 2130903726};
      public static int[] z = new int[0];
      public static int[] A = new int[]{16843033, 2130904031, 2130904194, 2130904195};
      public static int[] B = new int[]{16843074, 2130904189, 2130904190, 2130904191};
      public static int[] C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      public static int[] D = new int[]{16842804, 2130903105, 2130903106, 2130903107, 2130903108, 2130903109, 2130903406,
            2130903407, 2130903408, 2130903409, 2130903411, 2130903412, 2130903413, 2130903414, 2130903429,
            2130903485, 2130903523, 2130903532, 2130903644, 2130903733, 2130904108, 2130904163};
      public static int[] E = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046,
            2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054,
            2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
            2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071,
            2130903072, 2130903073, 2130903074, 2130903078, 2130903080, 2130903081, 2130903082, 2130903083,
            2130903103, 2130903148, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903180,
            2130903181, 2130903207, 2130903218, 2130903273, 2130903274, 2130903275, 2130903277, 2130903278,
            2130903279, 2130903280, 2130903299, 2130903301, 2130903312, 2130903341, 2130903386, 2130903387,
            2130903388, 2130903395, 2130903400, 2130903418, 2130903419, 2130903422, 2130903423, 2130903424,
            2130903569, 2130903587, 2130903736, 2130903737, 2130903738, 2130903739, 2130903742, 2130903743,
            2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903906,
            2130903907, 2130903908, 2130903928, 2130903930, 2130903945, 2130903947, 2130903948, 2130903949,
            2130903974, 2130903975, 2130903976, 2130903977, 2130904022, 2130904023, 2130904073, 2130904131,
            2130904133, 2130904134, 2130904135, 2130904137, 2130904138, 2130904139, 2130904140, 2130904151,
            2130904152, 2130904214, 2130904215, 2130904217, 2130904218, 2130904254, 2130904268, 2130904269,
            2130904270, 2130904271, 2130904272, 2130904273, 2130904274, 2130904275, 2130904276, 2130904277};
      public static int[] F = new int[]{2130903112, 2130903122, 2130903123, 2130903125, 2130903126, 2130903127, 2130903571,
            2130903572, 2130903807, 2130903886, 2130904252, 2130904253};
      public static int[] S = new int[]{16843065, 2130903560, 2130903594, 2130903820, 2130903994, 2130903996, 2130904226,
            2130904229, 2130904234};
      public static int[] T = new int[]{2130903079, 2130903120, 2130903425, 2130903471, 2130903472, 2130903473, 2130903474,
            2130903475, 2130903476, 2130903477, 2130903564, 2130903816, 2130903879, 2130903898, 2130903900,
            2130903901, 2130903959};
      public static int[] U = new int[]{16843072, 2130903316, 2130903609};
      public static int[] V = new int[]{16843039, 16843040, 16843840, 2130903120, 2130903134, 2130903135, 2130903136,
            2130903137, 2130903138, 2130903140, 2130903141, 2130903142, 2130903143, 2130903550, 2130903756,
            2130903757, 2130903758, 2130903898, 2130903900, 2130903901, 2130903904, 2130903981, 2130903989,
            2130903993};
      public static int[] t0 = new int[]{2130903086};
      public static int[] u0 = new int[]{2130903943, 2130903992};
      public static int[] v0 = new int[]{16843071, 16843072, 2130903184, 2130903185, 2130903186, 2130903188, 2130903189,
            2130903190, 2130903332, 2130903333, 2130903335, 2130903336, 2130903338};
      public static int[] w0 = new int[]{16843016, 2130903204, 2130903205, 2130903206};
      public static int[] x0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903210,
            2130903211, 2130903215, 2130903216, 2130903219, 2130903220, 2130903221, 2130903223, 2130903224,
            2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903234, 2130903235, 2130903236,
            2130903238, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259,
            2130903441, 2130903561, 2130903575, 2130903579, 2130903961, 2130903981, 2130903989, 2130904001,
            2130904153, 2130904168};
      public static int[] m1 = new int[]{2130903209, 2130903230, 2130903231, 2130903232, 2130903978, 2130904013, 2130904014};
      public static int[] n1 = new int[]{2130903595, 2130903597, 2130903598};
      public static int[] o1 = new int[]{2130903249, 2130903252};
      public static int[] r1 = new int[]{2130903250, 2130903787, 2130903979};
      public static int[] v1 = new int[]{2130903264, 2130903265, 2130903266, 2130903339, 2130903455, 2130903456, 2130903457,
            2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903470, 2130903534, 2130903811,
            2130903968, 2130903970, 2130904052, 2130904197, 2130904199, 2130904200, 2130904207, 2130904210,
            2130904213};
      public static int[] U1 = new int[]{2130903654, 2130903655};
      public static int[] X1 = new int[]{16843173, 16843551, 16844359, 2130903087, 2130903640};
      public static int[] Y1 = new int[]{16843015, 2130903172, 2130903182, 2130903183};
      public static int[] Z1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903090,
            2130903093, 2130903129, 2130903130, 2130903131, 2130903203, 2130903321, 2130903322, 2130903405,
            2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
            2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903517, 2130903518, 2130903519,
            2130903520, 2130903521, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661,
            2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669,
            2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677,
            2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685,
            2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693,
            2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701,
            2130903703, 2130903704, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713,
            2130903714, 2130903717, 2130903728, 2130903870, 2130903871, 2130903914, 2130903921, 2130903926,
            2130903938, 2130903939, 2130903940, 2130904237, 2130904239, 2130904241, 2130904259};
      public static int[] a2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903129, 2130903130,
            2130903131, 2130903203, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903318,
            2130903321, 2130903322, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508,
            2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903517,
            2130903518, 2130903519, 2130903520, 2130903521, 2130903647, 2130903656, 2130903657, 2130903658,
            2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666,
            2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674,
            2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682,
            2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
            2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698,
            2130903699, 2130903700, 2130903701, 2130903703, 2130903704, 2130903708, 2130903709, 2130903710,
            2130903711, 2130903712, 2130903713, 2130903714, 2130903717, 2130903722, 2130903728};
      public static int[] b2 = new int[]{2130903324, 2130903925};
      public static int[] c2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130903090, 2130903093, 2130903129, 2130903130, 2130903131, 2130903203, 2130903317,
            2130903321, 2130903322, 2130903385, 2130903405, 2130903503, 2130903504, 2130903505, 2130903506,
            2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514,
            2130903515, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903656, 2130903657,
            2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665,
            2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673,
            2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682,
            2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
            2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903698, 2130903699,
            2130903700, 2130903701, 2130903703, 2130903704, 2130903708, 2130903709, 2130903710, 2130903711,
            2130903712, 2130903713, 2130903714, 2130903717, 2130903728, 2130903870, 2130903871, 2130903914,
            2130903921, 2130903926, 2130903940, 2130904239, 2130904241};
      public static int[] d2 = new int[]{2130903639, 2130904050};
      public static int[] e2 = new int[]{16842931, 2130903651, 2130903652, 2130903653, 2130903702, 2130903715, 2130903716};
      public static int[] f2 = new int[]{2130903101, 2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369,
            2130903371, 2130903372, 2130903373, 2130903818};
      public static int[] g2 = new int[]{2130903098, 2130903099, 2130903128, 2130903272, 2130903410, 2130903549, 2130904021,
            2130904174};
      public static int[] h2 = new int[]{2130903425};
      public static int[] i2 = new int[]{2130903263, 2130903425, 2130903463, 2130903464, 2130903561, 2130904001, 2130904005};
      public static int[] j2 = new int[]{2130903132, 2130903133};
      public static int[] m2 = new int[]{16842766, 2130903120, 2130903121, 2130903147, 2130903425, 2130903441, 2130903478,
            2130903479, 2130903561, 2130903573, 2130903809, 2130903935, 2130903961, 2130903981, 2130903989,
            2130904001, 2130904248};
      public static int[] C2 = new int[]{2130903132};
      public static int[] E2 = new int[]{2130903626, 2130903734};
      public static int[] F2 = new int[]{2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530};
      public static int[] G2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903522, 2130903531, 2130903532,
            2130903533, 2130904246};
      public static int[] H2 = new int[]{16843017, 16843264, 2130903536};
      public static int[] L2 = new int[]{16842755, 16842960, 16842961};
      public static int[] M2 = new int[]{16842755, 16842961};
      public static int[] N2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
      public static int[] O2 = new int[]{16843173, 16844052};
      public static int[] P2 = new int[]{2130903089, 2130903144, 2130903166, 2130903340, 2130903361, 2130903588, 2130903589,
            2130903590, 2130903591, 2130903896, 2130903963, 2130903964, 2130903965, 2130904261};
      public static int[] Q2 = new int[]{2130903756, 2130903757, 2130903758, 2130903898, 2130903900, 2130903901, 2130903904};
      public static int[] R2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130903363, 2130903548, 2130903870, 2130903872, 2130904237,
            2130904239, 2130904241};
      public static int[] S2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130903363, 2130903548, 2130903870, 2130903872, 2130904239, 2130904241, 2130904263,
            2130904264, 2130904265, 2130904266, 2130904267};
      public static int[] T2 = new int[]{2130903363, 2130903405, 2130903548, 2130903637, 2130903872, 2130903914, 2130903916,
            2130903917, 2130903918, 2130903919, 2130904015, 2130904239};
      public static int[] U2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130903363, 2130903548, 2130903870, 2130903872, 2130904239, 2130904241, 2130904262,
            2130904263, 2130904264, 2130904265, 2130904266};
      public static int[] V2 = new int[]{2130903548, 2130903872, 2130903873, 2130903874, 2130903888, 2130903890, 2130903891,
            2130904243, 2130904244, 2130904245, 2130904256, 2130904257, 2130904258};
      public static int[] W2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130903129, 2130903130, 2130903131, 2130903203, 2130903321, 2130903322, 2130903656,
            2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664,
            2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672,
            2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
            2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688,
            2130903689, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697,
            2130903698, 2130903699, 2130903700, 2130903701, 2130903703, 2130903704, 2130903708, 2130903709,
            2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903717, 2130903728, 2130903808,
            2130903813, 2130903819, 2130903823};
      public static int[] X2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903390, 2130903398, 2130903814,
            2130904000};
      public static int[] Y2 = new int[]{16842931, 16842996, 16842997, 16843137};
      public static int[] Z2 = new int[]{2130903592, 2130903596};
      public static int[] a3 = new int[]{16843436, 16843437};
      public static int[] b3 = new int[]{2130903113, 2130903114, 2130903115, 2130903116};
      public static int[] c3 = new int[]{2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764};
      public static int[] d3 = new int[]{16843296, 16843916, 2130904008, 2130904009, 2130904010, 2130904011};
      public static int[] k3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903120, 2130903121,
            2130903349, 2130903425, 2130903574, 2130903576, 2130903577, 2130903578, 2130903580, 2130903581,
            2130903961, 2130903981, 2130903989, 2130904053, 2130904054, 2130904212};
      public static int[] F3 = new int[]{16842766, 2130903208, 2130903978, 2130904014};
      public static int[] K3 = new int[]{16843277, 2130903374, 2130903375, 2130903376, 2130903377, 2130903885, 2130903946,
            2130904278, 2130904279, 2130904280};
      public static int[] T3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903607, 2130903619, 2130903620,
            2130903627, 2130903628, 2130903632};
      public static int[] e4 = new int[]{16843237, 2130903187, 2130903210, 2130903212, 2130903213, 2130903214, 2130903215,
            2130903961, 2130903981, 2130903989, 2130904044, 2130904053, 2130904054};
      public static int[] f4 = new int[]{16843015, 2130903172, 2130903174, 2130903176, 2130903177, 2130903182, 2130903202,
            2130903217, 2130903442, 2130903449, 2130904250};
      public static int[] q4 = new int[]{2130904045, 2130904046};
      public static int[] r4 = new int[]{2130903391, 2130903396, 2130903397, 2130903399, 2130903645};
      public static int[] s4 = new int[]{2130903182, 2130904250};
      public static int[] v4 = new int[]{2130903981, 2130903989};
      public static int[] y4 = new int[]{2130904177, 2130904178, 2130904179, 2130904230, 2130904231, 2130904232};
      public static int[] z4 = new int[]{16843958, 16844159, 2130903733};
      public static int[] D4 = new int[]{16842804, 16844159, 2130903733};
      public static int[] H4 = new int[]{2130903251, 2130903638};
      public static int[] K4 = new int[]{2130903752, 2130903754, 2130903879, 2130904062, 2130904198};
      public static int[] Q4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      public static int[] R4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903088,
            2130903325, 2130903580, 2130903581, 2130903887, 2130903995, 2130904220};
      public static int[] S4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903934,
            2130904055};
      public static int[] T4 = new int[]{2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829};
      public static int[] U4 = new int[]{2130903090, 2130903093, 2130903405, 2130903869, 2130903871, 2130903914, 2130903938,
            2130903939, 2130903940, 2130904239};
      public static int[] V4 = new int[]{2130903889, 2130903892};
      public static int[] W4 = new int[]{2130903096, 2130903362, 2130903647, 2130903830, 2130903870, 2130904002};
      public static int[] X4 = new int[]{2130903378, 2130903648};
      public static int[] Y4 = new int[]{2130904105, 2130904106, 2130904107};
      public static int[] Z4 = new int[]{16843093, 16843097, 16843173, 2130903755, 2130903981};
      public static int[] a5 = new int[]{2130903120, 2130903425, 2130903605, 2130903606, 2130903611, 2130903612, 2130903616,
            2130903617, 2130903618, 2130903630, 2130903631, 2130903632, 2130903643, 2130903815};
      public static int[] b5 = new int[]{2130903554, 2130903614, 2130903817, 2130903898, 2130903904};
      public static int[] c5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903150, 2130903396, 2130903397,
            2130903416, 2130903425, 2130903554, 2130903606, 2130903608, 2130903610, 2130903611, 2130903612,
            2130903613, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624,
            2130903625, 2130903629, 2130903632, 2130903633, 2130903815, 2130903981, 2130903989, 2130904056,
            2130904057, 2130904058, 2130904059, 2130904221};
      public static int[] d5 = new int[]{2130903248, 2130904104};
      public static int[] e5 = new int[]{2130903102, 2130903401, 2130903403, 2130903404, 2130903732, 2130903804, 2130903812,
            2130903875, 2130903883, 2130903894, 2130903962, 2130904025, 2130904026, 2130904027, 2130904028,
            2130904029, 2130904222, 2130904223, 2130904224};
      public static int[] f5 = new int[]{16843126, 16843465, 2130903895};
      public static int[] g5 = new int[]{2130904041};
      public static int[] h5 = new int[]{16842972, 16843551, 2130903690, 2130903870, 2130904259};
      public static int[] i5 = new int[]{2130903787};
      public static int[] k5 = new int[]{2130903821, 2130904251};
      public static int[] l5 = new int[]{2130903897, 2130903903};
      public static int[] m5 = new int[]{16842948, 16842987, 16842993, 2130903480, 2130903481, 2130903482, 2130903483,
            2130903484, 2130903649, 2130903960, 2130904020, 2130904032};
      public static int[] n5 = new int[]{2130903600};
      public static int[] o5 = new int[]{2130903139};
      public static int[] q5 = new int[]{16842804, 16843087, 16843088, 2130903379, 2130903381, 2130903425, 2130903535,
            2130903562, 2130903879, 2130904053, 2130904054, 2130904196};
      public static int[] r5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903091,
            2130903092, 2130903104, 2130903253, 2130903315, 2130903380, 2130903551, 2130903554, 2130903562,
            2130903582, 2130903646, 2130903941, 2130903942, 2130903971, 2130903972, 2130903973, 2130904060,
            2130904069, 2130904249, 2130904260};
      public static int[] s5 = new int[]{2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903350, 2130903351,
            2130903352, 2130903353, 2130903354};
      public static int[] D5 = new int[]{2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338,
            2130903981, 2130903989, 2130904053, 2130904054};
      public static int[] E5 = new int[]{16843039, 16843040, 16843840, 2130903120, 2130903134, 2130903343, 2130903981,
            2130903989};
      public static int[] K5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903552, 2130903553, 2130903641,
            2130903642, 2130903822, 2130904175, 2130904176, 2130904180, 2130904181, 2130904182, 2130904186,
            2130904187, 2130904188, 2130904192, 2130904226, 2130904227, 2130904228, 2130904233};
      public static int[] L5 = new int[]{2130904017, 2130904018, 2130904019};
      public static int[] M5 = new int[]{16843039, 2130903076, 2130903094, 2130903117, 2130903120, 2130903121, 2130903425,
            2130903805, 2130903981, 2130903989};
      public static int[] X5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903929};
      public static int[] Y5 = new int[]{16842960, 2130903323};
      public static int[] Z5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      public static int[] a6 = new int[]{16843161};
      public static int[] b6 = new int[]{2130903382};
      public static int[] c6 = new int[]{16843044, 16843045, 16843074, 2130904003, 2130904024, 2130904071, 2130904072,
            2130904074, 2130904183, 2130904184, 2130904185, 2130904225, 2130904235, 2130904236};
      public static int[] d6 = new int[]{2130904250};
      public static int[] e6 = new int[]{16842754, 16842994, 16843087};
      public static int[] f6 = new int[]{2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081,
            2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089,
            2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904095, 2130904096, 2130904098,
            2130904099, 2130904101, 2130904102, 2130904103};
      public static int[] g6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130903523, 2130903532, 2130904108, 2130904163};
      public static int[] u6 = new int[]{2130904158};
      public static int[] w6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903155,
            2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163,
            2130903164, 2130903165, 2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360,
            2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438,
            2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903450, 2130903451,
            2130903454, 2130903556, 2130903557, 2130903558, 2130903559, 2130903565, 2130903566, 2130903567,
            2130903568, 2130903909, 2130903910, 2130903911, 2130903912, 2130903913, 2130903922, 2130903923,
            2130903924, 2130903931, 2130903932, 2130903933, 2130903981, 2130903989, 2130904034, 2130904035,
            2130904036, 2130904037, 2130904038, 2130904039, 2130904040, 2130904066, 2130904067, 2130904068};
      public static int[] P7 = new int[]{16842804, 2130903439, 2130903440};
      public static int[] T7 = new int[]{16842927, 16843072, 2130903173, 2130903261, 2130903262, 2130903326, 2130903327,
            2130903328, 2130903329, 2130903330, 2130903331, 2130903751, 2130903753, 2130903806, 2130903815,
            2130903877, 2130903878, 2130903929, 2130904061, 2130904063, 2130904064, 2130904197, 2130904201,
            2130904202, 2130904203, 2130904204, 2130904205, 2130904206, 2130904208, 2130904209};
      public static int[] U7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903120};
      public static int[] d8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130904237};
      public static int[] e8 = new int[]{16842960, 2130903110, 2130903319, 2130903320, 2130903420, 2130903648, 2130903867,
            2130903914, 2130904033, 2130904238, 2130904240};
      public static int[] f8 = new int[]{2130903323, 2130903955, 2130903956, 2130903957, 2130903958};
      public static int[] g8 = new int[]{16842752, 16842970, 2130903899, 2130903902, 2130904173};
      public static int[] h8 = new int[]{16842964, 2130903120, 2130903121};
      public static int[] i8 = new int[]{16842948};
      public static int[] j8 = new int[]{16842960, 16842994, 16842995};
   }
}
