// Stand-in for the core library's record Fb42 (table Fb42).
package sam.vo.sfp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;

/**
 * Holds an id, an Aa65, an Ab20 kept in fb42cc behind getAb20/setAb20, and a few Integer, String
 * and Decimal values.
 */
public class Fb42 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb42id;
	private Aa65 aa65;
	private Ab20 fb42cc;
	private Integer fb42ano;
	private String fb42du;
	private Decimal fb42fat;
	private Integer fb42mes;
	private Integer fb42nv;
	private Decimal fb42ret;

	public Long getFb42id() { return fb42id; }
	public void setFb42id(Long fb42id) { this.fb42id = fb42id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return fb42cc; }
	public void setAb20(Ab20 fb42cc) { this.fb42cc = fb42cc; }
	public Integer getFb42ano() { return fb42ano; }
	public void setFb42ano(Integer fb42ano) { this.fb42ano = fb42ano; }
	public String getFb42du() { return fb42du; }
	public void setFb42du(String fb42du) { this.fb42du = fb42du; }
	public Decimal getFb42fat() { return fb42fat; }
	public void setFb42fat(Decimal fb42fat) { this.fb42fat = fb42fat; }
	public Integer getFb42mes() { return fb42mes; }
	public void setFb42mes(Integer fb42mes) { this.fb42mes = fb42mes; }
	public Integer getFb42nv() { return fb42nv; }
	public void setFb42nv(Integer fb42nv) { this.fb42nv = fb42nv; }
	public Decimal getFb42ret() { return fb42ret; }
	public void setFb42ret(Decimal fb42ret) { this.fb42ret = fb42ret; }
}
