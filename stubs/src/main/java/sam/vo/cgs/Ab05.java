// Stand-in for the core library's record Ab05 (table Ab05).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab05id;
	private Aa65 aa65;
	private Set<Ab051> ab051s = new LinkedHashSet<>();
	private Set<Ab052> ab052s = new LinkedHashSet<>();
	private String ab05codigo;
	private String ab05descr;
	private String ab05du;
	private Integer ab05manterdes;
	private Integer ab05nv;
	private Integer ab05reprocessardes;
	private Integer ab05scf5015;
	private String ab05scriptcomp;
	private String ab05scriptedit;
	private Integer ab05scv3001;
	private Integer ab05scv3001ent;
	private Integer ab05scv3002;
	private Integer ab05scv3003;
	private Integer ab05scv3010;
	private Integer ab05scv3014;
	private Integer ab05spv0201;
	private Integer ab05spv0201ent;
	private Integer ab05spv0202;
	private Integer ab05spv0202ent;
	private Integer ab05spv0203;
	private Integer ab05srf0201;
	private Integer ab05srf0201ent;
	private Integer ab05srf1501;
	private Integer ab05srf1501p1;
	private Integer ab05srf1504;
	private Integer ab05srf2001;

	public Long getAb05id() { return ab05id; }
	public void setAb05id(Long ab05id) { this.ab05id = ab05id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab051> getAb051s() { return ab051s; }
	public void setAb051s(Set<Ab051> ab051s) { this.ab051s = ab051s; }
	public void addToAb051s(Ab051 ab051) { ab051s.add(ab051); }
	public Set<Ab052> getAb052s() { return ab052s; }
	public void setAb052s(Set<Ab052> ab052s) { this.ab052s = ab052s; }
	public void addToAb052s(Ab052 ab052) { ab052s.add(ab052); }
	public String getAb05codigo() { return ab05codigo; }
	public void setAb05codigo(String ab05codigo) { this.ab05codigo = ab05codigo; }
	public String getAb05descr() { return ab05descr; }
	public void setAb05descr(String ab05descr) { this.ab05descr = ab05descr; }
	public String getAb05du() { return ab05du; }
	public void setAb05du(String ab05du) { this.ab05du = ab05du; }
	public Integer getAb05manterdes() { return ab05manterdes; }
	public void setAb05manterdes(Integer ab05manterdes) { this.ab05manterdes = ab05manterdes; }
	public Integer getAb05nv() { return ab05nv; }
	public void setAb05nv(Integer ab05nv) { this.ab05nv = ab05nv; }
	public Integer getAb05reprocessardes() { return ab05reprocessardes; }
	public void setAb05reprocessardes(Integer ab05reprocessardes) { this.ab05reprocessardes = ab05reprocessardes; }
	public Integer getAb05scf5015() { return ab05scf5015; }
	public void setAb05scf5015(Integer ab05scf5015) { this.ab05scf5015 = ab05scf5015; }
	public String getAb05scriptcomp() { return ab05scriptcomp; }
	public void setAb05scriptcomp(String ab05scriptcomp) { this.ab05scriptcomp = ab05scriptcomp; }
	public String getAb05scriptedit() { return ab05scriptedit; }
	public void setAb05scriptedit(String ab05scriptedit) { this.ab05scriptedit = ab05scriptedit; }
	public Integer getAb05scv3001() { return ab05scv3001; }
	public void setAb05scv3001(Integer ab05scv3001) { this.ab05scv3001 = ab05scv3001; }
	public Integer getAb05scv3001ent() { return ab05scv3001ent; }
	public void setAb05scv3001ent(Integer ab05scv3001ent) { this.ab05scv3001ent = ab05scv3001ent; }
	public Integer getAb05scv3002() { return ab05scv3002; }
	public void setAb05scv3002(Integer ab05scv3002) { this.ab05scv3002 = ab05scv3002; }
	public Integer getAb05scv3003() { return ab05scv3003; }
	public void setAb05scv3003(Integer ab05scv3003) { this.ab05scv3003 = ab05scv3003; }
	public Integer getAb05scv3010() { return ab05scv3010; }
	public void setAb05scv3010(Integer ab05scv3010) { this.ab05scv3010 = ab05scv3010; }
	public Integer getAb05scv3014() { return ab05scv3014; }
	public void setAb05scv3014(Integer ab05scv3014) { this.ab05scv3014 = ab05scv3014; }
	public Integer getAb05spv0201() { return ab05spv0201; }
	public void setAb05spv0201(Integer ab05spv0201) { this.ab05spv0201 = ab05spv0201; }
	public Integer getAb05spv0201ent() { return ab05spv0201ent; }
	public void setAb05spv0201ent(Integer ab05spv0201ent) { this.ab05spv0201ent = ab05spv0201ent; }
	public Integer getAb05spv0202() { return ab05spv0202; }
	public void setAb05spv0202(Integer ab05spv0202) { this.ab05spv0202 = ab05spv0202; }
	public Integer getAb05spv0202ent() { return ab05spv0202ent; }
	public void setAb05spv0202ent(Integer ab05spv0202ent) { this.ab05spv0202ent = ab05spv0202ent; }
	public Integer getAb05spv0203() { return ab05spv0203; }
	public void setAb05spv0203(Integer ab05spv0203) { this.ab05spv0203 = ab05spv0203; }
	public Integer getAb05srf0201() { return ab05srf0201; }
	public void setAb05srf0201(Integer ab05srf0201) { this.ab05srf0201 = ab05srf0201; }
	public Integer getAb05srf0201ent() { return ab05srf0201ent; }
	public void setAb05srf0201ent(Integer ab05srf0201ent) { this.ab05srf0201ent = ab05srf0201ent; }
	public Integer getAb05srf1501() { return ab05srf1501; }
	public void setAb05srf1501(Integer ab05srf1501) { this.ab05srf1501 = ab05srf1501; }
	public Integer getAb05srf1501p1() { return ab05srf1501p1; }
	public void setAb05srf1501p1(Integer ab05srf1501p1) { this.ab05srf1501p1 = ab05srf1501p1; }
	public Integer getAb05srf1504() { return ab05srf1504; }
	public void setAb05srf1504(Integer ab05srf1504) { this.ab05srf1504 = ab05srf1504; }
	public Integer getAb05srf2001() { return ab05srf2001; }
	public void setAb05srf2001(Integer ab05srf2001) { this.ab05srf2001 = ab05srf2001; }
}
