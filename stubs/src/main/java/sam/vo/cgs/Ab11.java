// Stand-in for the core library's record Ab11 (table Ab11).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab11 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab11id;
	private Aa65 aa65;
	private String ab11codigo;
	private Date ab11di;
	private String ab11du;
	private String ab11fundlegal;
	private Integer ab11gia25;
	private Integer ab11gia26;
	private Integer ab11gia27;
	private Integer ab11gia28;
	private Integer ab11nv;
	private String ab11ocorrencia;
	private Integer ab11tipoicms;

	public Long getAb11id() { return ab11id; }
	public void setAb11id(Long ab11id) { this.ab11id = ab11id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb11codigo() { return ab11codigo; }
	public void setAb11codigo(String ab11codigo) { this.ab11codigo = ab11codigo; }
	public Date getAb11di() { return ab11di; }
	public void setAb11di(Date ab11di) { this.ab11di = ab11di; }
	public String getAb11du() { return ab11du; }
	public void setAb11du(String ab11du) { this.ab11du = ab11du; }
	public String getAb11fundlegal() { return ab11fundlegal; }
	public void setAb11fundlegal(String ab11fundlegal) { this.ab11fundlegal = ab11fundlegal; }
	public Integer getAb11gia25() { return ab11gia25; }
	public void setAb11gia25(Integer ab11gia25) { this.ab11gia25 = ab11gia25; }
	public Integer getAb11gia26() { return ab11gia26; }
	public void setAb11gia26(Integer ab11gia26) { this.ab11gia26 = ab11gia26; }
	public Integer getAb11gia27() { return ab11gia27; }
	public void setAb11gia27(Integer ab11gia27) { this.ab11gia27 = ab11gia27; }
	public Integer getAb11gia28() { return ab11gia28; }
	public void setAb11gia28(Integer ab11gia28) { this.ab11gia28 = ab11gia28; }
	public Integer getAb11nv() { return ab11nv; }
	public void setAb11nv(Integer ab11nv) { this.ab11nv = ab11nv; }
	public String getAb11ocorrencia() { return ab11ocorrencia; }
	public void setAb11ocorrencia(String ab11ocorrencia) { this.ab11ocorrencia = ab11ocorrencia; }
	public Integer getAb11tipoicms() { return ab11tipoicms; }
	public void setAb11tipoicms(Integer ab11tipoicms) { this.ab11tipoicms = ab11tipoicms; }
}
