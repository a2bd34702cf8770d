// Stand-in for the core library's record Eb32 (table Eb32).
package sam.vo.sgc;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa19;
import sam.vo.cas.Aa65;

public class Eb32 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb32id;
	private Aa65 aa65;
	private Integer eb32codtrib;
	private Aa19 eb32conta;
	private Aa19 eb32contrapart;
	private Date eb32data;
	private Integer eb32dc;
	private String eb32du;
	private String eb32hist;
	private Integer eb32nv;
	private Integer eb32tribdif;
	private Decimal eb32valor;

	public Long getEb32id() { return eb32id; }
	public void setEb32id(Long eb32id) { this.eb32id = eb32id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEb32codtrib() { return eb32codtrib; }
	public void setEb32codtrib(Integer eb32codtrib) { this.eb32codtrib = eb32codtrib; }
	public Aa19 getAa19ByEb32conta() { return eb32conta; }
	public void setAa19ByEb32conta(Aa19 eb32conta) { this.eb32conta = eb32conta; }
	public Aa19 getAa19ByEb32contrapart() { return eb32contrapart; }
	public void setAa19ByEb32contrapart(Aa19 eb32contrapart) { this.eb32contrapart = eb32contrapart; }
	public Date getEb32data() { return eb32data; }
	public void setEb32data(Date eb32data) { this.eb32data = eb32data; }
	public Integer getEb32dc() { return eb32dc; }
	public void setEb32dc(Integer eb32dc) { this.eb32dc = eb32dc; }
	public String getEb32du() { return eb32du; }
	public void setEb32du(String eb32du) { this.eb32du = eb32du; }
	public String getEb32hist() { return eb32hist; }
	public void setEb32hist(String eb32hist) { this.eb32hist = eb32hist; }
	public Integer getEb32nv() { return eb32nv; }
	public void setEb32nv(Integer eb32nv) { this.eb32nv = eb32nv; }
	public Integer getEb32tribdif() { return eb32tribdif; }
	public void setEb32tribdif(Integer eb32tribdif) { this.eb32tribdif = eb32tribdif; }
	public Decimal getEb32valor() { return eb32valor; }
	public void setEb32valor(Decimal eb32valor) { this.eb32valor = eb32valor; }
}
