// Stand-in for the core library's record Ba10 (table Ba10).
package sam.vo.spp;

import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab80;

public class Ba10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba10id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Ba10 ba10;
	private Set<Ba101> ba101s = new LinkedHashSet<>();
	private Set<Ba102> ba102s = new LinkedHashSet<>();
	private Set<Ba103> ba103s = new LinkedHashSet<>();
	private Integer ba10ajusteqtfixa;
	private Date ba10aprovdata;
	private Date ba10cancdata;
	private String ba10cancmotivo;
	private String ba10cancuser;
	private Ab76 ba10comp;
	private Decimal ba10contabcomp;
	private Date ba10data;
	private String ba10descr;
	private Date ba10dtf;
	private Date ba10dti;
	private String ba10du;
	private Ab80 ba10ent;
	private Date ba10entrega;
	private Time ba10hf;
	private Time ba10hi;
	private Ba011 ba10itemplano;
	private String ba10lote;
	private Integer ba10mesclar;
	private Integer ba10num;
	private Integer ba10nv;
	private String ba10obs;
	private Decimal ba10plancomp;
	private Decimal ba10planimpostos;
	private Decimal ba10planindireto;
	private Decimal ba10planmargem;
	private Decimal ba10planprecovda;
	private Decimal ba10planproc;
	private Decimal ba10plantotal;
	private Decimal ba10planunit;
	private Decimal ba10planvlrperda;
	private String ba10procedim;
	private Decimal ba10qta;
	private Decimal ba10qto;
	private Decimal ba10realcomp;
	private Date ba10realdtf;
	private Date ba10realdti;
	private Time ba10realhf;
	private Time ba10realhi;
	private Decimal ba10realimpostos;
	private Decimal ba10realindireto;
	private Decimal ba10realmargem;
	private Decimal ba10realprecovda;
	private Decimal ba10realproc;
	private Decimal ba10realtotal;
	private Decimal ba10realunit;
	private Decimal ba10realvlrperda;
	private String ba10serie;
	private Integer ba10stat;
	private Ab15 ba10tipo;

	public Long getBa10id() { return ba10id; }
	public void setBa10id(Long ba10id) { this.ba10id = ba10id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ba10 getBa10() { return ba10; }
	public void setBa10(Ba10 ba10) { this.ba10 = ba10; }
	public Set<Ba101> getBa101s() { return ba101s; }
	public void setBa101s(Set<Ba101> ba101s) { this.ba101s = ba101s; }
	public void addToBa101s(Ba101 ba101) { ba101s.add(ba101); }
	public Set<Ba102> getBa102s() { return ba102s; }
	public void setBa102s(Set<Ba102> ba102s) { this.ba102s = ba102s; }
	public void addToBa102s(Ba102 ba102) { ba102s.add(ba102); }
	public Set<Ba103> getBa103s() { return ba103s; }
	public void setBa103s(Set<Ba103> ba103s) { this.ba103s = ba103s; }
	public void addToBa103s(Ba103 ba103) { ba103s.add(ba103); }
	public Integer getBa10ajusteqtfixa() { return ba10ajusteqtfixa; }
	public void setBa10ajusteqtfixa(Integer ba10ajusteqtfixa) { this.ba10ajusteqtfixa = ba10ajusteqtfixa; }
	public Date getBa10aprovdata() { return ba10aprovdata; }
	public void setBa10aprovdata(Date ba10aprovdata) { this.ba10aprovdata = ba10aprovdata; }
	public Date getBa10cancdata() { return ba10cancdata; }
	public void setBa10cancdata(Date ba10cancdata) { this.ba10cancdata = ba10cancdata; }
	public String getBa10cancmotivo() { return ba10cancmotivo; }
	public void setBa10cancmotivo(String ba10cancmotivo) { this.ba10cancmotivo = ba10cancmotivo; }
	public String getBa10cancuser() { return ba10cancuser; }
	public void setBa10cancuser(String ba10cancuser) { this.ba10cancuser = ba10cancuser; }
	public Ab76 getAb76() { return ba10comp; }
	public void setAb76(Ab76 ba10comp) { this.ba10comp = ba10comp; }
	public Decimal getBa10contabcomp() { return ba10contabcomp; }
	public void setBa10contabcomp(Decimal ba10contabcomp) { this.ba10contabcomp = ba10contabcomp; }
	public Date getBa10data() { return ba10data; }
	public void setBa10data(Date ba10data) { this.ba10data = ba10data; }
	public String getBa10descr() { return ba10descr; }
	public void setBa10descr(String ba10descr) { this.ba10descr = ba10descr; }
	public Date getBa10dtf() { return ba10dtf; }
	public void setBa10dtf(Date ba10dtf) { this.ba10dtf = ba10dtf; }
	public Date getBa10dti() { return ba10dti; }
	public void setBa10dti(Date ba10dti) { this.ba10dti = ba10dti; }
	public String getBa10du() { return ba10du; }
	public void setBa10du(String ba10du) { this.ba10du = ba10du; }
	public Ab80 getAb80() { return ba10ent; }
	public void setAb80(Ab80 ba10ent) { this.ba10ent = ba10ent; }
	public Date getBa10entrega() { return ba10entrega; }
	public void setBa10entrega(Date ba10entrega) { this.ba10entrega = ba10entrega; }
	public Time getBa10hf() { return ba10hf; }
	public void setBa10hf(Time ba10hf) { this.ba10hf = ba10hf; }
	public Time getBa10hi() { return ba10hi; }
	public void setBa10hi(Time ba10hi) { this.ba10hi = ba10hi; }
	public Ba011 getBa011() { return ba10itemplano; }
	public void setBa011(Ba011 ba10itemplano) { this.ba10itemplano = ba10itemplano; }
	public String getBa10lote() { return ba10lote; }
	public void setBa10lote(String ba10lote) { this.ba10lote = ba10lote; }
	public Integer getBa10mesclar() { return ba10mesclar; }
	public void setBa10mesclar(Integer ba10mesclar) { this.ba10mesclar = ba10mesclar; }
	public Integer getBa10num() { return ba10num; }
	public void setBa10num(Integer ba10num) { this.ba10num = ba10num; }
	public Integer getBa10nv() { return ba10nv; }
	public void setBa10nv(Integer ba10nv) { this.ba10nv = ba10nv; }
	public String getBa10obs() { return ba10obs; }
	public void setBa10obs(String ba10obs) { this.ba10obs = ba10obs; }
	public Decimal getBa10plancomp() { return ba10plancomp; }
	public void setBa10plancomp(Decimal ba10plancomp) { this.ba10plancomp = ba10plancomp; }
	public Decimal getBa10planimpostos() { return ba10planimpostos; }
	public void setBa10planimpostos(Decimal ba10planimpostos) { this.ba10planimpostos = ba10planimpostos; }
	public Decimal getBa10planindireto() { return ba10planindireto; }
	public void setBa10planindireto(Decimal ba10planindireto) { this.ba10planindireto = ba10planindireto; }
	public Decimal getBa10planmargem() { return ba10planmargem; }
	public void setBa10planmargem(Decimal ba10planmargem) { this.ba10planmargem = ba10planmargem; }
	public Decimal getBa10planprecovda() { return ba10planprecovda; }
	public void setBa10planprecovda(Decimal ba10planprecovda) { this.ba10planprecovda = ba10planprecovda; }
	public Decimal getBa10planproc() { return ba10planproc; }
	public void setBa10planproc(Decimal ba10planproc) { this.ba10planproc = ba10planproc; }
	public Decimal getBa10plantotal() { return ba10plantotal; }
	public void setBa10plantotal(Decimal ba10plantotal) { this.ba10plantotal = ba10plantotal; }
	public Decimal getBa10planunit() { return ba10planunit; }
	public void setBa10planunit(Decimal ba10planunit) { this.ba10planunit = ba10planunit; }
	public Decimal getBa10planvlrperda() { return ba10planvlrperda; }
	public void setBa10planvlrperda(Decimal ba10planvlrperda) { this.ba10planvlrperda = ba10planvlrperda; }
	public String getBa10procedim() { return ba10procedim; }
	public void setBa10procedim(String ba10procedim) { this.ba10procedim = ba10procedim; }
	public Decimal getBa10qta() { return ba10qta; }
	public void setBa10qta(Decimal ba10qta) { this.ba10qta = ba10qta; }
	public Decimal getBa10qto() { return ba10qto; }
	public void setBa10qto(Decimal ba10qto) { this.ba10qto = ba10qto; }
	public Decimal getBa10realcomp() { return ba10realcomp; }
	public void setBa10realcomp(Decimal ba10realcomp) { this.ba10realcomp = ba10realcomp; }
	public Date getBa10realdtf() { return ba10realdtf; }
	public void setBa10realdtf(Date ba10realdtf) { this.ba10realdtf = ba10realdtf; }
	public Date getBa10realdti() { return ba10realdti; }
	public void setBa10realdti(Date ba10realdti) { this.ba10realdti = ba10realdti; }
	public Time getBa10realhf() { return ba10realhf; }
	public void setBa10realhf(Time ba10realhf) { this.ba10realhf = ba10realhf; }
	public Time getBa10realhi() { return ba10realhi; }
	public void setBa10realhi(Time ba10realhi) { this.ba10realhi = ba10realhi; }
	public Decimal getBa10realimpostos() { return ba10realimpostos; }
	public void setBa10realimpostos(Decimal ba10realimpostos) { this.ba10realimpostos = ba10realimpostos; }
	public Decimal getBa10realindireto() { return ba10realindireto; }
	public void setBa10realindireto(Decimal ba10realindireto) { this.ba10realindireto = ba10realindireto; }
	public Decimal getBa10realmargem() { return ba10realmargem; }
	public void setBa10realmargem(Decimal ba10realmargem) { this.ba10realmargem = ba10realmargem; }
	public Decimal getBa10realprecovda() { return ba10realprecovda; }
	public void setBa10realprecovda(Decimal ba10realprecovda) { this.ba10realprecovda = ba10realprecovda; }
	public Decimal getBa10realproc() { return ba10realproc; }
	public void setBa10realproc(Decimal ba10realproc) { this.ba10realproc = ba10realproc; }
	public Decimal getBa10realtotal() { return ba10realtotal; }
	public void setBa10realtotal(Decimal ba10realtotal) { this.ba10realtotal = ba10realtotal; }
	public Decimal getBa10realunit() { return ba10realunit; }
	public void setBa10realunit(Decimal ba10realunit) { this.ba10realunit = ba10realunit; }
	public Decimal getBa10realvlrperda() { return ba10realvlrperda; }
	public void setBa10realvlrperda(Decimal ba10realvlrperda) { this.ba10realvlrperda = ba10realvlrperda; }
	public String getBa10serie() { return ba10serie; }
	public void setBa10serie(String ba10serie) { this.ba10serie = ba10serie; }
	public Integer getBa10stat() { return ba10stat; }
	public void setBa10stat(Integer ba10stat) { this.ba10stat = ba10stat; }
	public Ab15 getAb15() { return ba10tipo; }
	public void setAb15(Ab15 ba10tipo) { this.ba10tipo = ba10tipo; }
}
