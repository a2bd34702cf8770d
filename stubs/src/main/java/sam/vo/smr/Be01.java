// Stand-in for the core library's record Be01 (table Be01).
package sam.vo.smr;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Be01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be01id;
	private Aa65 aa65;
	private Set<Be011> be011s = new LinkedHashSet<>();
	private Set<Be012> be012s = new LinkedHashSet<>();
	private Set<Be013> be013s = new LinkedHashSet<>();
	private String be01clas;
	private String be01codigo;
	private Date be01custodata;
	private Integer be01custotipo;
	private Decimal be01custovlr;
	private String be01descr;
	private String be01detalhe;
	private Date be01di;
	private String be01du;
	private Integer be01exec;
	private Integer be01med0;
	private Integer be01med1;
	private Integer be01med2;
	private Integer be01med3;
	private Integer be01med4;
	private Integer be01nv;
	private String be01posproc;
	private String be01preproc;
	private String be01proc;
	private Integer be01tempo;

	public Long getBe01id() { return be01id; }
	public void setBe01id(Long be01id) { this.be01id = be01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Be011> getBe011s() { return be011s; }
	public void setBe011s(Set<Be011> be011s) { this.be011s = be011s; }
	public void addToBe011s(Be011 be011) { be011s.add(be011); }
	public Set<Be012> getBe012s() { return be012s; }
	public void setBe012s(Set<Be012> be012s) { this.be012s = be012s; }
	public void addToBe012s(Be012 be012) { be012s.add(be012); }
	public Set<Be013> getBe013s() { return be013s; }
	public void setBe013s(Set<Be013> be013s) { this.be013s = be013s; }
	public void addToBe013s(Be013 be013) { be013s.add(be013); }
	public String getBe01clas() { return be01clas; }
	public void setBe01clas(String be01clas) { this.be01clas = be01clas; }
	public String getBe01codigo() { return be01codigo; }
	public void setBe01codigo(String be01codigo) { this.be01codigo = be01codigo; }
	public Date getBe01custodata() { return be01custodata; }
	public void setBe01custodata(Date be01custodata) { this.be01custodata = be01custodata; }
	public Integer getBe01custotipo() { return be01custotipo; }
	public void setBe01custotipo(Integer be01custotipo) { this.be01custotipo = be01custotipo; }
	public Decimal getBe01custovlr() { return be01custovlr; }
	public void setBe01custovlr(Decimal be01custovlr) { this.be01custovlr = be01custovlr; }
	public String getBe01descr() { return be01descr; }
	public void setBe01descr(String be01descr) { this.be01descr = be01descr; }
	public String getBe01detalhe() { return be01detalhe; }
	public void setBe01detalhe(String be01detalhe) { this.be01detalhe = be01detalhe; }
	public Date getBe01di() { return be01di; }
	public void setBe01di(Date be01di) { this.be01di = be01di; }
	public String getBe01du() { return be01du; }
	public void setBe01du(String be01du) { this.be01du = be01du; }
	public Integer getBe01exec() { return be01exec; }
	public void setBe01exec(Integer be01exec) { this.be01exec = be01exec; }
	public Integer getBe01med0() { return be01med0; }
	public void setBe01med0(Integer be01med0) { this.be01med0 = be01med0; }
	public Integer getBe01med1() { return be01med1; }
	public void setBe01med1(Integer be01med1) { this.be01med1 = be01med1; }
	public Integer getBe01med2() { return be01med2; }
	public void setBe01med2(Integer be01med2) { this.be01med2 = be01med2; }
	public Integer getBe01med3() { return be01med3; }
	public void setBe01med3(Integer be01med3) { this.be01med3 = be01med3; }
	public Integer getBe01med4() { return be01med4; }
	public void setBe01med4(Integer be01med4) { this.be01med4 = be01med4; }
	public Integer getBe01nv() { return be01nv; }
	public void setBe01nv(Integer be01nv) { this.be01nv = be01nv; }
	public String getBe01posproc() { return be01posproc; }
	public void setBe01posproc(String be01posproc) { this.be01posproc = be01posproc; }
	public String getBe01preproc() { return be01preproc; }
	public void setBe01preproc(String be01preproc) { this.be01preproc = be01preproc; }
	public String getBe01proc() { return be01proc; }
	public void setBe01proc(String be01proc) { this.be01proc = be01proc; }
	public Integer getBe01tempo() { return be01tempo; }
	public void setBe01tempo(Integer be01tempo) { this.be01tempo = be01tempo; }
}
