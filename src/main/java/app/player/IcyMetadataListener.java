/*
 * Ignores every player callback except X, the timed-metadata callback. X logs each metadata entry
 * and, for i1.c_2 entries, stores their f and e values as "url" and "title" in the streamInfo of
 * the RadioPlayer reached through StreamPlayer.instance. StreamPlayer adds its single instance of
 * this class to player.h on every preparePlayer call.
 */
package app.player;

import c2.h_2;

import f2.l_2;
import f2.q_2;

import java.util.List;

import m0.a0_2;
import m0.b0_2;
import m0.k0_2;
import m0.k_2;
import m0.l0_2;

import n1.e0_2;

import s1.j_2;

import app.radio.RadioPlayer;

public final class IcyMetadataListener implements l_2, o0.f_2, j_2, e1.e_2, q0.b_2, l0_2.b_2 {
	
	public final void H(k_2 error){}
	public final void l(int value){}
	public final void C(){}
	public final void t(int value, l0_2.c_2 from, l0_2.c_2 to){}
	public final void u(e0_2 tracks, h_2 selections){}
	public final void p(){}
	public final void y(){}
	public final void i0(boolean flag){}
	public final void g(){}
	public final void a(boolean flag){}
	public final void F(int value, boolean flag){}
	public final void c(){}
	public final void b(){}
	public final void A(List list){}
	public final void x(boolean flag){}
	public final void d(){}
	public final void W(int first, int second){}
	public final void j(){}
	public final void M(int state){}
	public final void K(b0_2 data){}
	public final void e(q_2 size){}
	public final void n(int value){}
	public final void T(k0_2 parameters){}
	public final void D(int value, boolean flag){}
	public final void f(){}
	public final void s(List list){}
	public final void m(a0_2 mediaItem, int value){}
	
	//timed metadata
	@Override public final void X(e1.a_2 metadata) {
		// metadata.d holds the entries; its length is logged before they are walked in order.
		androidx.activity.e_2.log("just_audio", "New metadata. Length: " + metadata.d.length);
		for(int i = 0; i < metadata.d.length; i++) {
			final e1.a_2.b_2 entry = metadata.d[i];
			androidx.activity.e_2.log("ICY", "** entry " + i + " **");
			// i1.b_2 entries are only logged; none of their fields reach streamInfo.
			if(entry instanceof i1.b_2) {
				i1.b_2 icyHeaders = (i1.b_2) entry;
				androidx.activity.e_2.log("ICY", "IcyHeaders url " + icyHeaders.g);
				androidx.activity.e_2.log("ICY", "IcyHeaders genre " + icyHeaders.e);
				androidx.activity.e_2.log("ICY", "IcyHeaders name " + icyHeaders.f);
			}else if(entry instanceof i1.c_2) {
				i1.c_2 icyInfo = (i1.c_2) entry;
				androidx.activity.e_2.log("ICY", "IcyInfo url " + icyInfo.f);
				androidx.activity.e_2.log("ICY", "IcyInfo title " + icyInfo.e);
				((RadioPlayer.PlayerCallback) StreamPlayer.instance).player.streamInfo.put("url", icyInfo.f);
				((RadioPlayer.PlayerCallback) StreamPlayer.instance).player.streamInfo.put("title", icyInfo.e);
			}else androidx.activity.e_2.log("ICY", "metadata: " + entry.toString());
		}
	}
}
