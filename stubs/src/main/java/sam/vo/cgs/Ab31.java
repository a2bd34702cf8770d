// Stand-in for the core library's record Ab31 (table Ab31).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab31 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab31id;
	private Aa65 aa65;
	private Ab31 ab31;
	private Set<Ab311> ab311s = new LinkedHashSet<>();
	private Set<Ab312> ab312s = new LinkedHashSet<>();
	private Set<Ab313> ab313s = new LinkedHashSet<>();
	private Set<Ab314> ab314s = new LinkedHashSet<>();
	private Integer ab31calcencfin;
	private String ab31codigo;
	private Integer ab31database;
	private Integer ab31databaseprev;
	private Integer ab31descdias;
	private Integer ab31descdtbase;
	private Decimal ab31desctxcond;
	private Date ab31di;
	private Integer ab31diasdatabase1;
	private Integer ab31diasdatabase2;
	private Integer ab31diasdatabase3;
	private Integer ab31diasdatabase4;
	private Integer ab31diasdatabase5;
	private Integer ab31diasdatabase6;
	private Integer ab31diasdatabase7;
	private Integer ab31diasvctonom1;
	private Integer ab31diasvctonom2;
	private Integer ab31diasvctonom3;
	private Integer ab31diasvctonom4;
	private Integer ab31diasvctonom5;
	private Integer ab31diasvctonom6;
	private Integer ab31diasvctonom7;
	private Integer ab31diasvctoreal1;
	private Integer ab31diasvctoreal2;
	private Integer ab31diasvctoreal3;
	private Integer ab31diasvctoreal4;
	private Integer ab31diasvctoreal5;
	private Integer ab31diasvctoreal6;
	private Integer ab31diasvctoreal7;
	private String ab31du;
	private String ab31nome;
	private Integer ab31nv;
	private Decimal ab31parcmin;
	private Integer ab31parcminopcao;
	private Decimal ab31txencfin;
	private Decimal ab31txjuros;
	private Decimal ab31txmulta;
	private Ab80 ab80;

	public Long getAb31id() { return ab31id; }
	public void setAb31id(Long ab31id) { this.ab31id = ab31id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Set<Ab311> getAb311s() { return ab311s; }
	public void setAb311s(Set<Ab311> ab311s) { this.ab311s = ab311s; }
	public void addToAb311s(Ab311 ab311) { ab311s.add(ab311); }
	public Set<Ab312> getAb312s() { return ab312s; }
	public void setAb312s(Set<Ab312> ab312s) { this.ab312s = ab312s; }
	public void addToAb312s(Ab312 ab312) { ab312s.add(ab312); }
	public Set<Ab313> getAb313s() { return ab313s; }
	public void setAb313s(Set<Ab313> ab313s) { this.ab313s = ab313s; }
	public void addToAb313s(Ab313 ab313) { ab313s.add(ab313); }
	public Set<Ab314> getAb314s() { return ab314s; }
	public void setAb314s(Set<Ab314> ab314s) { this.ab314s = ab314s; }
	public void addToAb314s(Ab314 ab314) { ab314s.add(ab314); }
	public Integer getAb31calcencfin() { return ab31calcencfin; }
	public void setAb31calcencfin(Integer ab31calcencfin) { this.ab31calcencfin = ab31calcencfin; }
	public String getAb31codigo() { return ab31codigo; }
	public void setAb31codigo(String ab31codigo) { this.ab31codigo = ab31codigo; }
	public Integer getAb31database() { return ab31database; }
	public void setAb31database(Integer ab31database) { this.ab31database = ab31database; }
	public Integer getAb31databaseprev() { return ab31databaseprev; }
	public void setAb31databaseprev(Integer ab31databaseprev) { this.ab31databaseprev = ab31databaseprev; }
	public Integer getAb31descdias() { return ab31descdias; }
	public void setAb31descdias(Integer ab31descdias) { this.ab31descdias = ab31descdias; }
	public Integer getAb31descdtbase() { return ab31descdtbase; }
	public void setAb31descdtbase(Integer ab31descdtbase) { this.ab31descdtbase = ab31descdtbase; }
	public Decimal getAb31desctxcond() { return ab31desctxcond; }
	public void setAb31desctxcond(Decimal ab31desctxcond) { this.ab31desctxcond = ab31desctxcond; }
	public Date getAb31di() { return ab31di; }
	public void setAb31di(Date ab31di) { this.ab31di = ab31di; }
	public Integer getAb31diasdatabase1() { return ab31diasdatabase1; }
	public void setAb31diasdatabase1(Integer ab31diasdatabase1) { this.ab31diasdatabase1 = ab31diasdatabase1; }
	public Integer getAb31diasdatabase2() { return ab31diasdatabase2; }
	public void setAb31diasdatabase2(Integer ab31diasdatabase2) { this.ab31diasdatabase2 = ab31diasdatabase2; }
	public Integer getAb31diasdatabase3() { return ab31diasdatabase3; }
	public void setAb31diasdatabase3(Integer ab31diasdatabase3) { this.ab31diasdatabase3 = ab31diasdatabase3; }
	public Integer getAb31diasdatabase4() { return ab31diasdatabase4; }
	public void setAb31diasdatabase4(Integer ab31diasdatabase4) { this.ab31diasdatabase4 = ab31diasdatabase4; }
	public Integer getAb31diasdatabase5() { return ab31diasdatabase5; }
	public void setAb31diasdatabase5(Integer ab31diasdatabase5) { this.ab31diasdatabase5 = ab31diasdatabase5; }
	public Integer getAb31diasdatabase6() { return ab31diasdatabase6; }
	public void setAb31diasdatabase6(Integer ab31diasdatabase6) { this.ab31diasdatabase6 = ab31diasdatabase6; }
	public Integer getAb31diasdatabase7() { return ab31diasdatabase7; }
	public void setAb31diasdatabase7(Integer ab31diasdatabase7) { this.ab31diasdatabase7 = ab31diasdatabase7; }
	public Integer getAb31diasvctonom1() { return ab31diasvctonom1; }
	public void setAb31diasvctonom1(Integer ab31diasvctonom1) { this.ab31diasvctonom1 = ab31diasvctonom1; }
	public Integer getAb31diasvctonom2() { return ab31diasvctonom2; }
	public void setAb31diasvctonom2(Integer ab31diasvctonom2) { this.ab31diasvctonom2 = ab31diasvctonom2; }
	public Integer getAb31diasvctonom3() { return ab31diasvctonom3; }
	public void setAb31diasvctonom3(Integer ab31diasvctonom3) { this.ab31diasvctonom3 = ab31diasvctonom3; }
	public Integer getAb31diasvctonom4() { return ab31diasvctonom4; }
	public void setAb31diasvctonom4(Integer ab31diasvctonom4) { this.ab31diasvctonom4 = ab31diasvctonom4; }
	public Integer getAb31diasvctonom5() { return ab31diasvctonom5; }
	public void setAb31diasvctonom5(Integer ab31diasvctonom5) { this.ab31diasvctonom5 = ab31diasvctonom5; }
	public Integer getAb31diasvctonom6() { return ab31diasvctonom6; }
	public void setAb31diasvctonom6(Integer ab31diasvctonom6) { this.ab31diasvctonom6 = ab31diasvctonom6; }
	public Integer getAb31diasvctonom7() { return ab31diasvctonom7; }
	public void setAb31diasvctonom7(Integer ab31diasvctonom7) { this.ab31diasvctonom7 = ab31diasvctonom7; }
	public Integer getAb31diasvctoreal1() { return ab31diasvctoreal1; }
	public void setAb31diasvctoreal1(Integer ab31diasvctoreal1) { this.ab31diasvctoreal1 = ab31diasvctoreal1; }
	public Integer getAb31diasvctoreal2() { return ab31diasvctoreal2; }
	public void setAb31diasvctoreal2(Integer ab31diasvctoreal2) { this.ab31diasvctoreal2 = ab31diasvctoreal2; }
	public Integer getAb31diasvctoreal3() { return ab31diasvctoreal3; }
	public void setAb31diasvctoreal3(Integer ab31diasvctoreal3) { this.ab31diasvctoreal3 = ab31diasvctoreal3; }
	public Integer getAb31diasvctoreal4() { return ab31diasvctoreal4; }
	public void setAb31diasvctoreal4(Integer ab31diasvctoreal4) { this.ab31diasvctoreal4 = ab31diasvctoreal4; }
	public Integer getAb31diasvctoreal5() { return ab31diasvctoreal5; }
	public void setAb31diasvctoreal5(Integer ab31diasvctoreal5) { this.ab31diasvctoreal5 = ab31diasvctoreal5; }
	public Integer getAb31diasvctoreal6() { return ab31diasvctoreal6; }
	public void setAb31diasvctoreal6(Integer ab31diasvctoreal6) { this.ab31diasvctoreal6 = ab31diasvctoreal6; }
	public Integer getAb31diasvctoreal7() { return ab31diasvctoreal7; }
	public void setAb31diasvctoreal7(Integer ab31diasvctoreal7) { this.ab31diasvctoreal7 = ab31diasvctoreal7; }
	public String getAb31du() { return ab31du; }
	public void setAb31du(String ab31du) { this.ab31du = ab31du; }
	public String getAb31nome() { return ab31nome; }
	public void setAb31nome(String ab31nome) { this.ab31nome = ab31nome; }
	public Integer getAb31nv() { return ab31nv; }
	public void setAb31nv(Integer ab31nv) { this.ab31nv = ab31nv; }
	public Decimal getAb31parcmin() { return ab31parcmin; }
	public void setAb31parcmin(Decimal ab31parcmin) { this.ab31parcmin = ab31parcmin; }
	public Integer getAb31parcminopcao() { return ab31parcminopcao; }
	public void setAb31parcminopcao(Integer ab31parcminopcao) { this.ab31parcminopcao = ab31parcminopcao; }
	public Decimal getAb31txencfin() { return ab31txencfin; }
	public void setAb31txencfin(Decimal ab31txencfin) { this.ab31txencfin = ab31txencfin; }
	public Decimal getAb31txjuros() { return ab31txjuros; }
	public void setAb31txjuros(Decimal ab31txjuros) { this.ab31txjuros = ab31txjuros; }
	public Decimal getAb31txmulta() { return ab31txmulta; }
	public void setAb31txmulta(Decimal ab31txmulta) { this.ab31txmulta = ab31txmulta; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
}
