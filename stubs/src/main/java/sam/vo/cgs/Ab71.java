// Stand-in for the core library's record Ab71 (table Ab71).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab71 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab71id;
	private Aa65 aa65;
	private String ab71codigo;
	private Decimal ab71coper;
	private Decimal ab71cpadrao;
	private String ab71descr;
	private Date ab71di;
	private Date ab71dtcoper;
	private Date ab71dtcpadrao;
	private String ab71du;
	private Integer ab71nv;

	public Long getAb71id() { return ab71id; }
	public void setAb71id(Long ab71id) { this.ab71id = ab71id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb71codigo() { return ab71codigo; }
	public void setAb71codigo(String ab71codigo) { this.ab71codigo = ab71codigo; }
	public Decimal getAb71coper() { return ab71coper; }
	public void setAb71coper(Decimal ab71coper) { this.ab71coper = ab71coper; }
	public Decimal getAb71cpadrao() { return ab71cpadrao; }
	public void setAb71cpadrao(Decimal ab71cpadrao) { this.ab71cpadrao = ab71cpadrao; }
	public String getAb71descr() { return ab71descr; }
	public void setAb71descr(String ab71descr) { this.ab71descr = ab71descr; }
	public Date getAb71di() { return ab71di; }
	public void setAb71di(Date ab71di) { this.ab71di = ab71di; }
	public Date getAb71dtcoper() { return ab71dtcoper; }
	public void setAb71dtcoper(Date ab71dtcoper) { this.ab71dtcoper = ab71dtcoper; }
	public Date getAb71dtcpadrao() { return ab71dtcpadrao; }
	public void setAb71dtcpadrao(Date ab71dtcpadrao) { this.ab71dtcpadrao = ab71dtcpadrao; }
	public String getAb71du() { return ab71du; }
	public void setAb71du(String ab71du) { this.ab71du = ab71du; }
	public Integer getAb71nv() { return ab71nv; }
	public void setAb71nv(Integer ab71nv) { this.ab71nv = ab71nv; }
}
