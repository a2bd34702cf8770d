// Stand-in for the core library's record Ab4511 (table Ab4511).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab4511 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab4511id;
	private Ab451 ab451;
	private String ab4511cdc;
	private String ab4511codigo;
	private String ab4511descr;
	private Integer ab4511tipo;

	public Long getAb4511id() { return ab4511id; }
	public void setAb4511id(Long ab4511id) { this.ab4511id = ab4511id; }
	public Ab451 getAb451() { return ab451; }
	public void setAb451(Ab451 ab451) { this.ab451 = ab451; }
	public String getAb4511cdc() { return ab4511cdc; }
	public void setAb4511cdc(String ab4511cdc) { this.ab4511cdc = ab4511cdc; }
	public String getAb4511codigo() { return ab4511codigo; }
	public void setAb4511codigo(String ab4511codigo) { this.ab4511codigo = ab4511codigo; }
	public String getAb4511descr() { return ab4511descr; }
	public void setAb4511descr(String ab4511descr) { this.ab4511descr = ab4511descr; }
	public Integer getAb4511tipo() { return ab4511tipo; }
	public void setAb4511tipo(Integer ab4511tipo) { this.ab4511tipo = ab4511tipo; }
}
