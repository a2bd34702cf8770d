// Stand-in for the core library's record Ca10 (table Ca10).
package sam.vo.sac;

import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Ca10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca10id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Ab80 ab80;
	private Set<Ca101> ca101s = new LinkedHashSet<>();
	private Set<Ca102> ca102s = new LinkedHashSet<>();
	private String ca10bairro;
	private Aa62 ca10cep;
	private String ca10complem;
	private Integer ca10cp;
	private Date ca10data;
	private String ca10ddd1;
	private String ca10ddd2;
	private Date ca10dtenc;
	private Date ca10dtfabr;
	private Date ca10dtvalid;
	private String ca10du;
	private String ca10email;
	private String ca10endereco;
	private String ca10fabr0;
	private String ca10fabr1;
	private String ca10fabr2;
	private String ca10fabr3;
	private String ca10fabr4;
	private String ca10fone1;
	private String ca10fone2;
	private Time ca10hrfabr;
	private Ab50 ca10item;
	private String ca10loccpra;
	private Aa601 ca10municipio;
	private String ca10ni;
	private String ca10nome;
	private Integer ca10num;
	private String ca10numero;
	private Integer ca10nv;
	private String ca10obsgeral;
	private String ca10obsprov;
	private String ca10obsrec;
	private Date ca10proxcontato;
	private String ca10ti;

	public Long getCa10id() { return ca10id; }
	public void setCa10id(Long ca10id) { this.ca10id = ca10id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Set<Ca101> getCa101s() { return ca101s; }
	public void setCa101s(Set<Ca101> ca101s) { this.ca101s = ca101s; }
	public void addToCa101s(Ca101 ca101) { ca101s.add(ca101); }
	public Set<Ca102> getCa102s() { return ca102s; }
	public void setCa102s(Set<Ca102> ca102s) { this.ca102s = ca102s; }
	public void addToCa102s(Ca102 ca102) { ca102s.add(ca102); }
	public String getCa10bairro() { return ca10bairro; }
	public void setCa10bairro(String ca10bairro) { this.ca10bairro = ca10bairro; }
	public Aa62 getAa62() { return ca10cep; }
	public void setAa62(Aa62 ca10cep) { this.ca10cep = ca10cep; }
	public String getCa10complem() { return ca10complem; }
	public void setCa10complem(String ca10complem) { this.ca10complem = ca10complem; }
	public Integer getCa10cp() { return ca10cp; }
	public void setCa10cp(Integer ca10cp) { this.ca10cp = ca10cp; }
	public Date getCa10data() { return ca10data; }
	public void setCa10data(Date ca10data) { this.ca10data = ca10data; }
	public String getCa10ddd1() { return ca10ddd1; }
	public void setCa10ddd1(String ca10ddd1) { this.ca10ddd1 = ca10ddd1; }
	public String getCa10ddd2() { return ca10ddd2; }
	public void setCa10ddd2(String ca10ddd2) { this.ca10ddd2 = ca10ddd2; }
	public Date getCa10dtenc() { return ca10dtenc; }
	public void setCa10dtenc(Date ca10dtenc) { this.ca10dtenc = ca10dtenc; }
	public Date getCa10dtfabr() { return ca10dtfabr; }
	public void setCa10dtfabr(Date ca10dtfabr) { this.ca10dtfabr = ca10dtfabr; }
	public Date getCa10dtvalid() { return ca10dtvalid; }
	public void setCa10dtvalid(Date ca10dtvalid) { this.ca10dtvalid = ca10dtvalid; }
	public String getCa10du() { return ca10du; }
	public void setCa10du(String ca10du) { this.ca10du = ca10du; }
	public String getCa10email() { return ca10email; }
	public void setCa10email(String ca10email) { this.ca10email = ca10email; }
	public String getCa10endereco() { return ca10endereco; }
	public void setCa10endereco(String ca10endereco) { this.ca10endereco = ca10endereco; }
	public String getCa10fabr0() { return ca10fabr0; }
	public void setCa10fabr0(String ca10fabr0) { this.ca10fabr0 = ca10fabr0; }
	public String getCa10fabr1() { return ca10fabr1; }
	public void setCa10fabr1(String ca10fabr1) { this.ca10fabr1 = ca10fabr1; }
	public String getCa10fabr2() { return ca10fabr2; }
	public void setCa10fabr2(String ca10fabr2) { this.ca10fabr2 = ca10fabr2; }
	public String getCa10fabr3() { return ca10fabr3; }
	public void setCa10fabr3(String ca10fabr3) { this.ca10fabr3 = ca10fabr3; }
	public String getCa10fabr4() { return ca10fabr4; }
	public void setCa10fabr4(String ca10fabr4) { this.ca10fabr4 = ca10fabr4; }
	public String getCa10fone1() { return ca10fone1; }
	public void setCa10fone1(String ca10fone1) { this.ca10fone1 = ca10fone1; }
	public String getCa10fone2() { return ca10fone2; }
	public void setCa10fone2(String ca10fone2) { this.ca10fone2 = ca10fone2; }
	public Time getCa10hrfabr() { return ca10hrfabr; }
	public void setCa10hrfabr(Time ca10hrfabr) { this.ca10hrfabr = ca10hrfabr; }
	public Ab50 getAb50() { return ca10item; }
	public void setAb50(Ab50 ca10item) { this.ca10item = ca10item; }
	public String getCa10loccpra() { return ca10loccpra; }
	public void setCa10loccpra(String ca10loccpra) { this.ca10loccpra = ca10loccpra; }
	public Aa601 getAa601() { return ca10municipio; }
	public void setAa601(Aa601 ca10municipio) { this.ca10municipio = ca10municipio; }
	public String getCa10ni() { return ca10ni; }
	public void setCa10ni(String ca10ni) { this.ca10ni = ca10ni; }
	public String getCa10nome() { return ca10nome; }
	public void setCa10nome(String ca10nome) { this.ca10nome = ca10nome; }
	public Integer getCa10num() { return ca10num; }
	public void setCa10num(Integer ca10num) { this.ca10num = ca10num; }
	public String getCa10numero() { return ca10numero; }
	public void setCa10numero(String ca10numero) { this.ca10numero = ca10numero; }
	public Integer getCa10nv() { return ca10nv; }
	public void setCa10nv(Integer ca10nv) { this.ca10nv = ca10nv; }
	public String getCa10obsgeral() { return ca10obsgeral; }
	public void setCa10obsgeral(String ca10obsgeral) { this.ca10obsgeral = ca10obsgeral; }
	public String getCa10obsprov() { return ca10obsprov; }
	public void setCa10obsprov(String ca10obsprov) { this.ca10obsprov = ca10obsprov; }
	public String getCa10obsrec() { return ca10obsrec; }
	public void setCa10obsrec(String ca10obsrec) { this.ca10obsrec = ca10obsrec; }
	public Date getCa10proxcontato() { return ca10proxcontato; }
	public void setCa10proxcontato(Date ca10proxcontato) { this.ca10proxcontato = ca10proxcontato; }
	public String getCa10ti() { return ca10ti; }
	public void setCa10ti(String ca10ti) { this.ca10ti = ca10ti; }
}
