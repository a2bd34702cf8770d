// Stand-in for the core library's record Dc10 (table Dc10).
package sam.vo.scc;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;

public class Dc10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc10id;
	private Aa65 aa65;
	private String dc10du;
	private Dc09 dc10lcto;
	private Integer dc10nv;
	private String dc10obs;
	private Ab80 dc10rep;
	private Decimal dc10valor;
	private Date dc10vigfin;
	private Date dc10vigini;

	public Long getDc10id() { return dc10id; }
	public void setDc10id(Long dc10id) { this.dc10id = dc10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getDc10du() { return dc10du; }
	public void setDc10du(String dc10du) { this.dc10du = dc10du; }
	public Dc09 getDc09() { return dc10lcto; }
	public void setDc09(Dc09 dc10lcto) { this.dc10lcto = dc10lcto; }
	public Integer getDc10nv() { return dc10nv; }
	public void setDc10nv(Integer dc10nv) { this.dc10nv = dc10nv; }
	public String getDc10obs() { return dc10obs; }
	public void setDc10obs(String dc10obs) { this.dc10obs = dc10obs; }
	public Ab80 getAb80() { return dc10rep; }
	public void setAb80(Ab80 dc10rep) { this.dc10rep = dc10rep; }
	public Decimal getDc10valor() { return dc10valor; }
	public void setDc10valor(Decimal dc10valor) { this.dc10valor = dc10valor; }
	public Date getDc10vigfin() { return dc10vigfin; }
	public void setDc10vigfin(Date dc10vigfin) { this.dc10vigfin = dc10vigfin; }
	public Date getDc10vigini() { return dc10vigini; }
	public void setDc10vigini(Date dc10vigini) { this.dc10vigini = dc10vigini; }
}
