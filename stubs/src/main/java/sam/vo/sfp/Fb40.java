// Stand-in for the core library's record Fb40 (table Fb40).
package sam.vo.sfp;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

/**
 * Holds an id, an Aa65 and Integer, Date, Decimal, String and Long values, each with a plain
 * getter and setter whose name matches its field. None of the setters validates its argument, and
 * none of them keeps a link to any other field.
 */
public class Fb40 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb40id;
	private Aa65 aa65;
	private Integer fb40ano;
	private Decimal fb40cacom;
	private Decimal fb40cacoment;
	private Decimal fb40caent;
	private Decimal fb40caevedesp;
	private Decimal fb40cainss;
	private Date fb40compdtf;
	private Date fb40compdti;
	private Decimal fb40compvlr;
	private Decimal fb40dedlicmat;
	private String fb40du;
	private Integer fb40mes;
	private Integer fb40nv;
	private Integer fb40origemrec;
	private Decimal fb40parcfgts1;
	private Decimal fb40parcfgts2;
	private Decimal fb40parcfgts3;
	private Integer fb40procano;
	private Date fb40procdtf;
	private Date fb40procdti;
	private Long fb40procnum;
	private Integer fb40procvara;
	private Decimal fb40prodpf;
	private Decimal fb40prodpj;
	private Decimal fb40recevedesp;

	public Long getFb40id() { return fb40id; }
	public void setFb40id(Long fb40id) { this.fb40id = fb40id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getFb40ano() { return fb40ano; }
	public void setFb40ano(Integer fb40ano) { this.fb40ano = fb40ano; }
	public Decimal getFb40cacom() { return fb40cacom; }
	public void setFb40cacom(Decimal fb40cacom) { this.fb40cacom = fb40cacom; }
	public Decimal getFb40cacoment() { return fb40cacoment; }
	public void setFb40cacoment(Decimal fb40cacoment) { this.fb40cacoment = fb40cacoment; }
	public Decimal getFb40caent() { return fb40caent; }
	public void setFb40caent(Decimal fb40caent) { this.fb40caent = fb40caent; }
	public Decimal getFb40caevedesp() { return fb40caevedesp; }
	public void setFb40caevedesp(Decimal fb40caevedesp) { this.fb40caevedesp = fb40caevedesp; }
	public Decimal getFb40cainss() { return fb40cainss; }
	public void setFb40cainss(Decimal fb40cainss) { this.fb40cainss = fb40cainss; }
	public Date getFb40compdtf() { return fb40compdtf; }
	public void setFb40compdtf(Date fb40compdtf) { this.fb40compdtf = fb40compdtf; }
	public Date getFb40compdti() { return fb40compdti; }
	public void setFb40compdti(Date fb40compdti) { this.fb40compdti = fb40compdti; }
	public Decimal getFb40compvlr() { return fb40compvlr; }
	public void setFb40compvlr(Decimal fb40compvlr) { this.fb40compvlr = fb40compvlr; }
	public Decimal getFb40dedlicmat() { return fb40dedlicmat; }
	public void setFb40dedlicmat(Decimal fb40dedlicmat) { this.fb40dedlicmat = fb40dedlicmat; }
	public String getFb40du() { return fb40du; }
	public void setFb40du(String fb40du) { this.fb40du = fb40du; }
	public Integer getFb40mes() { return fb40mes; }
	public void setFb40mes(Integer fb40mes) { this.fb40mes = fb40mes; }
	public Integer getFb40nv() { return fb40nv; }
	public void setFb40nv(Integer fb40nv) { this.fb40nv = fb40nv; }
	public Integer getFb40origemrec() { return fb40origemrec; }
	public void setFb40origemrec(Integer fb40origemrec) { this.fb40origemrec = fb40origemrec; }
	public Decimal getFb40parcfgts1() { return fb40parcfgts1; }
	public void setFb40parcfgts1(Decimal fb40parcfgts1) { this.fb40parcfgts1 = fb40parcfgts1; }
	public Decimal getFb40parcfgts2() { return fb40parcfgts2; }
	public void setFb40parcfgts2(Decimal fb40parcfgts2) { this.fb40parcfgts2 = fb40parcfgts2; }
	public Decimal getFb40parcfgts3() { return fb40parcfgts3; }
	public void setFb40parcfgts3(Decimal fb40parcfgts3) { this.fb40parcfgts3 = fb40parcfgts3; }
	public Integer getFb40procano() { return fb40procano; }
	public void setFb40procano(Integer fb40procano) { this.fb40procano = fb40procano; }
	public Date getFb40procdtf() { return fb40procdtf; }
	public void setFb40procdtf(Date fb40procdtf) { this.fb40procdtf = fb40procdtf; }
	public Date getFb40procdti() { return fb40procdti; }
	public void setFb40procdti(Date fb40procdti) { this.fb40procdti = fb40procdti; }
	public Long getFb40procnum() { return fb40procnum; }
	public void setFb40procnum(Long fb40procnum) { this.fb40procnum = fb40procnum; }
	public Integer getFb40procvara() { return fb40procvara; }
	public void setFb40procvara(Integer fb40procvara) { this.fb40procvara = fb40procvara; }
	public Decimal getFb40prodpf() { return fb40prodpf; }
	public void setFb40prodpf(Decimal fb40prodpf) { this.fb40prodpf = fb40prodpf; }
	public Decimal getFb40prodpj() { return fb40prodpj; }
	public void setFb40prodpj(Decimal fb40prodpj) { this.fb40prodpj = fb40prodpj; }
	public Decimal getFb40recevedesp() { return fb40recevedesp; }
	public void setFb40recevedesp(Decimal fb40recevedesp) { this.fb40recevedesp = fb40recevedesp; }
}
