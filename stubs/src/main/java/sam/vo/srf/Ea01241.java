// Stand-in for the core library's record Ea01241 (table Ea01241).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea01241 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea01241id;
	private Ea0124 ea0124;
	private String ea01241codfabr;
	private Decimal ea01241desc;
	private String ea01241drawback;
	private Integer ea01241num;
	private Integer ea01241seq;

	public Long getEa01241id() { return ea01241id; }
	public void setEa01241id(Long ea01241id) { this.ea01241id = ea01241id; }
	public Ea0124 getEa0124() { return ea0124; }
	public void setEa0124(Ea0124 ea0124) { this.ea0124 = ea0124; }
	public String getEa01241codfabr() { return ea01241codfabr; }
	public void setEa01241codfabr(String ea01241codfabr) { this.ea01241codfabr = ea01241codfabr; }
	public Decimal getEa01241desc() { return ea01241desc; }
	public void setEa01241desc(Decimal ea01241desc) { this.ea01241desc = ea01241desc; }
	public String getEa01241drawback() { return ea01241drawback; }
	public void setEa01241drawback(String ea01241drawback) { this.ea01241drawback = ea01241drawback; }
	public Integer getEa01241num() { return ea01241num; }
	public void setEa01241num(Integer ea01241num) { this.ea01241num = ea01241num; }
	public Integer getEa01241seq() { return ea01241seq; }
	public void setEa01241seq(Integer ea01241seq) { this.ea01241seq = ea01241seq; }
}
