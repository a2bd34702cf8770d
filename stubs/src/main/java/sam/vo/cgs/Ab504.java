// Stand-in for the core library's record Ab504 (table Ab504).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab504 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab504id;
	private Decimal ab504fator;
	private Ab50 ab504item;
	private Ab50 ab504itemalt;
	private Integer ab504mesclar;
	private Integer ab504seq;

	public Long getAb504id() { return ab504id; }
	public void setAb504id(Long ab504id) { this.ab504id = ab504id; }
	public Decimal getAb504fator() { return ab504fator; }
	public void setAb504fator(Decimal ab504fator) { this.ab504fator = ab504fator; }
	public Ab50 getAb50ByAb504item() { return ab504item; }
	public void setAb50ByAb504item(Ab50 ab504item) { this.ab504item = ab504item; }
	public Ab50 getAb50ByAb504itemalt() { return ab504itemalt; }
	public void setAb50ByAb504itemalt(Ab50 ab504itemalt) { this.ab504itemalt = ab504itemalt; }
	public Integer getAb504mesclar() { return ab504mesclar; }
	public void setAb504mesclar(Integer ab504mesclar) { this.ab504mesclar = ab504mesclar; }
	public Integer getAb504seq() { return ab504seq; }
	public void setAb504seq(Integer ab504seq) { this.ab504seq = ab504seq; }
}
