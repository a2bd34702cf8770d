// Stand-in for the core library's record Bb10 (table Bb10).
package sam.vo.scq;

import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc02;
import sam.vo.spp.Ba111;

public class Bb10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bb10id;
	private Aa65 aa65;
	private Set<Bb101> bb101s = new LinkedHashSet<>();
	private Set<Bb102> bb102s = new LinkedHashSet<>();
	private Set<Bb103> bb103s = new LinkedHashSet<>();
	private Date bb10data;
	private Date bb10dtaprovdata;
	private Date bb10dtenc;
	private Date bb10dtlct;
	private String bb10du;
	private Time bb10hrenc;
	private Time bb10hrlct;
	private Ab50 bb10item;
	private String bb10just;
	private Integer bb10loteserie;
	private Integer bb10num;
	private Integer bb10nv;
	private String bb10obs;
	private Decimal bb10qt;
	private Decimal bb10qtamostra;
	private Decimal bb10qttolera;
	private Bc02 bb10scq;
	private Integer bb10status;
	private Ba111 bb10subdoc;
	private Aa30 bb10userenc;
	private Aa30 bb10userlct;

	public Long getBb10id() { return bb10id; }
	public void setBb10id(Long bb10id) { this.bb10id = bb10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Bb101> getBb101s() { return bb101s; }
	public void setBb101s(Set<Bb101> bb101s) { this.bb101s = bb101s; }
	public void addToBb101s(Bb101 bb101) { bb101s.add(bb101); }
	public Set<Bb102> getBb102s() { return bb102s; }
	public void setBb102s(Set<Bb102> bb102s) { this.bb102s = bb102s; }
	public void addToBb102s(Bb102 bb102) { bb102s.add(bb102); }
	public Set<Bb103> getBb103s() { return bb103s; }
	public void setBb103s(Set<Bb103> bb103s) { this.bb103s = bb103s; }
	public void addToBb103s(Bb103 bb103) { bb103s.add(bb103); }
	public Date getBb10data() { return bb10data; }
	public void setBb10data(Date bb10data) { this.bb10data = bb10data; }
	public Date getBb10dtaprovdata() { return bb10dtaprovdata; }
	public void setBb10dtaprovdata(Date bb10dtaprovdata) { this.bb10dtaprovdata = bb10dtaprovdata; }
	public Date getBb10dtenc() { return bb10dtenc; }
	public void setBb10dtenc(Date bb10dtenc) { this.bb10dtenc = bb10dtenc; }
	public Date getBb10dtlct() { return bb10dtlct; }
	public void setBb10dtlct(Date bb10dtlct) { this.bb10dtlct = bb10dtlct; }
	public String getBb10du() { return bb10du; }
	public void setBb10du(String bb10du) { this.bb10du = bb10du; }
	public Time getBb10hrenc() { return bb10hrenc; }
	public void setBb10hrenc(Time bb10hrenc) { this.bb10hrenc = bb10hrenc; }
	public Time getBb10hrlct() { return bb10hrlct; }
	public void setBb10hrlct(Time bb10hrlct) { this.bb10hrlct = bb10hrlct; }
	public Ab50 getAb50() { return bb10item; }
	public void setAb50(Ab50 bb10item) { this.bb10item = bb10item; }
	public String getBb10just() { return bb10just; }
	public void setBb10just(String bb10just) { this.bb10just = bb10just; }
	public Integer getBb10loteserie() { return bb10loteserie; }
	public void setBb10loteserie(Integer bb10loteserie) { this.bb10loteserie = bb10loteserie; }
	public Integer getBb10num() { return bb10num; }
	public void setBb10num(Integer bb10num) { this.bb10num = bb10num; }
	public Integer getBb10nv() { return bb10nv; }
	public void setBb10nv(Integer bb10nv) { this.bb10nv = bb10nv; }
	public String getBb10obs() { return bb10obs; }
	public void setBb10obs(String bb10obs) { this.bb10obs = bb10obs; }
	public Decimal getBb10qt() { return bb10qt; }
	public void setBb10qt(Decimal bb10qt) { this.bb10qt = bb10qt; }
	public Decimal getBb10qtamostra() { return bb10qtamostra; }
	public void setBb10qtamostra(Decimal bb10qtamostra) { this.bb10qtamostra = bb10qtamostra; }
	public Decimal getBb10qttolera() { return bb10qttolera; }
	public void setBb10qttolera(Decimal bb10qttolera) { this.bb10qttolera = bb10qttolera; }
	public Bc02 getBc02() { return bb10scq; }
	public void setBc02(Bc02 bb10scq) { this.bb10scq = bb10scq; }
	public Integer getBb10status() { return bb10status; }
	public void setBb10status(Integer bb10status) { this.bb10status = bb10status; }
	public Ba111 getBa111() { return bb10subdoc; }
	public void setBa111(Ba111 bb10subdoc) { this.bb10subdoc = bb10subdoc; }
	public Aa30 getAa30ByBb10userenc() { return bb10userenc; }
	public void setAa30ByBb10userenc(Aa30 bb10userenc) { this.bb10userenc = bb10userenc; }
	public Aa30 getAa30ByBb10userlct() { return bb10userlct; }
	public void setAa30ByBb10userlct(Aa30 bb10userlct) { this.bb10userlct = bb10userlct; }
}
