// Stand-in for the core library's record Fb03 (table Fb03).
package sam.vo.sfp;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;

public class Fb03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb03id;
	private Aa65 aa65;
	private Ab20 ab20;
	private Date fb03dtf;
	private Date fb03dti;
	private String fb03du;
	private Ab93 fb03eve;
	private Integer fb03nv;
	private Integer fb03oco13;
	private Integer fb03ocoadiant;
	private Integer fb03ocofolha;
	private Integer fb03ocooutros;
	private Ab83 fb03trab;
	private Decimal fb03valor;

	public Long getFb03id() { return fb03id; }
	public void setFb03id(Long fb03id) { this.fb03id = fb03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Date getFb03dtf() { return fb03dtf; }
	public void setFb03dtf(Date fb03dtf) { this.fb03dtf = fb03dtf; }
	public Date getFb03dti() { return fb03dti; }
	public void setFb03dti(Date fb03dti) { this.fb03dti = fb03dti; }
	public String getFb03du() { return fb03du; }
	public void setFb03du(String fb03du) { this.fb03du = fb03du; }
	public Ab93 getAb93() { return fb03eve; }
	public void setAb93(Ab93 fb03eve) { this.fb03eve = fb03eve; }
	public Integer getFb03nv() { return fb03nv; }
	public void setFb03nv(Integer fb03nv) { this.fb03nv = fb03nv; }
	public Integer getFb03oco13() { return fb03oco13; }
	public void setFb03oco13(Integer fb03oco13) { this.fb03oco13 = fb03oco13; }
	public Integer getFb03ocoadiant() { return fb03ocoadiant; }
	public void setFb03ocoadiant(Integer fb03ocoadiant) { this.fb03ocoadiant = fb03ocoadiant; }
	public Integer getFb03ocofolha() { return fb03ocofolha; }
	public void setFb03ocofolha(Integer fb03ocofolha) { this.fb03ocofolha = fb03ocofolha; }
	public Integer getFb03ocooutros() { return fb03ocooutros; }
	public void setFb03ocooutros(Integer fb03ocooutros) { this.fb03ocooutros = fb03ocooutros; }
	public Ab83 getAb83() { return fb03trab; }
	public void setAb83(Ab83 fb03trab) { this.fb03trab = fb03trab; }
	public Decimal getFb03valor() { return fb03valor; }
	public void setFb03valor(Decimal fb03valor) { this.fb03valor = fb03valor; }
}
