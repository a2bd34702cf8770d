// Stand-in for the core library's record Bd01 (table Bd01).
package sam.vo.spc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;

public class Bd01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd01id;
	private Aa65 aa65;
	private Ab20 ab20;
	private Set<Bd011> bd011s = new LinkedHashSet<>();
	private Set<Bd012> bd012s = new LinkedHashSet<>();
	private String bd01codigo;
	private Date bd01di;
	private String bd01du;
	private Integer bd01fase;
	private String bd01listacodmov;
	private String bd01nome;
	private Integer bd01nv;
	private Integer bd01rateio;

	public Long getBd01id() { return bd01id; }
	public void setBd01id(Long bd01id) { this.bd01id = bd01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Set<Bd011> getBd011s() { return bd011s; }
	public void setBd011s(Set<Bd011> bd011s) { this.bd011s = bd011s; }
	public void addToBd011s(Bd011 bd011) { bd011s.add(bd011); }
	public Set<Bd012> getBd012s() { return bd012s; }
	public void setBd012s(Set<Bd012> bd012s) { this.bd012s = bd012s; }
	public void addToBd012s(Bd012 bd012) { bd012s.add(bd012); }
	public String getBd01codigo() { return bd01codigo; }
	public void setBd01codigo(String bd01codigo) { this.bd01codigo = bd01codigo; }
	public Date getBd01di() { return bd01di; }
	public void setBd01di(Date bd01di) { this.bd01di = bd01di; }
	public String getBd01du() { return bd01du; }
	public void setBd01du(String bd01du) { this.bd01du = bd01du; }
	public Integer getBd01fase() { return bd01fase; }
	public void setBd01fase(Integer bd01fase) { this.bd01fase = bd01fase; }
	public String getBd01listacodmov() { return bd01listacodmov; }
	public void setBd01listacodmov(String bd01listacodmov) { this.bd01listacodmov = bd01listacodmov; }
	public String getBd01nome() { return bd01nome; }
	public void setBd01nome(String bd01nome) { this.bd01nome = bd01nome; }
	public Integer getBd01nv() { return bd01nv; }
	public void setBd01nv(Integer bd01nv) { this.bd01nv = bd01nv; }
	public Integer getBd01rateio() { return bd01rateio; }
	public void setBd01rateio(Integer bd01rateio) { this.bd01rateio = bd01rateio; }
}
