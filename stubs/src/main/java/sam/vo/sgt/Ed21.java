// Stand-in for the core library's record Ed21 (table Ed21).
package sam.vo.sgt;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;

public class Ed21 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed21id;
	private Aa60 aa60;
	private Aa65 aa65;
	private Ab19 ab19;
	private Integer ed21ano;
	private Integer ed21anoref;
	private String ed21codrec;
	private String ed21descrcompl;
	private String ed21descrproc;
	private Date ed21dtvcto;
	private Integer ed21mes;
	private Integer ed21mesref;
	private String ed21numproc;
	private Integer ed21proc;
	private Integer ed21tipo;
	private Decimal ed21valor;

	public Long getEd21id() { return ed21id; }
	public void setEd21id(Long ed21id) { this.ed21id = ed21id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Integer getEd21ano() { return ed21ano; }
	public void setEd21ano(Integer ed21ano) { this.ed21ano = ed21ano; }
	public Integer getEd21anoref() { return ed21anoref; }
	public void setEd21anoref(Integer ed21anoref) { this.ed21anoref = ed21anoref; }
	public String getEd21codrec() { return ed21codrec; }
	public void setEd21codrec(String ed21codrec) { this.ed21codrec = ed21codrec; }
	public String getEd21descrcompl() { return ed21descrcompl; }
	public void setEd21descrcompl(String ed21descrcompl) { this.ed21descrcompl = ed21descrcompl; }
	public String getEd21descrproc() { return ed21descrproc; }
	public void setEd21descrproc(String ed21descrproc) { this.ed21descrproc = ed21descrproc; }
	public Date getEd21dtvcto() { return ed21dtvcto; }
	public void setEd21dtvcto(Date ed21dtvcto) { this.ed21dtvcto = ed21dtvcto; }
	public Integer getEd21mes() { return ed21mes; }
	public void setEd21mes(Integer ed21mes) { this.ed21mes = ed21mes; }
	public Integer getEd21mesref() { return ed21mesref; }
	public void setEd21mesref(Integer ed21mesref) { this.ed21mesref = ed21mesref; }
	public String getEd21numproc() { return ed21numproc; }
	public void setEd21numproc(String ed21numproc) { this.ed21numproc = ed21numproc; }
	public Integer getEd21proc() { return ed21proc; }
	public void setEd21proc(Integer ed21proc) { this.ed21proc = ed21proc; }
	public Integer getEd21tipo() { return ed21tipo; }
	public void setEd21tipo(Integer ed21tipo) { this.ed21tipo = ed21tipo; }
	public Decimal getEd21valor() { return ed21valor; }
	public void setEd21valor(Decimal ed21valor) { this.ed21valor = ed21valor; }
}
