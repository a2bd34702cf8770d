// Stand-in for the core library's record Aa23 (table Aa23).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa23 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa23id;
	private Integer aa23versaoatual;

	public Long getAa23id() { return aa23id; }
	public void setAa23id(Long aa23id) { this.aa23id = aa23id; }
	public Integer getAa23versaoatual() { return aa23versaoatual; }
	public void setAa23versaoatual(Integer aa23versaoatual) { this.aa23versaoatual = aa23versaoatual; }
}
