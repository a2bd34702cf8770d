// Stand-in for the core library's record Ea0112 (table Ea0112).
package sam.vo.srf;

import sam.types.EntidadeMultitec;

public class Ea0112 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0112id;
	private Ea011 ea011;
	private String ea0112cano;
	private String ea0112descr;
	private String ea0112num;
	private Integer ea0112uso;

	public Long getEa0112id() { return ea0112id; }
	public void setEa0112id(Long ea0112id) { this.ea0112id = ea0112id; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public String getEa0112cano() { return ea0112cano; }
	public void setEa0112cano(String ea0112cano) { this.ea0112cano = ea0112cano; }
	public String getEa0112descr() { return ea0112descr; }
	public void setEa0112descr(String ea0112descr) { this.ea0112descr = ea0112descr; }
	public String getEa0112num() { return ea0112num; }
	public void setEa0112num(String ea0112num) { this.ea0112num = ea0112num; }
	public Integer getEa0112uso() { return ea0112uso; }
	public void setEa0112uso(Integer ea0112uso) { this.ea0112uso = ea0112uso; }
}
