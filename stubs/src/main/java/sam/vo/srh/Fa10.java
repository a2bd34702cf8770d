// Stand-in for the core library's record Fa10 (table Fa10).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

public class Fa10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa10id;
	private Aa65 aa65;
	private Ab98 fa10cargo;
	private Ab20 fa10cc;
	private Date fa10dtf;
	private Date fa10dti;
	private String fa10du;
	private String fa10ni;
	private Integer fa10nv;
	private String fa10obs;
	private Ab19 fa10oco;
	private Ab83 fa10trab;

	public Long getFa10id() { return fa10id; }
	public void setFa10id(Long fa10id) { this.fa10id = fa10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab98 getAb98() { return fa10cargo; }
	public void setAb98(Ab98 fa10cargo) { this.fa10cargo = fa10cargo; }
	public Ab20 getAb20() { return fa10cc; }
	public void setAb20(Ab20 fa10cc) { this.fa10cc = fa10cc; }
	public Date getFa10dtf() { return fa10dtf; }
	public void setFa10dtf(Date fa10dtf) { this.fa10dtf = fa10dtf; }
	public Date getFa10dti() { return fa10dti; }
	public void setFa10dti(Date fa10dti) { this.fa10dti = fa10dti; }
	public String getFa10du() { return fa10du; }
	public void setFa10du(String fa10du) { this.fa10du = fa10du; }
	public String getFa10ni() { return fa10ni; }
	public void setFa10ni(String fa10ni) { this.fa10ni = fa10ni; }
	public Integer getFa10nv() { return fa10nv; }
	public void setFa10nv(Integer fa10nv) { this.fa10nv = fa10nv; }
	public String getFa10obs() { return fa10obs; }
	public void setFa10obs(String fa10obs) { this.fa10obs = fa10obs; }
	public Ab19 getAb19() { return fa10oco; }
	public void setAb19(Ab19 fa10oco) { this.fa10oco = fa10oco; }
	public Ab83 getAb83() { return fa10trab; }
	public void setAb83(Ab83 fa10trab) { this.fa10trab = fa10trab; }
}
