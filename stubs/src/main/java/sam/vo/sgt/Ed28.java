// Stand-in for the core library's record Ed28 (table Ed28).
package sam.vo.sgt;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;

public class Ed28 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed28id;
	private Aa65 aa65;
	private Set<Ed281> ed281s = new LinkedHashSet<>();
	private Decimal ed28ajucreddifal;
	private Decimal ed28ajucredfcp;
	private Decimal ed28ajudebdifal;
	private Decimal ed28ajudebfcp;
	private Integer ed28ano;
	private Decimal ed28creddifal;
	private Decimal ed28credfcp;
	private Decimal ed28debdifal;
	private Decimal ed28debfcp;
	private Decimal ed28deducoesdifal;
	private Decimal ed28deducoesfcp;
	private String ed28du;
	private Decimal ed28extradifal;
	private Decimal ed28extrafcp;
	private Integer ed28mes;
	private Integer ed28nv;
	private Decimal ed28sdocredantdifal;
	private Decimal ed28sdocredantfcp;
	private Decimal ed28sdocreddifal;
	private Decimal ed28sdocredfcp;
	private Decimal ed28sdodevdifal;
	private Decimal ed28sdodevfcp;
	private Aa60 ed28uf;
	private Decimal ed28vlrrecoldifal;
	private Decimal ed28vlrrecolfcp;

	public Long getEd28id() { return ed28id; }
	public void setEd28id(Long ed28id) { this.ed28id = ed28id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ed281> getEd281s() { return ed281s; }
	public void setEd281s(Set<Ed281> ed281s) { this.ed281s = ed281s; }
	public void addToEd281s(Ed281 ed281) { ed281s.add(ed281); }
	public Decimal getEd28ajucreddifal() { return ed28ajucreddifal; }
	public void setEd28ajucreddifal(Decimal ed28ajucreddifal) { this.ed28ajucreddifal = ed28ajucreddifal; }
	public Decimal getEd28ajucredfcp() { return ed28ajucredfcp; }
	public void setEd28ajucredfcp(Decimal ed28ajucredfcp) { this.ed28ajucredfcp = ed28ajucredfcp; }
	public Decimal getEd28ajudebdifal() { return ed28ajudebdifal; }
	public void setEd28ajudebdifal(Decimal ed28ajudebdifal) { this.ed28ajudebdifal = ed28ajudebdifal; }
	public Decimal getEd28ajudebfcp() { return ed28ajudebfcp; }
	public void setEd28ajudebfcp(Decimal ed28ajudebfcp) { this.ed28ajudebfcp = ed28ajudebfcp; }
	public Integer getEd28ano() { return ed28ano; }
	public void setEd28ano(Integer ed28ano) { this.ed28ano = ed28ano; }
	public Decimal getEd28creddifal() { return ed28creddifal; }
	public void setEd28creddifal(Decimal ed28creddifal) { this.ed28creddifal = ed28creddifal; }
	public Decimal getEd28credfcp() { return ed28credfcp; }
	public void setEd28credfcp(Decimal ed28credfcp) { this.ed28credfcp = ed28credfcp; }
	public Decimal getEd28debdifal() { return ed28debdifal; }
	public void setEd28debdifal(Decimal ed28debdifal) { this.ed28debdifal = ed28debdifal; }
	public Decimal getEd28debfcp() { return ed28debfcp; }
	public void setEd28debfcp(Decimal ed28debfcp) { this.ed28debfcp = ed28debfcp; }
	public Decimal getEd28deducoesdifal() { return ed28deducoesdifal; }
	public void setEd28deducoesdifal(Decimal ed28deducoesdifal) { this.ed28deducoesdifal = ed28deducoesdifal; }
	public Decimal getEd28deducoesfcp() { return ed28deducoesfcp; }
	public void setEd28deducoesfcp(Decimal ed28deducoesfcp) { this.ed28deducoesfcp = ed28deducoesfcp; }
	public String getEd28du() { return ed28du; }
	public void setEd28du(String ed28du) { this.ed28du = ed28du; }
	public Decimal getEd28extradifal() { return ed28extradifal; }
	public void setEd28extradifal(Decimal ed28extradifal) { this.ed28extradifal = ed28extradifal; }
	public Decimal getEd28extrafcp() { return ed28extrafcp; }
	public void setEd28extrafcp(Decimal ed28extrafcp) { this.ed28extrafcp = ed28extrafcp; }
	public Integer getEd28mes() { return ed28mes; }
	public void setEd28mes(Integer ed28mes) { this.ed28mes = ed28mes; }
	public Integer getEd28nv() { return ed28nv; }
	public void setEd28nv(Integer ed28nv) { this.ed28nv = ed28nv; }
	public Decimal getEd28sdocredantdifal() { return ed28sdocredantdifal; }
	public void setEd28sdocredantdifal(Decimal ed28sdocredantdifal) { this.ed28sdocredantdifal = ed28sdocredantdifal; }
	public Decimal getEd28sdocredantfcp() { return ed28sdocredantfcp; }
	public void setEd28sdocredantfcp(Decimal ed28sdocredantfcp) { this.ed28sdocredantfcp = ed28sdocredantfcp; }
	public Decimal getEd28sdocreddifal() { return ed28sdocreddifal; }
	public void setEd28sdocreddifal(Decimal ed28sdocreddifal) { this.ed28sdocreddifal = ed28sdocreddifal; }
	public Decimal getEd28sdocredfcp() { return ed28sdocredfcp; }
	public void setEd28sdocredfcp(Decimal ed28sdocredfcp) { this.ed28sdocredfcp = ed28sdocredfcp; }
	public Decimal getEd28sdodevdifal() { return ed28sdodevdifal; }
	public void setEd28sdodevdifal(Decimal ed28sdodevdifal) { this.ed28sdodevdifal = ed28sdodevdifal; }
	public Decimal getEd28sdodevfcp() { return ed28sdodevfcp; }
	public void setEd28sdodevfcp(Decimal ed28sdodevfcp) { this.ed28sdodevfcp = ed28sdodevfcp; }
	public Aa60 getAa60() { return ed28uf; }
	public void setAa60(Aa60 ed28uf) { this.ed28uf = ed28uf; }
	public Decimal getEd28vlrrecoldifal() { return ed28vlrrecoldifal; }
	public void setEd28vlrrecoldifal(Decimal ed28vlrrecoldifal) { this.ed28vlrrecoldifal = ed28vlrrecoldifal; }
	public Decimal getEd28vlrrecolfcp() { return ed28vlrrecolfcp; }
	public void setEd28vlrrecolfcp(Decimal ed28vlrrecolfcp) { this.ed28vlrrecolfcp = ed28vlrrecolfcp; }
}
