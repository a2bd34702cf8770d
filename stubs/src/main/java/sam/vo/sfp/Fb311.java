// Stand-in for the core library's record Fb311 (table Fb311).
package sam.vo.sfp;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;

/**
 * Holds an id, Date, Decimal and reference values with plain getters and setters that check
 * nothing. Three accessors carry a type name rather than the field name: getFb31/setFb31 use
 * fb311prov, getAb20/setAb20 use fb311cc, and getAb83/setAb83 use fb311trab. Every other accessor
 * matches its field.
 */
public class Fb311 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb311id;
	private Fb31 fb311prov;
	private Decimal fb311adiant13;
	private Decimal fb311adiantfer;
	private Date fb311admis;
	private Decimal fb311afast13;
	private Decimal fb311afastfer;
	private Ab20 fb311cc;
	private Decimal fb311dias13;
	private Decimal fb311diasfer;
	private Decimal fb311faltas13;
	private Decimal fb311faltasfer;
	private Decimal fb311fgts13;
	private Decimal fb311fgtsfer;
	private Decimal fb311inss13;
	private Decimal fb311inssfer;
	private Decimal fb311mr13;
	private Decimal fb311mrfer;
	private Date fb311paf;
	private Date fb311pai;
	private Decimal fb311pis13;
	private Decimal fb311pisfer;
	private Decimal fb311salario;
	private Ab83 fb311trab;
	private Decimal fb311vlr13;
	private Decimal fb311vlrfer;

	public Long getFb311id() { return fb311id; }
	public void setFb311id(Long fb311id) { this.fb311id = fb311id; }
	public Fb31 getFb31() { return fb311prov; }
	public void setFb31(Fb31 fb311prov) { this.fb311prov = fb311prov; }
	public Decimal getFb311adiant13() { return fb311adiant13; }
	public void setFb311adiant13(Decimal fb311adiant13) { this.fb311adiant13 = fb311adiant13; }
	public Decimal getFb311adiantfer() { return fb311adiantfer; }
	public void setFb311adiantfer(Decimal fb311adiantfer) { this.fb311adiantfer = fb311adiantfer; }
	public Date getFb311admis() { return fb311admis; }
	public void setFb311admis(Date fb311admis) { this.fb311admis = fb311admis; }
	public Decimal getFb311afast13() { return fb311afast13; }
	public void setFb311afast13(Decimal fb311afast13) { this.fb311afast13 = fb311afast13; }
	public Decimal getFb311afastfer() { return fb311afastfer; }
	public void setFb311afastfer(Decimal fb311afastfer) { this.fb311afastfer = fb311afastfer; }
	public Ab20 getAb20() { return fb311cc; }
	public void setAb20(Ab20 fb311cc) { this.fb311cc = fb311cc; }
	public Decimal getFb311dias13() { return fb311dias13; }
	public void setFb311dias13(Decimal fb311dias13) { this.fb311dias13 = fb311dias13; }
	public Decimal getFb311diasfer() { return fb311diasfer; }
	public void setFb311diasfer(Decimal fb311diasfer) { this.fb311diasfer = fb311diasfer; }
	public Decimal getFb311faltas13() { return fb311faltas13; }
	public void setFb311faltas13(Decimal fb311faltas13) { this.fb311faltas13 = fb311faltas13; }
	public Decimal getFb311faltasfer() { return fb311faltasfer; }
	public void setFb311faltasfer(Decimal fb311faltasfer) { this.fb311faltasfer = fb311faltasfer; }
	public Decimal getFb311fgts13() { return fb311fgts13; }
	public void setFb311fgts13(Decimal fb311fgts13) { this.fb311fgts13 = fb311fgts13; }
	public Decimal getFb311fgtsfer() { return fb311fgtsfer; }
	public void setFb311fgtsfer(Decimal fb311fgtsfer) { this.fb311fgtsfer = fb311fgtsfer; }
	public Decimal getFb311inss13() { return fb311inss13; }
	public void setFb311inss13(Decimal fb311inss13) { this.fb311inss13 = fb311inss13; }
	public Decimal getFb311inssfer() { return fb311inssfer; }
	public void setFb311inssfer(Decimal fb311inssfer) { this.fb311inssfer = fb311inssfer; }
	public Decimal getFb311mr13() { return fb311mr13; }
	public void setFb311mr13(Decimal fb311mr13) { this.fb311mr13 = fb311mr13; }
	public Decimal getFb311mrfer() { return fb311mrfer; }
	public void setFb311mrfer(Decimal fb311mrfer) { this.fb311mrfer = fb311mrfer; }
	public Date getFb311paf() { return fb311paf; }
	public void setFb311paf(Date fb311paf) { this.fb311paf = fb311paf; }
	public Date getFb311pai() { return fb311pai; }
	public void setFb311pai(Date fb311pai) { this.fb311pai = fb311pai; }
	public Decimal getFb311pis13() { return fb311pis13; }
	public void setFb311pis13(Decimal fb311pis13) { this.fb311pis13 = fb311pis13; }
	public Decimal getFb311pisfer() { return fb311pisfer; }
	public void setFb311pisfer(Decimal fb311pisfer) { this.fb311pisfer = fb311pisfer; }
	public Decimal getFb311salario() { return fb311salario; }
	public void setFb311salario(Decimal fb311salario) { this.fb311salario = fb311salario; }
	public Ab83 getAb83() { return fb311trab; }
	public void setAb83(Ab83 fb311trab) { this.fb311trab = fb311trab; }
	public Decimal getFb311vlr13() { return fb311vlr13; }
	public void setFb311vlr13(Decimal fb311vlr13) { this.fb311vlr13 = fb311vlr13; }
	public Decimal getFb311vlrfer() { return fb311vlrfer; }
	public void setFb311vlrfer(Decimal fb311vlrfer) { this.fb311vlrfer = fb311vlrfer; }
}
