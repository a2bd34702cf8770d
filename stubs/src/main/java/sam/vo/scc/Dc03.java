// Stand-in for the core library's record Dc03 (table Dc03).
package sam.vo.scc;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;

public class Dc03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc03id;
	private Aa65 aa65;
	private Integer dc03campo;
	private Date dc03data;
	private Date dc03dtcalc;
	private String dc03du;
	private String dc03hist;
	private Integer dc03lct;
	private Integer dc03nv;
	private Integer dc03origem;
	private Ab80 dc03rep;
	private Integer dc03sdi;
	private Decimal dc03valor;

	public Long getDc03id() { return dc03id; }
	public void setDc03id(Long dc03id) { this.dc03id = dc03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getDc03campo() { return dc03campo; }
	public void setDc03campo(Integer dc03campo) { this.dc03campo = dc03campo; }
	public Date getDc03data() { return dc03data; }
	public void setDc03data(Date dc03data) { this.dc03data = dc03data; }
	public Date getDc03dtcalc() { return dc03dtcalc; }
	public void setDc03dtcalc(Date dc03dtcalc) { this.dc03dtcalc = dc03dtcalc; }
	public String getDc03du() { return dc03du; }
	public void setDc03du(String dc03du) { this.dc03du = dc03du; }
	public String getDc03hist() { return dc03hist; }
	public void setDc03hist(String dc03hist) { this.dc03hist = dc03hist; }
	public Integer getDc03lct() { return dc03lct; }
	public void setDc03lct(Integer dc03lct) { this.dc03lct = dc03lct; }
	public Integer getDc03nv() { return dc03nv; }
	public void setDc03nv(Integer dc03nv) { this.dc03nv = dc03nv; }
	public Integer getDc03origem() { return dc03origem; }
	public void setDc03origem(Integer dc03origem) { this.dc03origem = dc03origem; }
	public Ab80 getAb80() { return dc03rep; }
	public void setAb80(Ab80 dc03rep) { this.dc03rep = dc03rep; }
	public Integer getDc03sdi() { return dc03sdi; }
	public void setDc03sdi(Integer dc03sdi) { this.dc03sdi = dc03sdi; }
	public Decimal getDc03valor() { return dc03valor; }
	public void setDc03valor(Decimal dc03valor) { this.dc03valor = dc03valor; }
}
