// Stand-in for the core library's record Ba011 (table Ba011).
package sam.vo.spp;

import java.sql.Time;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab80;

public class Ba011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba011id;
	private Ab76 ab76;
	private Ab80 ab80;
	private Decimal ba011destprod;
	private Decimal ba011dp1;
	private Decimal ba011dp2;
	private Date ba011dtf;
	private Date ba011dti;
	private Decimal ba011em;
	private Date ba011entrega;
	private Time ba011hf;
	private Time ba011hi;
	private Integer ba011linha;
	private String ba011lote;
	private Decimal ba011nb;
	private Decimal ba011nl;
	private String ba011obs;
	private Decimal ba011pl0;
	private Ba01 ba011plano;
	private Decimal ba011rp;
	private Decimal ba011se;
	private String ba011serie;

	public Long getBa011id() { return ba011id; }
	public void setBa011id(Long ba011id) { this.ba011id = ba011id; }
	public Ab76 getAb76() { return ab76; }
	public void setAb76(Ab76 ab76) { this.ab76 = ab76; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Decimal getBa011destprod() { return ba011destprod; }
	public void setBa011destprod(Decimal ba011destprod) { this.ba011destprod = ba011destprod; }
	public Decimal getBa011dp1() { return ba011dp1; }
	public void setBa011dp1(Decimal ba011dp1) { this.ba011dp1 = ba011dp1; }
	public Decimal getBa011dp2() { return ba011dp2; }
	public void setBa011dp2(Decimal ba011dp2) { this.ba011dp2 = ba011dp2; }
	public Date getBa011dtf() { return ba011dtf; }
	public void setBa011dtf(Date ba011dtf) { this.ba011dtf = ba011dtf; }
	public Date getBa011dti() { return ba011dti; }
	public void setBa011dti(Date ba011dti) { this.ba011dti = ba011dti; }
	public Decimal getBa011em() { return ba011em; }
	public void setBa011em(Decimal ba011em) { this.ba011em = ba011em; }
	public Date getBa011entrega() { return ba011entrega; }
	public void setBa011entrega(Date ba011entrega) { this.ba011entrega = ba011entrega; }
	public Time getBa011hf() { return ba011hf; }
	public void setBa011hf(Time ba011hf) { this.ba011hf = ba011hf; }
	public Time getBa011hi() { return ba011hi; }
	public void setBa011hi(Time ba011hi) { this.ba011hi = ba011hi; }
	public Integer getBa011linha() { return ba011linha; }
	public void setBa011linha(Integer ba011linha) { this.ba011linha = ba011linha; }
	public String getBa011lote() { return ba011lote; }
	public void setBa011lote(String ba011lote) { this.ba011lote = ba011lote; }
	public Decimal getBa011nb() { return ba011nb; }
	public void setBa011nb(Decimal ba011nb) { this.ba011nb = ba011nb; }
	public Decimal getBa011nl() { return ba011nl; }
	public void setBa011nl(Decimal ba011nl) { this.ba011nl = ba011nl; }
	public String getBa011obs() { return ba011obs; }
	public void setBa011obs(String ba011obs) { this.ba011obs = ba011obs; }
	public Decimal getBa011pl0() { return ba011pl0; }
	public void setBa011pl0(Decimal ba011pl0) { this.ba011pl0 = ba011pl0; }
	public Ba01 getBa01() { return ba011plano; }
	public void setBa01(Ba01 ba011plano) { this.ba011plano = ba011plano; }
	public Decimal getBa011rp() { return ba011rp; }
	public void setBa011rp(Decimal ba011rp) { this.ba011rp = ba011rp; }
	public Decimal getBa011se() { return ba011se; }
	public void setBa011se(Decimal ba011se) { this.ba011se = ba011se; }
	public String getBa011serie() { return ba011serie; }
	public void setBa011serie(String ba011serie) { this.ba011serie = ba011serie; }
}
