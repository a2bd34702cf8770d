// Stand-in for the core library's record Ee10 (table Ee10).
package sam.vo.slf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;

public class Ee10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ee10id;
	private Aa65 aa65;
	private Integer ee10agencia;
	private Integer ee10ano;
	private String ee10aut;
	private Integer ee10banco;
	private String ee10conv;
	private Date ee10data;
	private String ee10du;
	private String ee10ie;
	private Integer ee10mes;
	private String ee10ni;
	private Integer ee10nv;
	private Aa60 ee10ufdest;
	private Aa60 ee10ufst;
	private Decimal ee10valor;
	private Date ee10vcto;

	public Long getEe10id() { return ee10id; }
	public void setEe10id(Long ee10id) { this.ee10id = ee10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEe10agencia() { return ee10agencia; }
	public void setEe10agencia(Integer ee10agencia) { this.ee10agencia = ee10agencia; }
	public Integer getEe10ano() { return ee10ano; }
	public void setEe10ano(Integer ee10ano) { this.ee10ano = ee10ano; }
	public String getEe10aut() { return ee10aut; }
	public void setEe10aut(String ee10aut) { this.ee10aut = ee10aut; }
	public Integer getEe10banco() { return ee10banco; }
	public void setEe10banco(Integer ee10banco) { this.ee10banco = ee10banco; }
	public String getEe10conv() { return ee10conv; }
	public void setEe10conv(String ee10conv) { this.ee10conv = ee10conv; }
	public Date getEe10data() { return ee10data; }
	public void setEe10data(Date ee10data) { this.ee10data = ee10data; }
	public String getEe10du() { return ee10du; }
	public void setEe10du(String ee10du) { this.ee10du = ee10du; }
	public String getEe10ie() { return ee10ie; }
	public void setEe10ie(String ee10ie) { this.ee10ie = ee10ie; }
	public Integer getEe10mes() { return ee10mes; }
	public void setEe10mes(Integer ee10mes) { this.ee10mes = ee10mes; }
	public String getEe10ni() { return ee10ni; }
	public void setEe10ni(String ee10ni) { this.ee10ni = ee10ni; }
	public Integer getEe10nv() { return ee10nv; }
	public void setEe10nv(Integer ee10nv) { this.ee10nv = ee10nv; }
	public Aa60 getAa60ByEe10ufdest() { return ee10ufdest; }
	public void setAa60ByEe10ufdest(Aa60 ee10ufdest) { this.ee10ufdest = ee10ufdest; }
	public Aa60 getAa60ByEe10ufst() { return ee10ufst; }
	public void setAa60ByEe10ufst(Aa60 ee10ufst) { this.ee10ufst = ee10ufst; }
	public Decimal getEe10valor() { return ee10valor; }
	public void setEe10valor(Decimal ee10valor) { this.ee10valor = ee10valor; }
	public Date getEe10vcto() { return ee10vcto; }
	public void setEe10vcto(Date ee10vcto) { this.ee10vcto = ee10vcto; }
}
