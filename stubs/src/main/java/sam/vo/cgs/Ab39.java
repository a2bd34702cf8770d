// Stand-in for the core library's record Ab39 (table Ab39).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab39 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab39id;
	private Aa65 aa65;
	private String ab39consumidor;
	private String ab39du;
	private Date ab39emis;
	private Ab80 ab39ent;
	private Integer ab39num;
	private Integer ab39nv;
	private String ab39obs;
	private Date ab39pagto;
	private Integer ab39quita;
	private Decimal ab39valor;

	public Long getAb39id() { return ab39id; }
	public void setAb39id(Long ab39id) { this.ab39id = ab39id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb39consumidor() { return ab39consumidor; }
	public void setAb39consumidor(String ab39consumidor) { this.ab39consumidor = ab39consumidor; }
	public String getAb39du() { return ab39du; }
	public void setAb39du(String ab39du) { this.ab39du = ab39du; }
	public Date getAb39emis() { return ab39emis; }
	public void setAb39emis(Date ab39emis) { this.ab39emis = ab39emis; }
	public Ab80 getAb80() { return ab39ent; }
	public void setAb80(Ab80 ab39ent) { this.ab39ent = ab39ent; }
	public Integer getAb39num() { return ab39num; }
	public void setAb39num(Integer ab39num) { this.ab39num = ab39num; }
	public Integer getAb39nv() { return ab39nv; }
	public void setAb39nv(Integer ab39nv) { this.ab39nv = ab39nv; }
	public String getAb39obs() { return ab39obs; }
	public void setAb39obs(String ab39obs) { this.ab39obs = ab39obs; }
	public Date getAb39pagto() { return ab39pagto; }
	public void setAb39pagto(Date ab39pagto) { this.ab39pagto = ab39pagto; }
	public Integer getAb39quita() { return ab39quita; }
	public void setAb39quita(Integer ab39quita) { this.ab39quita = ab39quita; }
	public Decimal getAb39valor() { return ab39valor; }
	public void setAb39valor(Decimal ab39valor) { this.ab39valor = ab39valor; }
}
