// Stand-in for the core library's record Ea40 (table Ea40).
package sam.vo.srf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ea40 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea40id;
	private Aa65 aa65;
	private Set<Ea401> ea401s = new LinkedHashSet<>();
	private Set<Ea402> ea402s = new LinkedHashSet<>();
	private Integer ea40autor;
	private String ea40codmunic;
	private String ea40descr;
	private String ea40du;
	private Integer ea40materia;
	private String ea40num;
	private Integer ea40nv;
	private Integer ea40proc;
	private Date ea40redti;
	private Integer ea40ref;
	private String ea40resumo;
	private Integer ea40tipo;
	private String ea40ufvara;
	private String ea40vara;

	public Long getEa40id() { return ea40id; }
	public void setEa40id(Long ea40id) { this.ea40id = ea40id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ea401> getEa401s() { return ea401s; }
	public void setEa401s(Set<Ea401> ea401s) { this.ea401s = ea401s; }
	public void addToEa401s(Ea401 ea401) { ea401s.add(ea401); }
	public Set<Ea402> getEa402s() { return ea402s; }
	public void setEa402s(Set<Ea402> ea402s) { this.ea402s = ea402s; }
	public void addToEa402s(Ea402 ea402) { ea402s.add(ea402); }
	public Integer getEa40autor() { return ea40autor; }
	public void setEa40autor(Integer ea40autor) { this.ea40autor = ea40autor; }
	public String getEa40codmunic() { return ea40codmunic; }
	public void setEa40codmunic(String ea40codmunic) { this.ea40codmunic = ea40codmunic; }
	public String getEa40descr() { return ea40descr; }
	public void setEa40descr(String ea40descr) { this.ea40descr = ea40descr; }
	public String getEa40du() { return ea40du; }
	public void setEa40du(String ea40du) { this.ea40du = ea40du; }
	public Integer getEa40materia() { return ea40materia; }
	public void setEa40materia(Integer ea40materia) { this.ea40materia = ea40materia; }
	public String getEa40num() { return ea40num; }
	public void setEa40num(String ea40num) { this.ea40num = ea40num; }
	public Integer getEa40nv() { return ea40nv; }
	public void setEa40nv(Integer ea40nv) { this.ea40nv = ea40nv; }
	public Integer getEa40proc() { return ea40proc; }
	public void setEa40proc(Integer ea40proc) { this.ea40proc = ea40proc; }
	public Date getEa40redti() { return ea40redti; }
	public void setEa40redti(Date ea40redti) { this.ea40redti = ea40redti; }
	public Integer getEa40ref() { return ea40ref; }
	public void setEa40ref(Integer ea40ref) { this.ea40ref = ea40ref; }
	public String getEa40resumo() { return ea40resumo; }
	public void setEa40resumo(String ea40resumo) { this.ea40resumo = ea40resumo; }
	public Integer getEa40tipo() { return ea40tipo; }
	public void setEa40tipo(Integer ea40tipo) { this.ea40tipo = ea40tipo; }
	public String getEa40ufvara() { return ea40ufvara; }
	public void setEa40ufvara(String ea40ufvara) { this.ea40ufvara = ea40ufvara; }
	public String getEa40vara() { return ea40vara; }
	public void setEa40vara(String ea40vara) { this.ea40vara = ea40vara; }
}
