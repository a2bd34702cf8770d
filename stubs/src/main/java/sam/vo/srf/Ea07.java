// Stand-in for the core library's record Ea07 (table Ea07).
package sam.vo.srf;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab05;
import sam.vo.cgs.Ab11;

public class Ea07 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea07id;
	private Aa30 aa30;
	private Ab05 ab05;
	private Ab11 ab11;
	private Date ea07data;
	private String ea07hora;
	private String ea07justificativa;
	private String ea07msgcons;

	public Long getEa07id() { return ea07id; }
	public void setEa07id(Long ea07id) { this.ea07id = ea07id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab05 getAb05() { return ab05; }
	public void setAb05(Ab05 ab05) { this.ab05 = ab05; }
	public Ab11 getAb11() { return ab11; }
	public void setAb11(Ab11 ab11) { this.ab11 = ab11; }
	public Date getEa07data() { return ea07data; }
	public void setEa07data(Date ea07data) { this.ea07data = ea07data; }
	public String getEa07hora() { return ea07hora; }
	public void setEa07hora(String ea07hora) { this.ea07hora = ea07hora; }
	public String getEa07justificativa() { return ea07justificativa; }
	public void setEa07justificativa(String ea07justificativa) { this.ea07justificativa = ea07justificativa; }
	public String getEa07msgcons() { return ea07msgcons; }
	public void setEa07msgcons(String ea07msgcons) { this.ea07msgcons = ea07msgcons; }
}
