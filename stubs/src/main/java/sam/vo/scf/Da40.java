// Stand-in for the core library's record Da40 (table Da40).
package sam.vo.scf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;

public class Da40 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da40id;
	private Aa65 aa65;
	private String da40codigo;
	private Da30 da40contrato;
	private String da40detalhe;
	private Date da40di;
	private Date da40dtf;
	private Date da40dti;
	private String da40du;
	private Ab80 da40ent;
	private Integer da40nv;
	private String da40obs;
	private Integer da40sdonegativo;
	private Integer da40tipo;
	private Decimal da40vlrcontratual;

	public Long getDa40id() { return da40id; }
	public void setDa40id(Long da40id) { this.da40id = da40id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getDa40codigo() { return da40codigo; }
	public void setDa40codigo(String da40codigo) { this.da40codigo = da40codigo; }
	public Da30 getDa30() { return da40contrato; }
	public void setDa30(Da30 da40contrato) { this.da40contrato = da40contrato; }
	public String getDa40detalhe() { return da40detalhe; }
	public void setDa40detalhe(String da40detalhe) { this.da40detalhe = da40detalhe; }
	public Date getDa40di() { return da40di; }
	public void setDa40di(Date da40di) { this.da40di = da40di; }
	public Date getDa40dtf() { return da40dtf; }
	public void setDa40dtf(Date da40dtf) { this.da40dtf = da40dtf; }
	public Date getDa40dti() { return da40dti; }
	public void setDa40dti(Date da40dti) { this.da40dti = da40dti; }
	public String getDa40du() { return da40du; }
	public void setDa40du(String da40du) { this.da40du = da40du; }
	public Ab80 getAb80() { return da40ent; }
	public void setAb80(Ab80 da40ent) { this.da40ent = da40ent; }
	public Integer getDa40nv() { return da40nv; }
	public void setDa40nv(Integer da40nv) { this.da40nv = da40nv; }
	public String getDa40obs() { return da40obs; }
	public void setDa40obs(String da40obs) { this.da40obs = da40obs; }
	public Integer getDa40sdonegativo() { return da40sdonegativo; }
	public void setDa40sdonegativo(Integer da40sdonegativo) { this.da40sdonegativo = da40sdonegativo; }
	public Integer getDa40tipo() { return da40tipo; }
	public void setDa40tipo(Integer da40tipo) { this.da40tipo = da40tipo; }
	public Decimal getDa40vlrcontratual() { return da40vlrcontratual; }
	public void setDa40vlrcontratual(Decimal da40vlrcontratual) { this.da40vlrcontratual = da40vlrcontratual; }
}
