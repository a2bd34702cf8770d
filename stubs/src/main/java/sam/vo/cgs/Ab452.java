// Stand-in for the core library's record Ab452 (table Ab452).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab452 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab452id;
	private Ab45 ab45;
	private String ab452codigo;
	private String ab452descr;
	private Ab49 ab49;

	public Long getAb452id() { return ab452id; }
	public void setAb452id(Long ab452id) { this.ab452id = ab452id; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public String getAb452codigo() { return ab452codigo; }
	public void setAb452codigo(String ab452codigo) { this.ab452codigo = ab452codigo; }
	public String getAb452descr() { return ab452descr; }
	public void setAb452descr(String ab452descr) { this.ab452descr = ab452descr; }
	public Ab49 getAb49() { return ab49; }
	public void setAb49(Ab49 ab49) { this.ab49 = ab49; }
}
