// Stand-in for the core library's record Ed40 (table Ed40).
package sam.vo.sgt;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb04;

public class Ed40 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed40id;
	private Aa65 aa65;
	private Eb04 eb04;
	private Ab21 ed40ctacred;
	private Ab21 ed40ctadeb;
	private Date ed40data;
	private String ed40du;
	private String ed40historico;
	private Integer ed40num;
	private Integer ed40nv;
	private Integer ed40tipo;
	private Decimal ed40valor;

	public Long getEd40id() { return ed40id; }
	public void setEd40id(Long ed40id) { this.ed40id = ed40id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Eb04 getEb04() { return eb04; }
	public void setEb04(Eb04 eb04) { this.eb04 = eb04; }
	public Ab21 getAb21ByEd40ctacred() { return ed40ctacred; }
	public void setAb21ByEd40ctacred(Ab21 ed40ctacred) { this.ed40ctacred = ed40ctacred; }
	public Ab21 getAb21ByEd40ctadeb() { return ed40ctadeb; }
	public void setAb21ByEd40ctadeb(Ab21 ed40ctadeb) { this.ed40ctadeb = ed40ctadeb; }
	public Date getEd40data() { return ed40data; }
	public void setEd40data(Date ed40data) { this.ed40data = ed40data; }
	public String getEd40du() { return ed40du; }
	public void setEd40du(String ed40du) { this.ed40du = ed40du; }
	public String getEd40historico() { return ed40historico; }
	public void setEd40historico(String ed40historico) { this.ed40historico = ed40historico; }
	public Integer getEd40num() { return ed40num; }
	public void setEd40num(Integer ed40num) { this.ed40num = ed40num; }
	public Integer getEd40nv() { return ed40nv; }
	public void setEd40nv(Integer ed40nv) { this.ed40nv = ed40nv; }
	public Integer getEd40tipo() { return ed40tipo; }
	public void setEd40tipo(Integer ed40tipo) { this.ed40tipo = ed40tipo; }
	public Decimal getEd40valor() { return ed40valor; }
	public void setEd40valor(Decimal ed40valor) { this.ed40valor = ed40valor; }
}
