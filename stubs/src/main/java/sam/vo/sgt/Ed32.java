// Stand-in for the core library's record Ed32 (table Ed32).
package sam.vo.sgt;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ed32 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed32id;
	private Aa65 aa65;
	private Integer ed32ano;
	private Decimal ed32bc;
	private String ed32cnpj;
	private Decimal ed32cofins;
	private String ed32complem;
	private Integer ed32cumulativa;
	private String ed32du;
	private Integer ed32mes;
	private Integer ed32nv;
	private Integer ed32origem;
	private Decimal ed32pis;

	public Long getEd32id() { return ed32id; }
	public void setEd32id(Long ed32id) { this.ed32id = ed32id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEd32ano() { return ed32ano; }
	public void setEd32ano(Integer ed32ano) { this.ed32ano = ed32ano; }
	public Decimal getEd32bc() { return ed32bc; }
	public void setEd32bc(Decimal ed32bc) { this.ed32bc = ed32bc; }
	public String getEd32cnpj() { return ed32cnpj; }
	public void setEd32cnpj(String ed32cnpj) { this.ed32cnpj = ed32cnpj; }
	public Decimal getEd32cofins() { return ed32cofins; }
	public void setEd32cofins(Decimal ed32cofins) { this.ed32cofins = ed32cofins; }
	public String getEd32complem() { return ed32complem; }
	public void setEd32complem(String ed32complem) { this.ed32complem = ed32complem; }
	public Integer getEd32cumulativa() { return ed32cumulativa; }
	public void setEd32cumulativa(Integer ed32cumulativa) { this.ed32cumulativa = ed32cumulativa; }
	public String getEd32du() { return ed32du; }
	public void setEd32du(String ed32du) { this.ed32du = ed32du; }
	public Integer getEd32mes() { return ed32mes; }
	public void setEd32mes(Integer ed32mes) { this.ed32mes = ed32mes; }
	public Integer getEd32nv() { return ed32nv; }
	public void setEd32nv(Integer ed32nv) { this.ed32nv = ed32nv; }
	public Integer getEd32origem() { return ed32origem; }
	public void setEd32origem(Integer ed32origem) { this.ed32origem = ed32origem; }
	public Decimal getEd32pis() { return ed32pis; }
	public void setEd32pis(Decimal ed32pis) { this.ed32pis = ed32pis; }
}
