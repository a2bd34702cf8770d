// Stand-in for the core library's record Ab061 (table Ab061).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab061 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab061id;
	private String ab061campo;
	private Integer ab061numvlr;
	private String ab061reg;

	public Long getAb061id() { return ab061id; }
	public void setAb061id(Long ab061id) { this.ab061id = ab061id; }
	public String getAb061campo() { return ab061campo; }
	public void setAb061campo(String ab061campo) { this.ab061campo = ab061campo; }
	public Integer getAb061numvlr() { return ab061numvlr; }
	public void setAb061numvlr(Integer ab061numvlr) { this.ab061numvlr = ab061numvlr; }
	public String getAb061reg() { return ab061reg; }
	public void setAb061reg(String ab061reg) { this.ab061reg = ab061reg; }
}
