// Stand-in for the core library's record Ba1112 (table Ba1112).
package sam.vo.spp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Ba1112 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1112id;
	private Ab50 ab50;
	private String ba1112procedim;
	private Decimal ba1112qtb;
	private Decimal ba1112qtp;
	private Decimal ba1112qtr;
	private Integer ba1112seq;

	public Long getBa1112id() { return ba1112id; }
	public void setBa1112id(Long ba1112id) { this.ba1112id = ba1112id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public String getBa1112procedim() { return ba1112procedim; }
	public void setBa1112procedim(String ba1112procedim) { this.ba1112procedim = ba1112procedim; }
	public Decimal getBa1112qtb() { return ba1112qtb; }
	public void setBa1112qtb(Decimal ba1112qtb) { this.ba1112qtb = ba1112qtb; }
	public Decimal getBa1112qtp() { return ba1112qtp; }
	public void setBa1112qtp(Decimal ba1112qtp) { this.ba1112qtp = ba1112qtp; }
	public Decimal getBa1112qtr() { return ba1112qtr; }
	public void setBa1112qtr(Decimal ba1112qtr) { this.ba1112qtr = ba1112qtr; }
	public Integer getBa1112seq() { return ba1112seq; }
	public void setBa1112seq(Integer ba1112seq) { this.ba1112seq = ba1112seq; }

	private sam.vo.scv.Cb021 cb021;
	public sam.vo.scv.Cb021 getCb021() { return cb021; }
	public void setCb021(sam.vo.scv.Cb021 cb021) { this.cb021 = cb021; }
}
