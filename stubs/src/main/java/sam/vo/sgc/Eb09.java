// Stand-in for the core library's record Eb09 (table Eb09).
package sam.vo.sgc;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;

/**
 * Plain record where getAb20/setAb20 use the eb09cc field and getAb21/setAb21 use the eb09cta
 * field.
 */
public class Eb09 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb09id;
	private Aa65 aa65;
	private Ab20 eb09cc;
	private Integer eb09clas;
	private Ab21 eb09cta;
	private String eb09du;
	private Integer eb09nv;

	public Long getEb09id() { return eb09id; }
	public void setEb09id(Long eb09id) { this.eb09id = eb09id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return eb09cc; }
	public void setAb20(Ab20 eb09cc) { this.eb09cc = eb09cc; }
	public Integer getEb09clas() { return eb09clas; }
	public void setEb09clas(Integer eb09clas) { this.eb09clas = eb09clas; }
	public Ab21 getAb21() { return eb09cta; }
	public void setAb21(Ab21 eb09cta) { this.eb09cta = eb09cta; }
	public String getEb09du() { return eb09du; }
	public void setEb09du(String eb09du) { this.eb09du = eb09du; }
	public Integer getEb09nv() { return eb09nv; }
	public void setEb09nv(Integer eb09nv) { this.eb09nv = eb09nv; }
}
