// Stand-in for the core library's record Ba1011 (table Ba1011).
package sam.vo.spp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Ba1011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1011id;
	private Ab50 ab50;
	private String ba1011obs;
	private Decimal ba1011perda;
	private String ba1011procedim;
	private Integer ba1011qtfixa;
	private Decimal ba1011qtp;
	private Decimal ba1011qtr;
	private Decimal ba1011real;
	private Integer ba1011seq;
	private Decimal ba1011unit;

	public Long getBa1011id() { return ba1011id; }
	public void setBa1011id(Long ba1011id) { this.ba1011id = ba1011id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public String getBa1011obs() { return ba1011obs; }
	public void setBa1011obs(String ba1011obs) { this.ba1011obs = ba1011obs; }
	public Decimal getBa1011perda() { return ba1011perda; }
	public void setBa1011perda(Decimal ba1011perda) { this.ba1011perda = ba1011perda; }
	public String getBa1011procedim() { return ba1011procedim; }
	public void setBa1011procedim(String ba1011procedim) { this.ba1011procedim = ba1011procedim; }
	public Integer getBa1011qtfixa() { return ba1011qtfixa; }
	public void setBa1011qtfixa(Integer ba1011qtfixa) { this.ba1011qtfixa = ba1011qtfixa; }
	public Decimal getBa1011qtp() { return ba1011qtp; }
	public void setBa1011qtp(Decimal ba1011qtp) { this.ba1011qtp = ba1011qtp; }
	public Decimal getBa1011qtr() { return ba1011qtr; }
	public void setBa1011qtr(Decimal ba1011qtr) { this.ba1011qtr = ba1011qtr; }
	public Decimal getBa1011real() { return ba1011real; }
	public void setBa1011real(Decimal ba1011real) { this.ba1011real = ba1011real; }
	public Integer getBa1011seq() { return ba1011seq; }
	public void setBa1011seq(Integer ba1011seq) { this.ba1011seq = ba1011seq; }
	public Decimal getBa1011unit() { return ba1011unit; }
	public void setBa1011unit(Decimal ba1011unit) { this.ba1011unit = ba1011unit; }
}
